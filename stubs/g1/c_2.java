// Stand-in for Glide's DiskLruCache (com.bumptech.glide.disklrucache.DiskLruCache) under its short name, with what its
// cleanup task (TaskCallable, kinds other than 0) reads: i the journal writer (null once closed), k the count of
// redundant journal lines, M trim to size, F whether the journal wants rebuilding, K rebuild it. It wraps the real
// cache, whose trim is flush(); the real cache rebuilds its journal itself, so F asks for it only when k says so and
// K then only resets by flushing.
package g1;

import com.bumptech.glide.disklrucache.DiskLruCache;

import java.io.IOException;
import java.io.Writer;

public class c_2 {
    public final DiskLruCache cache;
    public Writer i;
    public int k;

    public c_2(DiskLruCache cache, Writer journalWriter) {
        this.cache = cache;
        this.i = journalWriter;
    }

    public void M() throws IOException {
        cache.flush();
    }

    public boolean F() {
        return k >= 2000;
    }

    public void K() throws IOException {
        cache.flush();
    }
}
