package app.binding;

/** Stand-in for androidx.viewbinding.ViewBinding under a name the code uses: every binding implements this one. */
public interface FragmentBinding extends binding.FragmentBinding {
}
