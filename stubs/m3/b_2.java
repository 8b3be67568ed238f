package m3;

/** Stand-in for Hilt's GeneratedComponentManager under its short name (generatedComponent is a()). */
public interface b_2 extends hilt.GeneratedComponent {
    Object a();

    @Override
    default Object generatedComponent() {
        return a();
    }
}
