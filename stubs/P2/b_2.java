// Stand-in for SmartRefreshLayout's com.scwang.smart.refresh.layout.api.RefreshFooter under its short name: b is
// setNoMoreData.
package P2;

public interface b_2 extends a_2 {
    boolean b(boolean noMoreData);
}
