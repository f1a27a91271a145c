// Stand-in for Fabric Loader: a java agent that applies the mixin configs named by every
// fabric.mod.json on the class path, and calls the mods' "client" entrypoints once the client exists.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;

import net.fabricmc.api.ClientModInitializer;

public class Agent {
    private static final String[] TRANSFORMED = {"net/minecraft/", "com/mojang/", "shine/shineclient/", "me/pridadex/"};
    private static boolean entrypointsCalled;

    public static void premain(String args, Instrumentation inst) {
        MixinBootstrap.init();
        for (JsonObject mod : mods()) {
            if (mod.has("mixins")) {
                for (JsonElement config : mod.getAsJsonArray("mixins")) {
                    // An object entry's "environment" key is ignored here, so a server-only config
                    // is applied too, unlike Fabric, which skips it on the client.
                    Mixins.addConfiguration(config.isJsonObject() ? config.getAsJsonObject().get("config").getAsString() : config.getAsString());
                }
            }
        }
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        MixinService.phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = (IMixinTransformer) MixinService.internal(IMixinTransformerFactory.class).createTransformer();
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (name == null || loader != ClassLoader.getSystemClassLoader()) return null;
                for (String prefix : TRANSFORMED) {
                    if (name.startsWith(prefix)) {
                        try {
                            String dotted = name.replace('/', '.');
                            return transformer.transformClassBytes(dotted, dotted, bytes);
                        } catch (Throwable t) {
                            // the JVM drops what a transformer throws: a mixin that fails stops the game
                            System.err.println("Mixin failed on " + name);
                            t.printStackTrace();
                            Runtime.getRuntime().halt(1);
                        }
                    }
                }
                return null;
            }
        });
    }

    /** Every fabric.mod.json on the class path. */
    static List<JsonObject> mods() {
        List<JsonObject> mods = new ArrayList<>();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
                try (InputStreamReader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(r).getAsJsonObject());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read fabric.mod.json", e);
        }
        return mods;
    }

    /** Called by the client's constructor, as Fabric does: each mod's "client" entrypoints, once. */
    public static void runClientEntrypoints() {
        if (entrypointsCalled) return;
        entrypointsCalled = true;
        for (JsonObject mod : mods()) {
            if (!mod.has("entrypoints") || !mod.getAsJsonObject("entrypoints").has("client")) continue;
            // Only plain string entries work here: Fabric's object form with "adapter" and "value"
            // makes getAsString throw instead.
            for (JsonElement e : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                try {
                    ((ClientModInitializer) Class.forName(e.getAsString()).getConstructor().newInstance()).onInitializeClient();
                } catch (ReflectiveOperationException ex) {
                    throw new IllegalStateException("entrypoint " + e, ex);
                }
            }
        }
    }
}
