package com.gardatix.lumilib.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.class_2561;

/** Stand-in for LumiLib's settings page: its rows in order, each drawn as a line of text. */
public record SettingsPage(List<Row> rows) {
    public static Builder builder(String modId) {
        return new Builder(new ArrayList<>());
    }

    public interface Row {
        String draw();
    }

    public record Note(class_2561 label, class_2561 value, boolean dim) implements Row {
        public String draw() {
            return label.getString() + ": " + value.getString() + (dim ? " (dim)" : "");
        }
    }

    public record Toggle(class_2561 label, class_2561 tooltip, Supplier<Boolean> get, Consumer<Boolean> set)
            implements Row {
        public String draw() {
            return (get.get() ? "[x] " : "[ ] ") + label.getString();
        }
    }

    public record Builder(List<Row> rows) {
        public Builder section(String key) {
            return row(() -> "== " + key);
        }

        public Builder note(String key) {
            return row(() -> key);
        }

        public Builder warning(String key) {
            return row(() -> "! " + key);
        }

        public Builder row(Row row) {
            rows.add(row);
            return this;
        }

        public SettingsPage build() {
            return new SettingsPage(rows);
        }
    }
}
