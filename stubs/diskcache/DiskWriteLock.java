// Stand-in for Glide's DiskCacheWriteLocker.WriteLock (package-private there) under its renamed name.
package diskcache;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class DiskWriteLock {
    public final Lock lock = new ReentrantLock();
    public int interestedThreads;
}
