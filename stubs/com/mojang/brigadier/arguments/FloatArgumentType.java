// Stand-in for Brigadier's float argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandContext;

public class FloatArgumentType {
    public static ArgumentType<Float> floatArg(float min, float max) { return ArgumentType.between(Float::valueOf, min, max); }

    /**
     * A missing name unboxes null here, whereas Brigadier throws IllegalArgumentException.
     */
    public static float getFloat(CommandContext<?> context, String name) { return (Float) context.arguments().get(name); }
}
