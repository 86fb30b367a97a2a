/*
 * Defines three banner placements, each with a fixed integer code returned by getValue.
 */
package com.flurry.android;

/**
 * Banner Positions
 */
public enum BannerPosition {
    BANNER_TOP(1),
    BANNER_BOTTOM(2),
    FULLSCREEN(3);

    private int value;

    private BannerPosition(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
