package com.gardatix.lumilib.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in for LumiLib's API; the server's state is set by the game. */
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

}
