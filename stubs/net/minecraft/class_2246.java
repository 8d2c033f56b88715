// Stand-in for Minecraft's block list.
package net.minecraft;

public class class_2246 {
    public static final Block field_10424 = new Block();
}
