package m3;

/** Stand-in for Hilt's GeneratedComponentManager under its R8 name (generatedComponent is a()). */
public interface b_2 extends hilt.GeneratedComponent {
    Object a();

    @Override
    default Object generatedComponent() {
        return a();
    }
}
