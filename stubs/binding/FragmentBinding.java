package binding;

/** Stand-in for androidx.viewbinding.ViewBinding under a name the code uses (see viewbinding.FragmentBinding). */
public interface FragmentBinding extends l0.a_2 {
}
