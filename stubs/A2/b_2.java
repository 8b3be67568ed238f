// Stand-in for SmartRefreshLayout's com.scwang.smart.refresh.layout.api.RefreshKernel under its short name: w is
// requestDrawBackgroundFor.
package A2;

public interface b_2 {
    b_2 w(P2.a_2 component, int backgroundColor);
}
