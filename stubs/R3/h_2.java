package R3;

/** Stand-in for kotlin-stdlib's kotlin.jvm.internal.Intrinsics under the short name the code uses: see app.lanvoro.Intrinsics. */
public final class h_2 extends app.lanvoro.Intrinsics {
    private h_2() {
    }
}
