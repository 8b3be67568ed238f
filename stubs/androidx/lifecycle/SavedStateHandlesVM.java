// Stand-in for lifecycle's SavedStateHandlesVM (a ViewModel, not in lifecycle 2.3.1).
package androidx.lifecycle;

public final class SavedStateHandlesVM extends ViewModel {
}
