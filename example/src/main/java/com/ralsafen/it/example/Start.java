/*
 * Mods are handled in the order the class loader returns their manifests, and that parsed list is
 * the only state the phases share. Every mod's main entrypoints run before any client one, and the
 * server is made only after both, so every registration exists before the world does. Entrypoint
 * classes come from each manifest's entrypoints object and are built through their no-argument
 * constructors.
 */
package com.ralsafen.it.example;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2378;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

/**
 * Does the loader's part on the host stand-in: reads every fabric.mod.json on the class path, runs
 * the main entrypoints, then the client ones, starts a server with one player, ticks it and prints
 * what each mod registered under its namespace.
 */
public class Start {
    public static void main(String[] args) throws Exception {
        List<JsonObject> mods = new ArrayList<>();
        // Each class path root holding a fabric.mod.json adds one manifest.
        for (URL url : Collections.list(Start.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                // A file whose top level is not a JSON object makes getAsJsonObject throw and ends
                // the run.
                mods.add(JsonParser.parseReader(in).getAsJsonObject());
            }
        }
        for (JsonObject mod : mods) {
            // Throws ClassCastException if a listed class is not a ModInitializer.
            for (Object e : entrypoints(mod, "main")) ((ModInitializer) e).onInitialize();
        }
        for (JsonObject mod : mods) {
            for (Object e : entrypoints(mod, "client")) ((ClientModInitializer) e).onInitializeClient();
        }

        MinecraftServer server = new MinecraftServer();
        server.method_3760().onPlayerConnect(new class_3222(server.getOverworld()));
        for (int i = 0; i < 5; i++) server.method_3748(() -> true);

        // Map.of keeps no order, so the loop below walks a fixed list of kinds for stable output.
        Map<String, class_2378<?>> registries = Map.of("items", class_7923.field_41178, "blocks", class_7923.field_41175,
            "entity types", class_7923.field_41177, "block entity types", class_7923.field_41181,
            "menu types", class_7923.field_41187, "item groups", class_7923.field_44687);
        for (JsonObject mod : mods) {
            // A manifest without id or name throws NullPointerException here.
            String id = mod.get("id").getAsString();
            System.out.println(id + " (" + mod.get("name").getAsString() + ")");
            for (String kind : List.of("items", "blocks", "entity types", "block entity types", "menu types", "item groups")) {
                // For mod id example, example:foo is listed as foo; ids in other namespaces are
                // skipped.
                List<String> ids = registries.get(kind).ids().stream()
                    .filter(k -> k.namespace().equals(id)).map(k -> k.path()).collect(Collectors.toList());
                if (!ids.isEmpty()) System.out.println("  " + kind + " (" + ids.size() + "): " + String.join(", ", ids));
            }
        }
    }

    private static List<Object> entrypoints(JsonObject mod, String kind) throws Exception {
        List<Object> result = new ArrayList<>();
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        if (entrypoints == null || !entrypoints.has(kind)) return result;
        for (var name : entrypoints.getAsJsonArray(kind)) {
            // A missing class or no-argument constructor throws, which main passes on.
            result.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
        }
        return result;
    }
}
