/*
 * Holds one AdSettings value in a lazily created singleton that can be obtained only after
 * FlurryAdModule has an instance.
 */
package com.flurry.android;

import android.util.Log;

import unnamed.LevelLog;

public final class SettingsManager {
    private final static String logTag = "\u10cd";
    private static SettingsManager instance;
    /**
     * Null until setSettings is called; getSettings returns whatever was last stored.
     */
    private AdSettings settings = null;

    private SettingsManager() {

    }

    /**
     * Synchronized so that concurrent first calls create one instance; the module check runs on
     * every call and throws before any instance is created or returned.
     */
    public static synchronized SettingsManager getInstance() {
        if (FlurryAdModule.getInstance() == null) {
            LevelLog.log(Log.DEBUG, logTag, "Flurry SDK must be initialized before apply settings");
            throw new IllegalStateException("Flurry SDK must be initialized before apply settings");
        }
        if (instance == null) {
            instance = new SettingsManager();
        }
        return instance;
    }

    public final void setSettings(AdSettings adSettings) {
        this.settings = adSettings;
    }

    public final AdSettings getSettings() {
        return this.settings;
    }
}
