// Stand-in for androidx.core's PathParser.PathDataNode under the renamed name the code uses: one path command and
// its numbers.
package app.graphics;

public class NoteDaoImpl {
    public char type;
    public float[] params;
}
