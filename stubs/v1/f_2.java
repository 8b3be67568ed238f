// Stand-in for Glide's GifFrameLoader under its short name (MessageRouter's kind 3): b is onFrameReady, d.k is the
// request manager's clear.
package v1;

public class f_2 {
    public final Clearer d = new Clearer();

    public void b(d_2 delayTarget) {
    }

    public static final class Clearer {
        public void k(d_2 delayTarget) {
        }
    }
}
