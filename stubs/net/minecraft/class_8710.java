package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Function;

/** Stand-in for Minecraft's custom payload, whose id is its channel. */
public interface class_8710 {
    class_9154<? extends class_8710> method_56479();

    static <B, T extends class_8710> class_9139<B, T> method_56484(BiConsumer<T, B> writer, Function<B, T> reader) {
        return new class_9139<>(writer, reader);
    }

    record class_9154<T extends class_8710>(class_2960 channel) {
    }
}
