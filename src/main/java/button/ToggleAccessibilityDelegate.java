/*
 * An accessibility delegate whose behaviour is chosen by kind, with the owner cast to the matching
 * type. Kind 0 expects a toggle group, 1 a checkable image button, 2 a navigation menu item view,
 * and any other value a date calendar. Each branch first lets the original delegate fill the node.
 * It then adds either the collection position, the checkable and checked state, or a hint. Only
 * kind 1 also marks accessibility events with the checked state.
 */
package button;

import accessibility.IndicatorView;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import views.AccessibilityDelegateBase;
import cn.syvavel.memo.R;

public final class ToggleAccessibilityDelegate extends AccessibilityDelegateBase {
    public final Object owner;
    public final int kind;

    public ToggleAccessibilityDelegate(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, IndicatorView info) {
        int kindindex;
        View.AccessibilityDelegate delegate = this.originalDelegate;
        switch (this.kind) {
            case 0: {
                AccessibilityNodeInfo nodeInfo = info.nodeInfo;
                delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) this.owner;
                // the column is the position among the visible buttons
                if (host instanceof MaterialButton) {
                    // Counts the visible MaterialButton children before the host, skipping GONE
                    // buttons and children that are not buttons. For example, with children
                    // [visible button, gone button, host], the host gets column 1.
                    int index = 0;
                    for (int childIndex = 0; childIndex < group.getChildCount(); childIndex++) {
                        if (group.getChildAt(childIndex) == host) {
                            // Sets row 0 and column index, each spanning one, not a heading, and
                            // selected when the button is checked.
                            nodeInfo.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(0, 1, index, 1, false, ((MaterialButton) host).isChecked()));
                            return;
                        } else if ((group.getChildAt(childIndex) instanceof MaterialButton) && group.getChildAt(childIndex).getVisibility() != View.GONE) {
                            index++;
                        }
                    }
                }
                // Reached when the host is not found as a MaterialButton child of the group, and
                // it then reports column -1.
                kindindex = -1;
                nodeInfo.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(0, 1, kindindex, 1, false, ((MaterialButton) host).isChecked()));
                return;
            }
            case 1: {
                AccessibilityNodeInfo nodeInfo = info.nodeInfo;
                delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                CheckableImageButton button = (CheckableImageButton) this.owner;
                nodeInfo.setCheckable(button.isCheckable());
                nodeInfo.setChecked(button.isChecked());
                return;
            }
            case 2: {
                AccessibilityNodeInfo nodeInfo = info.nodeInfo;
                delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                // A node without item data is reported as not checkable.
                nodeInfo.setCheckable(((NavigationMenuItemView) this.owner).getItemData() != null && ((NavigationMenuItemView) this.owner).getItemData().isCheckable());
                return;
            }
            default: {
                delegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
                // requireView throws if the calendar has no view yet. When the day selector frame
                // is visible, the hint offers switching to year selection, and otherwise to day
                // selection.
                MaterialCalendar calendar = (MaterialCalendar) this.owner;
                // The hint depends on whether dayFrame is showing.
                info.setHintText(calendar.requireView().findViewById(R.id.mtrl_calendar_day_selector_frame).getVisibility() == View.VISIBLE ? calendar.getResources().getString(R.string.mtrl_picker_toggle_to_year_selection) : calendar.getResources().getString(R.string.mtrl_picker_toggle_to_day_selection));
                return;
            }
        }
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        // Only kind 1 adds the checked state. The super call runs first in both paths, so the
        // default event fields are set before checked is added.
        if (this.kind != 1) {
            super.onInitializeAccessibilityEvent(host, event);
            return;
        }
        super.onInitializeAccessibilityEvent(host, event);
        event.setChecked(((CheckableImageButton) this.owner).isChecked());
    }
}
