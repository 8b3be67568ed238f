package R3;

/** Stand-in for kotlin-stdlib's kotlin.jvm.internal.Intrinsics under the short name the code uses: see app.lanvoro.Intrinsics. */
public final class Intrinsics extends app.lanvoro.Intrinsics {
    private Intrinsics() {
    }
}
