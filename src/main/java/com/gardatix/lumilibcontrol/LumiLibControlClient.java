/*
 * Adds a LumiLib settings page where a player can view or change which mods the server allows, and
 * sends each change to the server as a custom payload. On client start the payload type is
 * registered for client-to-server play traffic, and then the mod registers itself with LumiLib,
 * passing a page builder. The page is built from LumiLibApi state and has three outcomes: a note
 * when the server is not controlled, read-only rows when the player lacks permission, or one
 * toggle per mod that calls send.
 */
package com.gardatix.lumilibcontrol;

import com.gardatix.lumilib.api.LumiCatalog;
import com.gardatix.lumilib.api.LumiLibApi;
import com.gardatix.lumilib.api.LumiMod;
import com.gardatix.lumilib.api.SettingsPage;

import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LumiLibControlClient implements ClientModInitializer {
    public static final String MOD_ID = "lumilibcontrol";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /** Channel the client uses to ask the server to allow or disable a mod. */
    public static final class_2960 SET_CHANNEL = class_2960.method_60655("lumilib", "control_set");

    private static final int PROTOCOL = 1;
    /**
     * The same length limit is used when the mod id is written and when it is read.
     */
    private static final int MAX_ID = 64;

    /** mod id -> requested enable for the whole server. */
    public record SetPayload(String modId, boolean allow) implements class_8710 {
        public static final class_8710.class_9154<SetPayload> ID = new class_8710.class_9154<>(SET_CHANNEL);
        public static final class_9139<class_2540, SetPayload> CODEC = class_8710.method_56484(SetPayload::write, SetPayload::read);

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }

        /**
         * Wire order is protocol number, mod id, then flag, and read must consume the fields in
         * this same order.
         */
        private void write(class_2540 buf) {
            buf.method_10804(PROTOCOL);
            buf.method_10788(modId, MAX_ID);
            buf.method_52964(allow);
        }

        private static SetPayload read(class_2540 buf) {
            // The protocol number is read and thrown away so the following fields line up with
            // what write produced.
            buf.method_10816();
            return new SetPayload(buf.method_10800(MAX_ID), buf.readBoolean());
        }
    }

    @Override
    public void onInitializeClient() {
        PayloadTypeRegistry.playC2S().register(SetPayload.ID, SetPayload.CODEC);

        // If the container is missing, version and summary fall back to empty strings so
        // registration still goes ahead.
        ModContainer container = FabricLoader.getInstance().getModContainer(MOD_ID).orElse(null);
        String version = container == null ? "" : container.getMetadata().getVersion().getFriendlyString();
        String summary = container == null ? "" : container.getMetadata().getDescription();

        LumiLibApi.register(new LumiMod(
                MOD_ID,
                class_2561.method_43470("LumiLibControl"),
                version,
                class_2561.method_43470(summary),
                null,
                null,
                LumiLibControlClient::page));
    }

    private static SettingsPage page() {
        SettingsPage.Builder b = SettingsPage.builder(MOD_ID);

        if (!LumiLibApi.isServerControlled()) {
            b.section("status").note("not_controlled");
            return b.build();
        }

        Map<String, Boolean> rules = LumiLibApi.serverRules();

        // Controlled but no permission to change it: show the state, read-only.
        if (!LumiLibApi.canControlServer()) {
            b.section("status").warning("no_permission");
            b.section("mods");
            for (Map.Entry<String, Boolean> e : rules.entrySet()) {
                boolean on = e.getValue();
                b.row(new SettingsPage.Note(
                        class_2561.method_43470(name(e.getKey())),
                        class_2561.method_43471(on ? "lumilibcontrol.state.allowed" : "lumilibcontrol.state.disabled"),
                        !on));
            }
            return b.build();
        }

        // Permitted: one toggle per mod. The getter re-reads serverRules() each time; send() routes
        // the click by mod id.
        b.section("mods");
        for (String id : rules.keySet()) {
            b.row(new SettingsPage.Toggle(
                    class_2561.method_43470(name(id)),
                    null,
                    () -> LumiLibApi.serverRules().getOrDefault(id, true),
                    allow -> send(id, allow)));
        }
        b.note("applies_to_everyone");
        return b.build();
    }

    private static void send(String modId, boolean allow) {
        try {
            ClientPlayNetworking.send(new SetPayload(modId, allow));
        } catch (IllegalStateException notConnected) {
            LOGGER.debug("[LumiLibControl] Not connected, change not sent.");
        }
    }

    /**
     * Does a linear scan of the catalog where the first matching entry wins, and unknown ids are
     * shown as the raw id.
     */
    private static String name(String modId) {
        for (LumiCatalog.Entry e : LumiCatalog.KNOWN) {
            if (e.modId().equals(modId)) {
                return e.name();
            }
        }
        return modId;
    }
}
