/*
 * Holds a client-side enable flag and a static instance, set during client initialization, that
 * both TNT mixins read before drawing anything.
 */
package me.pridadex.tnttimer;

import net.fabricmc.api.ClientModInitializer;

public class TntTimerMod implements ClientModInitializer {

    /**
     * Stays null until onInitializeClient runs.
     */
    private static TntTimerMod instance;

    public boolean enabled = true;

    @Override
    public void onInitializeClient() {
        instance = this;
    }

    public static TntTimerMod getInstance() {
        return instance;
    }
}
