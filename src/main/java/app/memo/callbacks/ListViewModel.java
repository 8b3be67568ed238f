/*
 * Empty ViewModel subclass; its constructor builds a y_2 instance and keeps no state.
 */
package app.memo.callbacks;

import androidx.lifecycle.y_2;

import androidx.lifecycle.ViewModel;

public final class ListViewModel extends ViewModel {

    public ListViewModel() {
        new y_2();
    }


}
