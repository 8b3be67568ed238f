package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;

/** Stand-in for Hilt's ViewComponentManager.FragmentContextWrapper under its short name. */
public final class h_2 extends ViewComponentManager.FragmentContextWrapper {
    public h_2(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public h_2(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater, fragment);
    }
}
