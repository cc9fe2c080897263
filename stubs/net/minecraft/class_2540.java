package net.minecraft;

import java.util.ArrayDeque;

/** Stand-in for Minecraft's packet buffer: values come back in written order. */
public class class_2540 extends ArrayDeque<Object> {
    public void method_10804(int value) {
        add(value);
    }

    public int method_10816() {
        return (Integer) remove();
    }

    /**
     * Ignores max, unlike Minecraft's buffer, which rejects longer strings.
     */
    public void method_10788(String value, int max) {
        add(value);
    }

    public String method_10800(int max) {
        return (String) remove();
    }

    public void method_52964(boolean value) {
        add(value);
    }

    public boolean readBoolean() {
        return (Boolean) remove();
    }
}
