// Stand-in for androidx.navigation's AnimBuilder (navigation-runtime-ktx) under its short name: a enter, b exit,
// c popEnter, d popExit (-1: none). W.d_2 is this class under the name EnterExitAnim uses.
package V1;

public class q_2 {
    public int a = -1;
    public int b = -1;
    public int c = -1;
    public int d = -1;
}
