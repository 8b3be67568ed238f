// Stand-in for androidx.navigation's AnimBuilder (navigation-runtime-ktx) under its R8 name: a enter, b exit,
// c popEnter, d popExit (-1: none).
package W;

public final class d_2 {
    public int a = -1;
    public int b = -1;
    public int c = -1;
    public int d = -1;
}
