// Stand-in for Glide's com.bumptech.glide.util.ByteBufferUtil under its renamed name: bufferRef is its shared
// temporary buffer (BUFFER_REF, private there); the code reads it only to load the class.
package app.buffers;

import java.util.concurrent.atomic.AtomicReference;

public final class PoolHolder {
    public static final AtomicReference bufferRef = new AtomicReference();
}
