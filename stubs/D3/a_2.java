package D3;

/** Stand-in for dagger's javax.inject.Provider under its short name. */
public interface a_2<T> {
    T get();
}
