// Stand-in for SmartRefreshLayout's RefreshHeader under a second renamed name: see P2.c_2.
package refresh;

public interface HeaderComponent extends P2.c_2 {
}
