/*
 * A pull-to-refresh header showing a status text, an arrow and the last update time. f changes the
 * text, arrow rotation and time visibility as the refresh state changes. c sets the finish text
 * according to success and refreshes the time. updateLastUpdate formats the time into timeView and
 * saves it under prefKey when prefs is set. timeView and dateFormat must be assigned before a time
 * is recorded.
 */
package ui.refresh;

import L2.b_2;

import P2.c_2;
import P2.d_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateHeaderView extends b_2 implements c_2 {
    public SharedPreferences prefs;
    public boolean keepSpace;
    public TextView timeView;
    public String pullText;
    public String loadingText;
    public String releaseText;
    public String refreshingText;
    public String doneText;
    public String idleText;
    public String finishText;
    public String refreshText;
    public Date lastUpdate;
    public String prefKey;
    public SimpleDateFormat dateFormat;

    public DateHeaderView(Context context) {
        super(context);
    }

    @Override
    public final int c(d_2 binder, boolean success) {
        // On success the time is refreshed only when an earlier time is already known. A header
        // that never recorded one keeps no time.
        if (success) {
            this.d.setText(this.loadingText);
            if (this.lastUpdate != null) {
                updateLastUpdate(new Date());
            }
        } else {
            this.d.setText(this.idleText);
        }
        return super.c(binder, success);
    }

    @Override
    public final void f(SmartRefreshLayout refreshLayout, Q2.b_2 oldState, Q2.b_2 newState) {
        View arrowView = this.e;
        View timeView = this.timeView;
        // Cases are ordinals of the new refresh state.
        switch (newState.ordinal()) {
            // Case 0 sets the time visibility and then falls through into case 1's pull text and
            // arrow reset.
            case 0:
                timeView.setVisibility(this.keepSpace ? View.VISIBLE : View.GONE);
            case 1:
                this.d.setText(this.pullText);
                arrowView.setVisibility(View.VISIBLE);
                arrowView.animate().rotation(0.0f);
                return;
            case 9:
            // Ordinals 9 and 11 share the release text and hide the arrow.
            case 11:
                this.d.setText(this.releaseText);
                arrowView.setVisibility(View.GONE);
                return;
            case 12:
                arrowView.setVisibility(View.GONE);
                // With keepSpace the time becomes invisible but still takes room; otherwise it is
                // removed from layout.
                timeView.setVisibility(this.keepSpace ? View.INVISIBLE : View.GONE);
                this.d.setText(this.doneText);
                return;
            case 5:
                this.d.setText(this.refreshingText);
                // The arrow turns half a turn here, and case 7 turns it back to 0.
                arrowView.animate().rotation(180.0f);
                return;
            case 7:
                this.d.setText(this.refreshText);
                arrowView.animate().rotation(0.0f);
                return;
            // Other states leave the header as it is.
            default:
                return;
        }
    }

    @Override
    public final void j(int color) {
        // Routing through setPrimaryColor makes both entry points recolor the time view too.
        setPrimaryColor(color);
    }

    public final void setPrimaryColor(int color) {
        // Keeps the RGB part of the color with a fixed 0xCC alpha.
        this.timeView.setTextColor((color & 16777215) | -872415232);
        super.j(color);
    }

    public final void updateLastUpdate(Date lastUpdate) {
        this.lastUpdate = lastUpdate;
        this.timeView.setText(this.dateFormat.format(lastUpdate));
        SharedPreferences prefs = this.prefs;
        // The time is stored as epoch milliseconds. The write is skipped in layout editor
        // previews, and when prefs is null only the view changes.
        if (prefs != null && !isInEditMode()) {
            prefs.edit().putLong(this.prefKey, lastUpdate.getTime()).apply();
        }
    }
}
