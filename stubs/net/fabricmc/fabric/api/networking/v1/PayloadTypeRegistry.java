package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/** Stand-in for Fabric API's payload registry: the codec of each client-to-server payload. */
public final class PayloadTypeRegistry {
    public static final Map<Object, class_9139<class_2540, ?>> C2S = new HashMap<>();

    public static PayloadTypeRegistry playC2S() {
        return new PayloadTypeRegistry();
    }

    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<class_2540, T> codec) {
        // A repeated channel silently replaces its codec here, whereas Fabric API throws.
        C2S.put(id, codec);
    }
}
