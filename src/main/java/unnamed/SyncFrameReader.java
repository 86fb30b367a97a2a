/*
 * Cuts a byte stream into frames that begin with a sync word and writes each frame to a
 * SampleOutput as one timestamped sample. consume() runs a three-state machine: find the sync
 * word, collect the 18-byte header, then copy the payload. Progress is kept in fields, so a frame
 * may span many consume calls. init must run first, since consume writes to the output it creates.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

public final class SyncFrameReader implements PayloadReader {

    private static final int STATE_FINDING_SYNC = 0;
    private static final int STATE_READING_HEADER = 1;
    private static final int STATE_READING_PAYLOAD = 2;

    /**
     * Header length, including the four sync bytes that findSync places at its start.
     */
    private static final int HEADER_SIZE = 18;

    private final String formatId;
    private final ParsableBuffer headerScratch;

    private SampleOutput trackOutput;
    private String language;
    private Format format;

    private int state;
    private int bytesInFrame;
    /**
     * The last four bytes seen while searching, with the newest in the low byte.
     */
    private int syncWord;

    // Set by the header.
    private int frameSize;

    private long frameDurationUs;

    // Output sample timestamps.
    private long sampleTimeUs;

    public SyncFrameReader(String formatId) {
        headerScratch = new ParsableBuffer(new byte[HEADER_SIZE]);
        state = STATE_FINDING_SYNC;
        this.formatId = formatId;
    }

    @Override
    public void reset() {
        state = STATE_FINDING_SYNC;
        bytesInFrame = 0;
        syncWord = 0;
    }

    @Override
    public void init(SampleOutputFactory extractorOutput, StreamTracks.IdGenerator idGenerator) {
        idGenerator.generateNewId();
        // Kept for parseHeader, which passes it into the format built from the first header.
        language = idGenerator.getLanguage();
        trackOutput = extractorOutput.createOutput(idGenerator.getTrackId(), 1);
    }

    @Override
    public void seek(long timeUs, boolean allowDoubleIndirection) {
        // Only the next timestamp changes; unlike reset(), the state and any partly read frame are
        // kept.
        sampleTimeUs = timeUs;
    }

    @Override
    public void consume(ParsableBuffer data) {
        while (data.bytesLeft() > 0) {
            switch (state) {
                case STATE_FINDING_SYNC:
                    if (findSync(data)) {
                        state = STATE_READING_HEADER;
                    }
                    break;
                case STATE_READING_HEADER:
                    if (readBytes(data, headerScratch.data, HEADER_SIZE)) {
                        parseHeader();
                        // Rewinds the scratch so the output reads all 18 header bytes, sync word
                        // included, from the start.
                        headerScratch.setPosition(0);
                        trackOutput.sampleData(headerScratch, HEADER_SIZE);
                        state = STATE_READING_PAYLOAD;
                    }
                    break;
                case STATE_READING_PAYLOAD:
                    // frameSize covers the whole frame and bytesInFrame is already 18 here, so a
                    // 100-byte frame copies 82 more bytes, possibly over several calls.
                    int bytesToRead = Math.min(data.bytesLeft(), frameSize - bytesInFrame);
                    trackOutput.sampleData(data, bytesToRead);
                    bytesInFrame += bytesToRead;
                    if (bytesInFrame == frameSize) {
                        trackOutput.sampleMetadata(
                                sampleTimeUs, 1, frameSize, 0, null);
                        // E.g. 512 samples at 48000 Hz adds 512000000 / 48000 = 10666 µs.
                        sampleTimeUs += frameDurationUs;
                        state = STATE_FINDING_SYNC;
                    }
                    break;
            }
        }
    }

    @Override
    public void release() {
        // Do nothing.
    }

    private boolean readBytes(ParsableBuffer source, byte[] target, int targetLength) {
        // After findSync, bytesInFrame is 4, so header bytes land in target[4..17] behind the sync
        // bytes.
        int bytesToRead = Math.min(source.bytesLeft(), targetLength - bytesInFrame);
        source.readBytes(target, bytesInFrame, bytesToRead);
        bytesInFrame += bytesToRead;
        return bytesInFrame == targetLength;
    }

    private boolean findSync(ParsableBuffer buffer) {
        while (buffer.bytesLeft() > 0) {
            syncWord <<= 8;
            syncWord |= buffer.readUnsignedByte();
            if (SyncFrameUtil.isSyncWord(syncWord)) {
                headerScratch.data[0] = (byte) ((syncWord >> 24) & 0xFF);
                headerScratch.data[1] = (byte) ((syncWord >> 16) & 0xFF);
                headerScratch.data[2] = (byte) ((syncWord >> 8) & 0xFF);
                headerScratch.data[3] = (byte) (syncWord & 0xFF);
                bytesInFrame = 4;
                // Clearing the window keeps the sync bytes just consumed from counting toward the
                // next match.
                syncWord = 0;
                return true;
            }
        }
        return false;
    }

    private void parseHeader() {
        byte[] frame = headerScratch.data;
        // The format is built and sent once, from the first header; later headers only update
        // frameSize and frameDurationUs.
        if (format == null) {
            format = SyncFrameUtil.parseFormat(frame, language, formatId, null);
            trackOutput.format(format);
        }

        frameSize = SyncFrameUtil.getFrameSize(frame);
        // Sample count scaled to microseconds, truncated to int.
        frameDurationUs =
                (int) (SyncFrameUtil.parseSampleCount(frame) * 1000000L / format.sampleRate);
    }

}
