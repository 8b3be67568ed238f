// Stand-in for Glide's DiskCacheWriteLocker.WriteLockPool (package-private there) under its renamed name: the spare
// locks, at most 10 kept.
package diskcache;

import java.util.ArrayDeque;
import java.util.Queue;

public final class DiskWriteLockPool {
    public final Queue<DiskWriteLock> locks = new ArrayDeque<>();

    public DiskWriteLockPool(int kind) {
    }
}
