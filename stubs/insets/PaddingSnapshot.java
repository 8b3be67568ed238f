// Stand-in for Material's ViewUtils.RelativePadding under its renamed name: a view's start, top, end and bottom
// padding.
package insets;

public final class PaddingSnapshot {
    public int start;
    public int top;
    public int end;
    public int bottom;
}
