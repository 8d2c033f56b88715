// Stand-in for Brigadier's command tree: a word or an argument, its children and command.
package com.mojang.brigadier;

import com.mojang.brigadier.arguments.ArgumentType;
import java.util.ArrayList;
import java.util.List;
import java.util.function.ToIntFunction;

public class CommandNode<S> {
    final String name;
    final ArgumentType<?> type;
    final List<CommandNode<S>> children = new ArrayList<>();
    ToIntFunction<CommandContext<S>> command;

    public CommandNode(String name, ArgumentType<?> type) {
        this.name = name;
        this.type = type;
    }

    /**
     * Brigadier puts then and executes on its builders, but here the node builds itself.
     */
    public CommandNode<S> then(CommandNode<S> child) {
        children.add(child);
        return this;
    }

    public CommandNode<S> executes(ToIntFunction<CommandContext<S>> command) {
        this.command = command;
        return this;
    }
}
