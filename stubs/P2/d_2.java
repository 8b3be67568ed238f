// Stand-in for SmartRefreshLayout's com.scwang.smart.refresh.layout.api.RefreshLayout under its short name (only a
// parameter type here).
package P2;

public interface d_2 {
}
