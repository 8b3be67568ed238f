package app.memo.callbacks;

import androidx.lifecycle.y_2;

import app.base.CategoryWithStateKey;

public final class ListViewModel extends CategoryWithStateKey {

    public ListViewModel() {
        // The created object is not stored, so it has no lasting effect.
        new y_2();
    }


}
