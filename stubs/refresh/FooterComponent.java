// Stand-in for SmartRefreshLayout's RefreshFooter under a second renamed name: see P2.b_2.
package refresh;

public interface FooterComponent extends P2.b_2 {
}
