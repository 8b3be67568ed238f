// Stand-in for androidx.navigation's NavigatorState (navigation 2.4) under its short name: h the controller it serves.
package W;

public final class k_2 {
    public final A h;

    public k_2(A controller) {
        this.h = controller;
    }
}
