// Stand-in for androidx.navigation's AnimBuilder under the short name EnterExitAnim uses: V1.q_2.
package W;

public final class d_2 extends V1.q_2 {
}
