// Stand-in for Glide's com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream under its renamed name.
package app.streams;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

import app.pools.BufferPool;

public class RewindableStream extends RecyclableBufferedInputStream {
    public RewindableStream(InputStream in, BufferPool pool) {
        super(in, pool);
    }
}
