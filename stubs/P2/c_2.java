// Stand-in for SmartRefreshLayout's com.scwang.smart.refresh.layout.api.RefreshHeader under its short name.
package P2;

public interface c_2 extends a_2 {
}
