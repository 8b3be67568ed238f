/*
 * Lets the user pick, change or clear a reminder time and hands the choice back to the calling
 * screen as an activity result. readArguments loads the stored time from the
 * "reminderDateTimestamp" extra into reminderTimestamp, where -1 means none. initView shows that
 * time, or the current time, as text and seeds the picker, and onViewBound shows the delete
 * control only for a positive time. Delete, cancel and confirm clicks go to ReminderClickListener
 * instances told apart by the indexes 0, 1 and 2, and picker changes go to a HomeActionLambda
 * holding the time text view. finishWithResult packages the outcome and closes the screen.
 */
package cn.syvavel.memo.featureui.home.newnote;

import compat.InsetsControllerApi26;
import compat.InsetsControllerApi30;
import compat.InsetsControllerLegacy;

import app.memo.callbacks.HomeActionLambda;

import app.newnote.callbacks.ReminderClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.c_2;
import com.google.android.material.appbar.AppBarLayout;
import com.loper7.date_time_picker.DateTimePicker;

import databinding.AddReminderBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import viewbinding.FragmentBinding;

import base.BaseActivity;

public final class AddOrModifyReminderActivity extends BaseActivity {
    /**
     * Reminder time in epoch milliseconds, read by initView, onViewBound and finishWithResult; -1
     * stands for no reminder, and finishWithResult returns it to the caller under the same extra
     * key it was read from.
     */
    public long reminderTimestamp;

    public AddOrModifyReminderActivity() {
        this.reminderTimestamp = -1L;
    }

    @Override // base.BaseActivity
    public final void initData() {
    }

    @Override // base.BaseActivity
    public final void initView() {
        AddReminderBinding addReminderBinding = (AddReminderBinding) getBinding();
        ObjectRef objectRef = new ObjectRef();
        TextView textView = addReminderBinding.timeText;
        objectRef.element = textView;
        DateTimePicker dateTimePicker = addReminderBinding.picker;
        View imageView = addReminderBinding.delete;
        View imageView2 = addReminderBinding.cancelView;
        View imageView3 = addReminderBinding.confirmView;
        // The date pattern comes from a string resource, so the shown format follows the app's
        // resources rather than a pattern fixed in code.
        String string = getResources().getString(2131886201);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        long timestamp = this.reminderTimestamp;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(string);
        String strFormat;
        // Only negative values fall back to the current time; a stored 0 is formatted as a real
        // time, giving the start of the epoch in the local time zone.
        if (timestamp < 0L) {
            strFormat = simpleDateFormat.format(new Date());
            Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timestamp);
            strFormat = simpleDateFormat.format(calendar.getTime());
            Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
        }
        textView.setText(strFormat);
        long defaultTimestamp = this.reminderTimestamp;
        // Strictly positive, unlike the check above: with a stored 0 the label shows the epoch
        // while the picker is not moved to it.
        if (defaultTimestamp > 0L) {
            dateTimePicker.setDefaultMillisecond(defaultTimestamp);
        }
        // The three listeners differ only by their index, which tells the shared
        // ReminderClickListener which control was pressed.
        imageView.setOnClickListener(new ReminderClickListener(this, 0));
        imageView2.setOnClickListener(new ReminderClickListener(this, 1));
        imageView3.setOnClickListener(new ReminderClickListener(this, 2));
        // The time text view reaches the listener inside the ObjectRef filled at the top of this
        // method.
        dateTimePicker.setOnDateTimeChangedListener(new HomeActionLambda(this, 7, objectRef));
    }

    @Override // base.BaseActivity
    public final void onViewBound(Bundle savedInstanceState, FragmentBinding viewBinding) {
        AddReminderBinding addReminderBinding = (AddReminderBinding) viewBinding;
        Intrinsics.checkNotNullParameter(addReminderBinding, "viewBinding");
        View imageView = addReminderBinding.delete;
        Intrinsics.checkNotNullExpressionValue(imageView, "delete");
        // 0 is View.VISIBLE and 8 is View.GONE, so delete is offered only for a reminder that is
        // already set; with -1 or 0 it takes no layout space.
        if (this.reminderTimestamp > 0) {
            imageView.setVisibility(0);
        } else {
            imageView.setVisibility(8);
        }
    }

    @Override // base.BaseActivity
    public final FragmentBinding createBinding() {
        // Each required child is looked up in turn and viewId is updated before each lookup, so
        // when one is missing the exception below names the first absent view; the app bar and the
        // LinearLayout lookups only check presence and keep no reference.
        View rootView = getLayoutInflater().inflate(2131492909, null, false);
        int viewId = 2131296359;
        if ((AppBarLayout) ViewBindings.findChildViewById(rootView, 2131296359) != null) {
            viewId = 2131296391;
            AppCompatTextView cancelView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296391);
            if (cancelView != null) {
                RelativeLayout container = (RelativeLayout) rootView;
                viewId = 2131296450;
                AppCompatTextView timeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296450);
                if (timeText != null) {
                    viewId = 2131296455;
                    DateTimePicker dateTimePicker = (DateTimePicker) ViewBindings.findChildViewById(rootView, 2131296455);
                    if (dateTimePicker != null) {
                        viewId = 2131296463;
                        AppCompatTextView deleteView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296463);
                        if (deleteView != null) {
                            viewId = 2131296822;
                            AppCompatTextView confirmView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296822);
                            if (confirmView != null) {
                                viewId = 2131296962;
                                if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131296962) != null) {
                                    // The root RelativeLayout is passed twice, once as the binding
                                    // root and once as the container field that onCreate reads.
                                    return new AddReminderBinding(container, cancelView, container, timeText, dateTimePicker, deleteView, confirmView);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * If confirmed is true, the result is RESULT_OK (-1) with the timestamp extra; otherwise it is
     * RESULT_CANCELED (0) with no extra. When delete is set alongside confirmed, the stored time is
     * reset to -1, so the caller receives "no reminder".
     */
    public final void finishWithResult(boolean delete, boolean confirmed) {
        if (confirmed) {
            Intent intent = new Intent();
            if (delete) {
                this.reminderTimestamp = -1L;
            }
            intent.putExtra("reminderDateTimestamp", this.reminderTimestamp);
            setResult(-1, intent);
        } else {
            setResult(0);
        }
        // finish runs on both paths, so every call closes the screen after the result is set.
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RelativeLayout relativeLayout = ((AddReminderBinding) getBinding()).container;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "container");
        Window window = getWindow();
        // The insets controller class is chosen by platform level, with API 30 and up, API 26 to
        // 29, and older releases each getting their own implementation before the two calls below.
        int sdkInt = Build.VERSION.SDK_INT;
        c_2 between;
        if (sdkInt >= 30) {
            between = new InsetsControllerApi30(window);
        } else if (sdkInt >= 26) {
            between = new InsetsControllerApi26(window);
        } else {
            between = new InsetsControllerLegacy(window);
        }
        between.N(true);
        between.O(true);
    }

    @Override // base.BaseActivity
    public final void readArguments(Bundle bundle) {
        // The intent extra is read on every creation, also when the screen is recreated with a
        // saved state, so the stored reminder is there again.
        this.reminderTimestamp = getIntent().getLongExtra("reminderDateTimestamp", -1L);
    }
}
