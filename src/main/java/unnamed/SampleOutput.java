package unnamed;

import com.google.android.exoplayer2.Format;

/**
 * Receives a track's format, then its sample bytes, each sample closed by its metadata.
 */
public interface SampleOutput {
    void format(Format format);

    /** Reads length bytes from data. */
    void sampleData(ParsableBuffer data, int length);

    /**
     * Closes a sample of size bytes, the last of them offset bytes before the data written so
     * far. encryptionKey is null for clear samples.
     */
    void sampleMetadata(long timeUs, int flags, int size, int offset, byte[] encryptionKey);
}
