/*
 * Orders the buttons of a toggle group: unchecked before checked, then unpressed before pressed,
 * then by child index in the group. Boolean.compareTo ranks false below true, which is why a
 * checked button sorts after an unchecked one.
 */
package button;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public final class ButtonCheckedOrderComparator implements Comparator {
    public final MaterialButtonToggleGroup toggleGroup;

    public ButtonCheckedOrderComparator(MaterialButtonToggleGroup toggleGroup) {
        this.toggleGroup = toggleGroup;
    }

    @Override
    public final int compare(Object first, Object second) {
        MaterialButton headView = (MaterialButton) first;
        MaterialButton currentView = (MaterialButton) second;
        int checkedState = Boolean.valueOf(headView.isChecked()).compareTo(Boolean.valueOf(currentView.isChecked()));
        if (checkedState != 0) {
            return checkedState;
        }
        int pressedState = Boolean.valueOf(headView.isPressed()).compareTo(Boolean.valueOf(currentView.isPressed()));
        if (pressedState != 0) {
            return pressedState;
        }
        // indexOfChild gives -1 for a button that is not in the group, so such a button sorts
        // before the group's members.
        int headViewIndex = this.toggleGroup.indexOfChild(headView);
        int currentViewIndex = this.toggleGroup.indexOfChild(currentView);
        return Integer.valueOf(headViewIndex).compareTo(Integer.valueOf(currentViewIndex));
    }
}
