// Stand-in for lifecycle-livedata-ktx's LiveData.observe(owner) { onChanged } (not in the build): each value the
// owner's lifecycle lets through goes to onChanged.
package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

public final class LiveDataKt {
    private LiveDataKt() {
    }

    public static Observer observe(LiveData liveData, LifecycleOwner owner, Function1 onChanged) {
        Observer wrappedObserver = onChanged::invoke;
        liveData.observe(owner, wrappedObserver);
        return wrappedObserver;
    }
}
