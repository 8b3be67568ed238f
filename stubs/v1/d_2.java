// Stand-in for Glide's GifFrameLoader.DelayTarget under its short name (MessageRouter's kind 3, which the real Glide
// keeps inside itself; nothing here creates that kind).
package v1;

public class d_2 {
}
