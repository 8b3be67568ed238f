package viewbinding;

/**
 * Stand-in for androidx.viewbinding.ViewBinding under a name the code uses. The code names ViewBinding
 * viewbinding.FragmentBinding, l0.a_2, binding.FragmentBinding and app.binding.FragmentBinding: they form
 * one line of interfaces, so a binding that implements app.binding.FragmentBinding fits every one of them.
 */
public interface FragmentBinding extends androidx.viewbinding.ViewBinding {
}
