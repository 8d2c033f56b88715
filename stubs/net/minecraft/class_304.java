// Stand-in for Minecraft's key binding.
package net.minecraft;

public class class_304 {
    final int code;
    int presses;
    boolean held;

    public class_304(String name, class_3675.class_307 type, int code, String category) { this.code = code; }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }

    public void method_23481(boolean held) { this.held = held; }
}
