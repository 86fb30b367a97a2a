package unnamed;

import com.google.android.exoplayer2.Format;

/**
 * DTS core frame header rules. Headers come in four word layouts: 16-bit words big-endian (sync
 * 7F FE 80 01) or little-endian (FE 7F 01 80), and 14-bit words in 16 bits, big-endian
 * (1F FF E8 00) or little-endian (FF 1F 00 E8). Fields are read after converting the header to the
 * first layout. Header bits: sync 32, FTYPE 1, SHORT 5, CPF 1, NBLKS 7, FSIZE 14, AMODE 6,
 * SFREQ 4, RATE 5, MIX 1, DYNF 1, TIMEF 1, AUXF 1, HDCD 1, EXT_AUDIO_ID 3, EXT_AUDIO 1, ASPF 1,
 * LFF 2, ...
 */
public final class SyncFrameUtil {

    public static final String MIME_TYPE = "audio/vnd.dts";

    private static final int SYNC_BE_16 = 0x7FFE8001;
    private static final int SYNC_LE_16 = 0xFE7F0180;
    private static final int SYNC_BE_14 = 0x1FFFE800;
    private static final int SYNC_LE_14 = 0xFF1F00E8;

    // By SFREQ; -1 is invalid.
    private static final int[] SAMPLE_RATE_BY_SFREQ = {
            -1, 8000, 16000, 32000, -1, -1, 11025, 22050,
            44100, -1, -1, 12000, 24000, 48000, -1, -1};

    // By AMODE 0-15; higher values are user defined.
    private static final int[] CHANNELS_BY_AMODE = {1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8};

    private SyncFrameUtil() {
    }

    public static boolean isSyncWord(int word) {
        return word == SYNC_BE_16 || word == SYNC_LE_16 || word == SYNC_BE_14 || word == SYNC_LE_14;
    }

    /**
     * The format from a frame header: sample rate by SFREQ (-1 if invalid), channels by AMODE (-1
     * if user defined) plus one for an LFE channel (LFF not 0).
     */
    public static Format parseFormat(byte[] frame, String language, String formatId,
                                     Object drmInitData) {
        byte[] header = normalize(frame);
        int amode = readBits(header, 60, 6);
        int sfreq = readBits(header, 66, 4);
        int lff = readBits(header, 85, 2);
        int channelCount = amode < CHANNELS_BY_AMODE.length ? CHANNELS_BY_AMODE[amode] : -1;
        if (channelCount != -1 && lff != 0) {
            channelCount++;
        }
        return new Format(formatId, MIME_TYPE, channelCount, SAMPLE_RATE_BY_SFREQ[sfreq],
                language, drmInitData);
    }

    /**
     * The frame size in stream bytes: FSIZE + 1, scaled by 16/14 for 14-bit words.
     */
    public static int getFrameSize(byte[] frame) {
        int frameSize = readBits(normalize(frame), 46, 14) + 1;
        if (is14Bit(frame)) {
            frameSize = frameSize * 16 / 14;
        }
        return frameSize;
    }

    /**
     * PCM samples per channel in the frame: (NBLKS + 1) blocks of 32.
     */
    public static int parseSampleCount(byte[] frame) {
        return (readBits(normalize(frame), 39, 7) + 1) * 32;
    }

    private static boolean is14Bit(byte[] frame) {
        int first = frame[0] & 0xFF;
        return first == 0x1F || first == 0xFF;
    }

    /**
     * The header in the big-endian 16-bit layout: little-endian words are byte swapped, and 14-bit
     * words give their low 14 bits, packed.
     */
    private static byte[] normalize(byte[] frame) {
        int first = frame[0] & 0xFF;
        if (first == 0x7F) {
            return frame;
        }
        byte[] header = frame.clone();
        if (first == 0xFE || first == 0xFF) {
            for (int i = 0; i + 1 < header.length; i += 2) {
                byte b = header[i];
                header[i] = header[i + 1];
                header[i + 1] = b;
            }
        }
        if (is14Bit(frame)) {
            byte[] packed = new byte[header.length];
            int bit = 0;
            for (int i = 0; i + 1 < header.length; i += 2) {
                int word = (((header[i] & 0xFF) << 8) | (header[i + 1] & 0xFF)) & 0x3FFF;
                for (int b = 13; b >= 0; b--, bit++) {
                    if (((word >> b) & 1) != 0) {
                        packed[bit >> 3] |= (byte) (0x80 >> (bit & 7));
                    }
                }
            }
            header = packed;
        }
        return header;
    }

    /**
     * count bits from bitOffset (0 = the top bit of the first byte), most significant first.
     */
    private static int readBits(byte[] data, int bitOffset, int count) {
        int value = 0;
        for (int i = bitOffset; i < bitOffset + count; i++) {
            value = (value << 1) | ((data[i >> 3] >> (7 - (i & 7))) & 1);
        }
        return value;
    }
}
