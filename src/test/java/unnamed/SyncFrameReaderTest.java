/*
 * Tests SyncFrameReader by feeding it byte streams of hand-built frames and recording what it
 * writes to a SampleOutput. The stub output collects formats, sample sizes, timestamps and raw
 * bytes, and checks that all of a frame's bytes arrive before its metadata. Streams are cut into
 * small chunks, so the sync search, header parsing and payload copying must resume across consume
 * calls. Junk bytes before and between frames must be skipped.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.Format;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SyncFrameReaderTest {
    private final List<Format> formats = new ArrayList<>();
    private final List<Integer> sizes = new ArrayList<>();
    private final List<Long> times = new ArrayList<>();
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    /**
     * Bytes written since the last sampleMetadata call; it is reset to zero for each frame.
     */
    private int pending;

    private final SampleOutput output = new SampleOutput() {
        @Override public void format(Format format) { formats.add(format); }

        @Override public void sampleData(ParsableBuffer data, int length) {
            byte[] bytes = new byte[length];
            data.readBytes(bytes, 0, length);
            written.write(bytes, 0, length);
            pending += length;
        }

        @Override public void sampleMetadata(long timeUs, int flags, int size, int offset,
                                             byte[] key) {
            // The metadata size must equal the bytes delivered since the previous sample, so each
            // frame's data is complete before its metadata.
            assertEquals(size, pending);
            sizes.add(size);
            times.add(timeUs);
            pending = 0;
        }
    };

    /** A 16-bit big-endian DTS core header (18 bytes) followed by payload up to frameSize. */
    private static byte[] frame(int frameSize, int amode, int sfreq, int lff) {
        // Each pair is a value and its width in bits, written most significant bit first. The
        // widths total 87 bits, within the 18-byte header, and the frame size field holds
        // frameSize - 1.
        long[][] fields = {{0x7FFE8001L, 32}, {1, 1}, {31, 5}, {0, 1}, {15, 7},
                {frameSize - 1, 14}, {amode, 6}, {sfreq, 4}, {0, 15}, {lff, 2}};
        byte[] f = new byte[frameSize];
        int bit = 0;
        for (long[] field : fields) {
            // Bit position bit selects byte bit >> 3 and, within it, mask 0x80 >> (bit & 7). For
            // example, bit 9 sets 0x40 in byte 1.
            for (int b = (int) field[1] - 1; b >= 0; b--, bit++) {
                if (((field[0] >> b) & 1) != 0) {
                    f[bit >> 3] |= (byte) (0x80 >> (bit & 7));
                }
            }
        }
        // Each payload byte holds its own index, so misplaced or dropped bytes change the written
        // output.
        for (int i = 18; i < frameSize; i++) {
            f[i] = (byte) i;
        }
        return f;
    }

    private SyncFrameReader reader() {
        SyncFrameReader reader = new SyncFrameReader("dts");
        // One output serves every track, and the generator's "en" is expected to become the
        // format's language.
        reader.init((id, type) -> output, new StreamTracks.IdGenerator("en"));
        return reader;
    }

    private static void feed(SyncFrameReader reader, byte[] stream, int chunk) {
        // Math.min cuts the last chunk short when the length isn't a multiple of chunk.
        for (int i = 0; i < stream.length; i += chunk) {
            reader.consume(new ParsableBuffer(
                    Arrays.copyOfRange(stream, i, Math.min(stream.length, i + chunk))));
        }
    }

    @Test
    public void framesSplitAcrossCallsComeOutWholeWithFormatAndTimes() {
        byte[] first = frame(100, 2, 13, 0);
        byte[] second = frame(120, 2, 13, 0);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The leading bytes 0x7F 0xFE match the start of a header but are not followed by the rest
        // of it. A lone 9 sits between the frames, and none of these junk bytes may reach the
        // output.
        stream.write(new byte[] {1, 0x7F, (byte) 0xFE, 2, 3}, 0, 5);
        stream.write(first, 0, first.length);
        stream.write(9);
        stream.write(second, 0, second.length);

        // Seven-byte chunks split both the 18-byte headers and the payloads across calls.
        feed(reader(), stream.toByteArray(), 7);

        assertEquals(Arrays.asList(100, 120), sizes);
        // The first frame is at time 0 and the second 512 samples later at 48000 Hz: 512000000 /
        // 48000 = 10666 µs after integer division.
        assertEquals(Arrays.asList(0L, (long) (512 * 1000000L / 48000)), times);
        // The output is exactly the two frames back to back, 100 + 120 = 220 bytes.
        byte[] expected = Arrays.copyOf(first, 220);
        System.arraycopy(second, 0, expected, 100, 120);
        assertEquals(Arrays.toString(expected), Arrays.toString(written.toByteArray()));
        // A single format is expected across both frames.
        assertEquals(1, formats.size());
        Format format = formats.get(0);
        assertEquals(48000, format.sampleRate);
        assertEquals(2, format.channelCount);
        assertEquals("en", format.language);
        assertEquals(SyncFrameUtil.MIME_TYPE, format.sampleMimeType);
    }

    /** The same header as 14-bit words in 16 (sign-extended), little-endian, in size bytes. */
    private static byte[] fourteenBitLittleEndian(byte[] be16, int size) {
        // Takes the first 9 × 14 = 126 header bits, enough for the 87 that are used; the rest of
        // out stays zero.
        byte[] out = new byte[size];
        for (int w = 0; w < 9; w++) {
            int word = 0;
            for (int bit = w * 14; bit < w * 14 + 14; bit++) {
                word = (word << 1) | ((be16[bit >> 3] >> (7 - (bit & 7))) & 1);
            }
            // A set bit 13 is copied into bits 14 and 15, so 0x2001 becomes 0xE001 and is written
            // low byte first as 01 E0.
            if ((word & 0x2000) != 0) {
                word |= 0xC000;
            }
            out[2 * w] = (byte) word;
            out[2 * w + 1] = (byte) (word >> 8);
        }
        return out;
    }

    @Test
    public void fourteenBitLittleEndianFrameIsScaledAndCountsLfe() {
        // 112 bytes of 16-bit data take 112 × 16 / 14 = 128 bytes when packed as 14-bit words.
        byte[] stream = fourteenBitLittleEndian(frame(112, 2, 8, 1), 112 * 16 / 14);

        feed(reader(), stream, stream.length);

        // The frame is reported at its packed size of 128 bytes, scaled from the 112 given in the
        // header.
        assertEquals(Arrays.asList(128), sizes);
        // sfreq code 8 gives 44100 Hz, where code 13 gave 48000 Hz.
        assertEquals(44100, formats.get(0).sampleRate);
        // The first test's frames, with the same amode and lff 0, gave two channels; setting lff
        // adds one, giving 3.
        assertEquals(3, formats.get(0).channelCount);
    }
}
