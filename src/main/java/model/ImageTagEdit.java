package model;

/**
 * A merged picture tag and the index it replaces the old tag at.
 */
public final class ImageTagEdit {
    public Object tag;
    public int position;
}
