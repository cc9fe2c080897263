package com.gardatix.lumilib.api;

import com.gardatix.lumilibcontrol.LumiLibControlClient;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

/** Stand-in for LumiLib's API; main plays the game: starts the mod, joins a server, opens the page. */
public final class LumiLibApi {
    public static final List<LumiMod> MODS = new ArrayList<>();
    public static Map<String, Boolean> rules;
    public static boolean canControl;

    public static void register(LumiMod mod) {
        MODS.add(mod);
    }

    public static boolean isServerControlled() {
        return rules != null;
    }

    public static boolean canControlServer() {
        return canControl;
    }

    public static Map<String, Boolean> serverRules() {
        return rules;
    }

    public static void main(String[] args) {
        new LumiLibControlClient().onInitializeClient();
        // A first argument of "off" leaves rules null and "admin" grants control; each later
        // "key=value" sets one rule, true only when it ends in "=true".
        rules = args[0].equals("off") ? null : new LinkedHashMap<>();
        for (int i = 1; i < args.length; i++) {
            rules.put(args[i].split("=")[0], args[i].endsWith("=true"));
        }
        canControl = args[0].equals("admin");
        ClientPlayNetworking.server = buf -> System.out.println("  " + buf);
        for (SettingsPage.Row row : MODS.get(0).page().get().rows()) {
            System.out.println(row.draw());
            if (row instanceof SettingsPage.Toggle toggle) {
                toggle.set().accept(!toggle.get().get());
            }
        }
    }
}
