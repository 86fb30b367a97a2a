package unnamed;

/**
 * A byte array read from a moving position up to its length.
 */
public final class ParsableBuffer {
    public final byte[] data;
    private int position;
    private final int limit;

    public ParsableBuffer(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Copies length bytes into buffer at offset and moves past them.
     */
    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }
}
