package com.example;

import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.Random;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public class SugarcaneHarvesterMod implements ClientModInitializer {

    private static boolean enabled = false;
    private static boolean feedbackEnabled = true;
    private static boolean jitterEnabled = true;
    private static boolean aimed = false;
    
    private static class_304 toggleKey;
    private static final Random random = new Random();
    
    // Настройки
    private static float turnSpeed = 3.0F;
    private static float smoothness = 0.3F;
    private static int minDelay = 100;
    private static int maxDelay = 200;
    
    // Рандомные задержки
    private static long nextTurnTime = 0;
    private static long nextHarvestTime = 0;

    @Override
    public void onInitializeClient() {
        // Клавиша H
        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.sugarcaneharvester.toggle",
                class_3675.class_307.field_1668,
                72,
                "category.sugarcaneharvester"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            boolean toggled = toggleKey.method_1436();
            if (toggled) {
                enabled = !enabled;
                if (feedbackEnabled && client.field_1724 != null) {
                    client.field_1724.method_7353(class_2561.method_43470("Sugarcane Harvester: " + (enabled ? "ON" : "OFF")), false);
                }
            }

            if (enabled) {
                autoHarvest(client);
            } else if (toggled) {
                client.field_1690.field_1886.method_23481(false);
            }
        });

        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            dispatcher.register(ClientCommandManager.literal("caneharvester")
                .then(ClientCommandManager.literal("speed")
                    .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg(0.5f, 10.0f))
                        .executes(ctx -> {
                            turnSpeed = FloatArgumentType.getFloat(ctx, "value");
                            if (feedbackEnabled) ctx.getSource().sendFeedback(class_2561.method_43470("Turn speed set to " + turnSpeed));
                            return 1;
                        })))
                .then(ClientCommandManager.literal("smoothness")
                    .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg(0.1f, 1.0f))
                        .executes(ctx -> {
                            smoothness = FloatArgumentType.getFloat(ctx, "value");
                            if (feedbackEnabled) ctx.getSource().sendFeedback(class_2561.method_43470("Smoothness set to " + smoothness));
                            return 1;
                        })))
                .then(ClientCommandManager.literal("delay")
                    .then(ClientCommandManager.argument("min", IntegerArgumentType.integer(10, 1000))
                        .then(ClientCommandManager.argument("max", IntegerArgumentType.integer(10, 2000))
                            .executes(ctx -> {
                                int min = IntegerArgumentType.getInteger(ctx, "min");
                                int max = IntegerArgumentType.getInteger(ctx, "max");
                                if (min > max) { int temp = min; min = max; max = temp; }
                                minDelay = min;
                                maxDelay = max;
                                if (feedbackEnabled) ctx.getSource().sendFeedback(class_2561.method_43470("Delay set to " + min + "–" + max + " ms"));
                                return 1;
                            }))))
                .then(ClientCommandManager.literal("jitter")
                    .then(ClientCommandManager.literal("on").executes(ctx -> { jitterEnabled = true; if (feedbackEnabled) ctx.getSource().sendFeedback(class_2561.method_43470("Jitter: ON")); return 1; }))
                    .then(ClientCommandManager.literal("off").executes(ctx -> { jitterEnabled = false; if (feedbackEnabled) ctx.getSource().sendFeedback(class_2561.method_43470("Jitter: OFF")); return 1; })))
                .then(ClientCommandManager.literal("feedback")
                    .then(ClientCommandManager.literal("on").executes(ctx -> { feedbackEnabled = true; ctx.getSource().sendFeedback(class_2561.method_43470("Feedback: ON")); return 1; }))
                    .then(ClientCommandManager.literal("off").executes(ctx -> { feedbackEnabled = false; return 1; })))
            );
        });
    }

    private void autoHarvest(class_310 client) {
        class_746 player = client.field_1724;
        if (player == null || client.field_1687 == null) return;

        long now = System.currentTimeMillis();
        class_2338 target = findHighestSugarcane(player, 5);
        
        if (target != null) {
            if (now >= nextTurnTime) {
                smoothLookAt(player, target, turnSpeed);
                nextTurnTime = now + minDelay + random.nextInt(maxDelay - minDelay + 1);
            }
            
            if (!aimed) {
                client.field_1690.field_1886.method_23481(false);
            } else if (now >= nextHarvestTime) {
                client.field_1690.field_1886.method_23481(true);
                if (random.nextInt(10) == 0) client.field_1690.field_1886.method_23481(false);
                nextHarvestTime = now + minDelay + random.nextInt(maxDelay - minDelay + 1);
            }
        } else {
            client.field_1690.field_1886.method_23481(false);
        }
    }

    private class_2338 findHighestSugarcane(class_746 player, int radius) {
        class_2338 playerPos = player.method_24515();
        class_2338 best = null;
        int bestY = Integer.MIN_VALUE;

        for (int x = -radius; x <= radius; x++) {
            for (int y = -1; y <= 5; y++) {
                for (int z = -radius; z <= radius; z++) {
                    class_2338 pos = playerPos.method_10069(x, y, z);
                    if (player.field_17892.method_8320(pos).method_26204() == class_2246.field_10424) {
                        class_2338 below = pos.method_10074();
                        // Под тростником тоже тростник; ищем самый ВЕРХНИЙ такой блок
                        if (player.field_17892.method_8320(below).method_26204() == class_2246.field_10424) {
                            if (pos.method_10264() > bestY) {
                                bestY = pos.method_10264();
                                best = pos;
                            }
                        }
                    }
                }
            }
        }
        return best;
    }

    private void smoothLookAt(class_746 player, class_2338 target, float maxTurnSpeed) {
        class_243 eyes = player.method_5836(1.0F);
        class_243 targetCenter = class_243.method_24953(target);
        double dx = targetCenter.field_1352 - eyes.field_1352;
        double dy = targetCenter.field_1351 - eyes.field_1351;
        double dz = targetCenter.field_1350 - eyes.field_1350;
        double distXZ = Math.sqrt(dx * dx + dz * dz);
        float targetYaw = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0);
        float targetPitch = (float) -Math.toDegrees(Math.atan2(dy, distXZ));

        if (jitterEnabled) {
            targetYaw += (random.nextFloat() - 0.5f) * 2.0f;
            targetPitch += (random.nextFloat() - 0.5f) * 1.0f;
        }

        // Умножаем smoothness на maxTurnSpeed, чтобы скорость влияла на плавность
        float newYaw = approachAngle(player.method_36454(), targetYaw, maxTurnSpeed * smoothness);
        float newPitch = approachAngle(player.method_36455(), targetPitch, maxTurnSpeed * smoothness);

        player.method_36456(newYaw);
        player.method_36457(newPitch);
        aimed = Math.abs(wrapDegrees(targetYaw - newYaw)) + Math.abs(targetPitch - newPitch) < 2;
    }

    private float approachAngle(float current, float target, float maxChange) {
        float diff = wrapDegrees(target - current);
        if (diff > maxChange) diff = maxChange;
        if (diff < -maxChange) diff = -maxChange;
        return current + diff;
    }

    private float wrapDegrees(float degrees) {
        degrees %= 360;
        if (degrees >= 180) degrees -= 360;
        if (degrees < -180) degrees += 360;
        return degrees;
    }
}
