/*
 * Shared byte status constants for zero, one and minus one.
 */
package com.flurry.android;

public interface StatusCodes {
    byte CODE_NONE = 0;
    byte CODE_ONE = 1;
    byte CODE_INVALID = -1;
}
