// Stand-in for Retrofit's retrofit2.Utils.throwIfFatal (package-private there) under its renamed name: rethrows the
// errors no callback may swallow.
package http;

public final class ErrorUtils {
    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
