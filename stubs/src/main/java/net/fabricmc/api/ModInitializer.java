// Stand-in for the Fabric loader's net.fabricmc.api.ModInitializer; not the real one.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
