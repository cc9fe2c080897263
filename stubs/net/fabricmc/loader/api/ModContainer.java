package net.fabricmc.loader.api;

/** Stand-in for Fabric Loader's mod container. */
public interface ModContainer {
    Metadata getMetadata();

    interface Metadata {
        Version getVersion();

        String getDescription();
    }

    interface Version {
        String getFriendlyString();
    }
}
