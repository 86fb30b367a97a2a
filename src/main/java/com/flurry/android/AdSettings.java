package com.flurry.android;

/**
 * Ad settings handed to SettingsManager, which only stores them.
 */
public class AdSettings {
}
