// Stand-in for a Minecraft block, which here is also its own block state.
package net.minecraft;

public class Block {
    static final Block AIR = new Block();

    public Block method_26204() { return this; }
}
