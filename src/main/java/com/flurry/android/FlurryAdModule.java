package com.flurry.android;

import android.content.Context;

import unnamed.AdStreamInfoManager;
import unnamed.FreqCapManager;

/**
 * The ad module of the process. getInstance stays null until the Application calls init.
 */
public final class FlurryAdModule {
    private static volatile FlurryAdModule instance;

    private final Context applicationContext;
    private final FreqCapManager freqCapManager;
    private final AdStreamInfoManager adStreamInfoManager;

    private FlurryAdModule(Context context) {
        this.applicationContext = context.getApplicationContext();
        this.freqCapManager = new FreqCapManager();
        this.adStreamInfoManager = new AdStreamInfoManager();
    }

    /**
     * Sets up the module for the given context. Each call replaces the module with a fresh one,
     * holding the context's application context and new managers.
     */
    public static synchronized void init(Context context) {
        instance = new FlurryAdModule(context);
    }

    /**
     * Null until init has been called.
     */
    public static FlurryAdModule getInstance() {
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public FreqCapManager getFreqCapManager() {
        return freqCapManager;
    }

    public AdStreamInfoManager getAdStreamInfoManager() {
        return adStreamInfoManager;
    }
}
