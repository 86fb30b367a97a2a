package unnamed;

import java.io.InputStream;

/**
 * A source that opens a stream for its path.
 */
public abstract class AbstractStreamSource {
    protected String path;

    protected abstract InputStream openStream();

    protected abstract void release();
}
