// Stand-in for androidx.core's PathParser.PathDataNode (its constructor is package-private there): one path command and
// its numbers.
package app.graphics;

public class PathDataNode {
    public char type;
    public float[] params;
}
