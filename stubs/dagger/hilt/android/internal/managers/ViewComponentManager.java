package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;

/** Stand-in for Hilt's ViewComponentManager (written by hand): only its FragmentContextWrapper is used. */
public final class ViewComponentManager {
    private ViewComponentManager() {
    }

    /** The context a Hilt fragment hands out: its views are inflated in it, and it knows the fragment. */
    public static class FragmentContextWrapper extends ContextWrapper {
        /**
         * This stub keeps the fragment for the wrapper's whole life; Hilt's wrapper drops it, and
         * both inflaters, once the fragment is destroyed.
         */
        private Fragment fragment;
        private LayoutInflater baseInflater;
        private LayoutInflater inflater;

        public FragmentContextWrapper(Context base, Fragment fragment) {
            super(base);
            this.fragment = fragment;
        }

        public FragmentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
            super(baseInflater.getContext());
            this.baseInflater = baseInflater;
            this.fragment = fragment;
        }

        public Fragment getFragment() {
            return fragment;
        }

        @Override
        public Object getSystemService(String name) {
            if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
                return getBaseContext().getSystemService(name);
            }
            if (inflater == null) {
                if (baseInflater == null) {
                    baseInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
                }
                inflater = baseInflater.cloneInContext(this);
            }
            return inflater;
        }
    }
}
