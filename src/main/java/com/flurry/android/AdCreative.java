package com.flurry.android;

/**
 * The creative a session is built for. Sessions only hold it and hand it back.
 */
public class AdCreative {
}
