package dagger.hilt.android.internal.managers;

import androidx.lifecycle.ViewModel;

/** Stand-in for Hilt's ActivityRetainedComponentManager.ActivityRetainedComponentViewModel under its short name. */
public final class d_2 extends ViewModel {
    public final Object component;

    public d_2(Object component) {
        this.component = component;
    }
}
