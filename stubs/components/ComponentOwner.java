package components;

/** Stand-in for Hilt's GeneratedComponentManager under a name the code uses. */
public interface ComponentOwner extends hilt.GeneratedComponent {
}
