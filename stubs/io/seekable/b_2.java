// Stand-in for androidx.exifinterface's ExifInterface.ByteOrderedDataInputStream (short name io.seekable.b_2; the
// library class is private): a is the data stream, c the position, b(n) skips n bytes fully.
package io.seekable;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class b_2 {
    public final DataInputStream a;
    public int c;

    public b_2(byte[] bytes) {
        this(new ByteArrayInputStream(bytes));
    }

    public b_2(InputStream in) {
        a = new DataInputStream(in);
        a.mark(0);
        c = 0;
    }

    public final void b(int byteCount) throws IOException {
        int totalSkipped = 0;
        while (totalSkipped < byteCount) {
            int skipped = (int) a.skip(byteCount - totalSkipped);
            if (skipped <= 0) {
                skipped = a.read(new byte[Math.min(8192, byteCount - totalSkipped)]);
                if (skipped == -1) {
                    throw new EOFException("Reached EOF while skipping " + byteCount + " bytes.");
                }
            }
            totalSkipped += skipped;
        }
        c += totalSkipped;
    }
}
