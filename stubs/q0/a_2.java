package q0;

/** Stand-in for Hilt's GeneratedComponentManager as seen by the retained-component factory (short name). */
public interface a_2 extends hilt.GeneratedComponent {
}
