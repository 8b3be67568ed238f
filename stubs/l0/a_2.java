package l0;

/** Stand-in for androidx.viewbinding.ViewBinding under its short name (see viewbinding.FragmentBinding). */
public interface a_2 extends viewbinding.FragmentBinding {
}
