// Stand-in for ExoPlayer's Format (ExoPlayer is not served): plain, only what SyncFrameUtil.parseFormat sets.
package com.google.android.exoplayer2;

/**
 * The format of a track.
 */
public final class Format {
    public final String id;
    public final String sampleMimeType;
    public final int channelCount;
    public final int sampleRate;
    public final String language;
    public final Object drmInitData;

    public Format(String id, String sampleMimeType, int channelCount, int sampleRate,
                  String language, Object drmInitData) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.language = language;
        this.drmInitData = drmInitData;
    }
}
