// Stand-in for Fabric API's client command builders.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.CommandNode;
import com.mojang.brigadier.arguments.ArgumentType;

public final class ClientCommandManager {
    /**
     * Fabric returns argument builders, but this stub returns tree nodes.
     */
    public static CommandNode<FabricClientCommandSource> literal(String name) { return new CommandNode<>(name, null); }

    public static CommandNode<FabricClientCommandSource> argument(String name, ArgumentType<?> type) { return new CommandNode<>(name, type); }
}
