// Stand-in for Minecraft's local player.
package net.minecraft;

public class class_746 {
    public final World field_17892;
    private final class_310 client;
    private final double x = 0.5, y = 64, z = 0.5;
    private float yaw, pitch;

    class_746(class_310 client) {
        this.client = client;
        field_17892 = client.field_1687;
    }

    /**
     * Overlay is ignored, whereas Minecraft shows overlay text on the action bar.
     */
    public void method_7353(class_2561 message, boolean overlay) { client.chat(message); }

    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    /**
     * Ignores tickDelta, whereas Minecraft interpolates.
     */
    public class_243 method_5836(float tickDelta) { return new class_243(x, y + 1.62, z); }

    public float method_36454() { return yaw; }

    public float method_36455() { return pitch; }

    public void method_36456(float yaw) { this.yaw = yaw; }

    public void method_36457(float pitch) { this.pitch = pitch; }
}
