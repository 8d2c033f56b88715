// Stand-in for the Minecraft client and Fabric Loader, and the start: loads the mod and drives it from input lines.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;

public class class_310 {
    public final World field_1687 = new World();
    public final class_746 field_1724 = new class_746(this);
    public final Options field_1690 = new Options();
    private final CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
    private final List<String> out = new ArrayList<>();

    public static class Options {
        public final class_304 field_1886 = KeyBindingHelper.registerKeyBinding(new class_304("key.attack", null, 0, null));
    }

    public class_310() throws Exception {
        String json = new String(class_310.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        // Takes only the first class in the client entrypoint array, unlike Fabric Loader, which
        // runs every listed entrypoint.
        String entrypoint = json.replaceAll("(?s).*\"client\"\\s*:\\s*\\[\\s*\"([^\"]+)\".*", "$1");
        ((ClientModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitializeClient();
        ClientCommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(dispatcher, null));
    }

    void chat(class_2561 message) { out.add("[chat] " + message.text()); }

    /** Runs one input line and returns the lines it prints. */
    public List<String> run(String line) throws InterruptedException {
        out.clear();
        String[] words = line.split(" ");
        if (line.startsWith("/")) {
            try {
                dispatcher.execute(line.substring(1), this::chat);
            } catch (IllegalArgumentException e) {
                out.add("[chat] " + e.getMessage());
            }
        } else if (words[0].equals("cane")) {
            // "cane x y z n" stacks n cane blocks upward from y, and n of zero places none.
            for (int i = 0; i < Integer.parseInt(words[4]); i++) field_1687.blocks.put(new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]) + i, Integer.parseInt(words[3])), class_2246.field_10424);
        } else if (words[0].equals("key")) {
            for (class_304 key : KeyBindingHelper.KEYS) if (key.code == Integer.parseInt(words[1])) { key.presses++; key.held = true; }
        } else if (words[0].equals("tick")) {
            int ticks = Integer.parseInt(words[1]), attacking = 0;
            for (int i = 0; i < ticks; i++) {
                // Each tick waits 50 ms of real time before the tick listeners run, then counts
                // the tick if attack is held.
                Thread.sleep(50);
                ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.accept(this));
                if (field_1690.field_1886.held) attacking++;
            }
            out.add(String.format(Locale.ROOT, "yaw %.1f pitch %.1f attack %d/%d", field_1724.method_36454(), field_1724.method_36455(), attacking, ticks));
        }
        return out;
    }

    public static void main(String[] args) throws Exception {
        class_310 game = new class_310();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) game.run(input.nextLine()).forEach(System.out::println);
    }
}
