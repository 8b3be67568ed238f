package io.seekable;

import java.io.IOException;
import java.io.InputStream;

/**
 * Byte-ordered data input stream that can also seek within the given stream.
 */
public final class SeekableByteOrderedDataInputStream extends b_2 {

    /**
     * The mark is set at the first byte with the largest read limit, so later reset() calls go
     * back to the start.
     */
    public SeekableByteOrderedDataInputStream(byte[] bytes) {
        super(bytes);
        a.mark(Integer.MAX_VALUE);
    }

    public SeekableByteOrderedDataInputStream(InputStream in) {
        super(in);
        // seek() rewinds with reset(), so a stream without mark support is rejected when it is
        // built.
        if (!in.markSupported()) {
            throw new IllegalArgumentException("Cannot create "
                    + "SeekableByteOrderedDataInputStream with stream that does not support "
                    + "mark/reset");
        }
        a.mark(Integer.MAX_VALUE);
    }

    /**
     * Seeks to the given offset of the stream, before the next read occurs.
     *
     * @param desiredSeekTo The offset in bytes, from the start of the stream.
     */
    public final void seek(long desiredSeekTo) throws IOException {
        // A target behind c restarts from the mark with c at 0; otherwise only the distance past c
        // is passed to b.
        if (c > desiredSeekTo) {
            c = 0;
            a.reset();
        } else {
            desiredSeekTo -= c;
        }
        b((int) desiredSeekTo);
    }
}
