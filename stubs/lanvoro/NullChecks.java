package lanvoro;

/** Stand-in for kotlin-stdlib's kotlin.jvm.internal.Intrinsics under the short name the code uses: see app.lanvoro.Intrinsics. */
public final class NullChecks extends app.lanvoro.Intrinsics {
    private NullChecks() {
    }
}
