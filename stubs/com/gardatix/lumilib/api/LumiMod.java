package com.gardatix.lumilib.api;

import java.util.function.Supplier;

import net.minecraft.class_2561;

/** Stand-in for LumiLib's mod entry. */
public record LumiMod(String id, class_2561 name, String version, class_2561 summary, Object icon, Object screen,
        Supplier<SettingsPage> page) {
}
