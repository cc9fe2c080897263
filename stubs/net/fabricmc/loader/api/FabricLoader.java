package net.fabricmc.loader.api;

import java.util.Optional;

/** Stand-in for Fabric Loader, which outside the game holds no mod containers. */
public interface FabricLoader {
    static FabricLoader getInstance() {
        return id -> Optional.empty();
    }

    Optional<ModContainer> getModContainer(String id);
}
