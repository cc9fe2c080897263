package net.fabricmc.fabric.api.client.networking.v1;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/** Stand-in for Fabric API's client networking: sends to the server, null while in no game. */
public final class ClientPlayNetworking {
    public static Consumer<class_2540> server;

    public static void send(class_8710 payload) {
        if (server == null) {
            throw new IllegalStateException();
        }
        class_2540 buf = new class_2540();
        ((class_9139<class_2540, class_8710>) PayloadTypeRegistry.C2S.get(payload.method_56479())).encoder()
                .accept(payload, buf);
        // Hands the encoded buffer to the consumer in server rather than sending it over a
        // connection.
        server.accept(buf);
    }
}
