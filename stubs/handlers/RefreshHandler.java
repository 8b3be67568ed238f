// Stand-in for the permission library's request callback under a second renamed name: see p2.e.
package handlers;

public interface RefreshHandler extends p2.e {
}
