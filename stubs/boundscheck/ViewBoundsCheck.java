// Stand-in for recyclerview's androidx.recyclerview.widget.ViewBoundsCheck (package-private there): BoundFlags
// compares a child's start/end with the parent's under the flag bits set, as the library does.
package boundscheck;

public final class ViewBoundsCheck {
    public static final class BoundFlags {
        public int mBoundFlags;
        public int mRvStart;
        public int mRvEnd;
        public int mChildStart;
        public int mChildEnd;

        static int compare(int x, int y) {
            if (x > y) {
                return 1;
            }
            if (x == y) {
                return 2;
            }
            return 4;
        }

        public boolean boundsMatch() {
            if ((mBoundFlags & 7) != 0 && (mBoundFlags & (compare(mChildStart, mRvStart) << 0)) == 0) {
                return false;
            }
            if ((mBoundFlags & 0x70) != 0 && (mBoundFlags & (compare(mChildStart, mRvEnd) << 4)) == 0) {
                return false;
            }
            if ((mBoundFlags & 0x700) != 0 && (mBoundFlags & (compare(mChildEnd, mRvStart) << 8)) == 0) {
                return false;
            }
            return (mBoundFlags & 0x7000) == 0 || (mBoundFlags & (compare(mChildEnd, mRvEnd) << 12)) != 0;
        }
    }
}
