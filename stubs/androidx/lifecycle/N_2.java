package androidx.lifecycle;

/** Stand-in for lifecycle's ViewModelProvider.Factory under its R8 name: the factory the DI graph hands out is one. */
public interface N_2 extends ViewModelProvider.Factory {
}
