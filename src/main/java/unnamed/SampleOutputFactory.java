package unnamed;

public interface SampleOutputFactory {
    /** An output for track id of the given type (1 audio). */
    SampleOutput createOutput(int id, int type);
}
