/*
 * Holds the views of the reminder add-or-modify screen, all handed in once through the public
 * constructor. getRoot returns the RelativeLayout root.
 */
package databinding;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.loper7.date_time_picker.DateTimePicker;

import viewbinding.FragmentBinding;

/** View binding of layout activity_add_or_modify_reminder. */
public final class AddReminderBinding implements FragmentBinding {
    public final RelativeLayout root;
    public final AppCompatTextView cancelView;
    public final RelativeLayout container;
    public final AppCompatTextView timeText;
    public final DateTimePicker picker;
    public final AppCompatTextView delete;
    public final AppCompatTextView confirmView;

    /**
     * Each argument is stored in the field of the same position, so callers must pass the views in
     * declared order or the names will point at the wrong views.
     */
    public AddReminderBinding(RelativeLayout root, AppCompatTextView cancelView, RelativeLayout container,
            AppCompatTextView timeText, DateTimePicker picker, AppCompatTextView delete, AppCompatTextView confirmView) {
        this.root = root;
        this.cancelView = cancelView;
        this.container = container;
        this.timeText = timeText;
        this.picker = picker;
        this.delete = delete;
        this.confirmView = confirmView;
    }

    /**
     * The narrowed return type gives callers the RelativeLayout without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
