package unnamed;

/**
 * Reads one elementary stream's payload and writes its samples to a track output.
 */
public interface PayloadReader {
    /** Forgets any partly read frame. */
    void reset();

    /** Creates the track output, with an id taken from the generator. */
    void init(SampleOutputFactory extractorOutput, StreamTracks.IdGenerator idGenerator);

    /** Sets the timestamp of the next sample. */
    void seek(long timeUs, boolean allowDoubleIndirection);

    /** Reads all the bytes left in data. */
    void consume(ParsableBuffer data);

    void release();
}
