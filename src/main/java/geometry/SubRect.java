package geometry;

/**
 * Size and position of one slot of a picture group.
 */
public final class SubRect {
    public int width;
    public int height;
    public int left;
    public int top;
}
