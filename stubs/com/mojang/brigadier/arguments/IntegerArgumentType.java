// Stand-in for Brigadier's integer argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandContext;

public class IntegerArgumentType {
    public static ArgumentType<Integer> integer(int min, int max) { return ArgumentType.between(Integer::valueOf, min, max); }

    /**
     * A missing name unboxes null here, whereas Brigadier throws IllegalArgumentException.
     */
    public static int getInteger(CommandContext<?> context, String name) { return (Integer) context.arguments().get(name); }
}
