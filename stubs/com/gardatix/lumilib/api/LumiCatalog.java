package com.gardatix.lumilib.api;

import java.util.List;

/** Stand-in for LumiLib's catalog: the mods that it knows by name. */
public interface LumiCatalog {
    List<Entry> KNOWN = List.of(new Entry("lumilib", "LumiLib"));

    record Entry(String modId, String name) {
    }
}
