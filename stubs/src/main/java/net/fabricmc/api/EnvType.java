// Stand-in for the Fabric loader's net.fabricmc.api.EnvType; not the real one.
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
