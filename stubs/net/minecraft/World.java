// Stand-in for the Minecraft world: air where nothing was placed.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class World {
    final Map<class_2338, Block> blocks = new HashMap<>();

    public Block method_8320(class_2338 pos) { return blocks.getOrDefault(pos, Block.AIR); }
}
