/*
 * Reacts to focus changes in one of two ways chosen by mode. Mode 0 shows NewNoteFragment's
 * menu_ly while the editor has focus and hides it when focus leaves. Any other mode passes the
 * event on to the SearchView target's own focus listener.
 */
package app.newnote.callbacks;

import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import cn.syvavel.memo.featureui.home.newnote.NewNoteFragment;

public final class EditorFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    /**
     * This is a NewNoteFragment in mode 0 and a SearchView otherwise; the cast fails if the two
     * are mixed.
     */
    public final Object target;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (mode) {
            case 0:
                NewNoteFragment n2 = (NewNoteFragment) target;
                Log.i("test", "what a fuck thing.focus" + hasFocus);

                if (!hasFocus) {
                    View menu = n2.menu_ly;
                    // 8 is View.GONE, so the menu takes up no space.
                    if (menu != null) menu.setVisibility(8);
                    else {
                        R3.h_2.l("menu_ly");
                        throw null;
                    }
                    return;
                }

                // isEditMode is set only when focus is gained; losing focus leaves it true.
                n2.isEditMode = true;
                View menu = n2.menu_ly;
                if (menu == null) {
                    R3.h_2.l("menu_ly");
                    throw null;
                }
                else menu.setVisibility(0);
                return;

            default:
                SearchView sv = (SearchView) target;
                View.OnFocusChangeListener l = sv.getOnFocusChangeListener();
                if (l != null) l.onFocusChange(sv, hasFocus);
                return;
        }
    }

    public EditorFocusListener(int type, Object target) {
        this.mode = type;
        this.target = target;
    }
}
