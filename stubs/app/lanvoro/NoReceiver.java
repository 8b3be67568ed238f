// Stand-in for kotlin-stdlib's kotlin.jvm.internal.CallableReference.NoReceiver under the name the code uses.
package app.lanvoro;

public final class NoReceiver {
    public static final NoReceiver INSTANCE = new NoReceiver();
}
