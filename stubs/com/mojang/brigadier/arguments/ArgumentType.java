// Stand-in for Brigadier's argument type: parses a word, or throws IllegalArgumentException.
package com.mojang.brigadier.arguments;

import java.util.function.Function;

public interface ArgumentType<T> {
    T parse(String word);

    static <T extends Comparable<T>> ArgumentType<T> between(Function<String, T> parser, T min, T max) {
        return word -> {
            T value = parser.apply(word);
            if (value.compareTo(min) < 0 || value.compareTo(max) > 0) {
                // Brigadier reports out-of-range values as CommandSyntaxException, not
                // IllegalArgumentException.
                throw new IllegalArgumentException(word + " is not within " + min + ".." + max);
            }
            return value;
        };
    }
}
