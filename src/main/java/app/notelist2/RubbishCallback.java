/*
 * Result and click callbacks for RubbishFragment. The single-argument constructor builds a
 * two-argument lambda (action 0) whose d handles clicks inside a note: one view id opens a
 * RubbishNotePopup anchored at the view, and another calls confirmDelete. The two-argument
 * constructor builds a one-argument lambda whose c takes a Boolean outcome. On true, c refreshes
 * the view model, clearing the adapter selection first for actions 1, 2 and 4, and then shows a
 * toast. Actions 2 and 4 report deletion, 1 is a silent restore, and 3 or any other value reports
 * restore-all.
 */
package app.notelist2;

import cn.syvavel.memo.R;
import Q3.l_2;
import Q3.p_2;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import cn.syvavel.memo.database.bean.NoteWithCategories;
import cn.syvavel.memo.featureui.settings.RubbishFragment;
import cn.syvavel.memo.featureui.settings.RubbishNotePopup;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class RubbishCallback extends Lambda implements p_2, l_2
{
    public final RubbishFragment fragment;
    public final int action;

    public RubbishCallback(RubbishFragment fragment)
    {
        // The arity of 2 matches d(note, view); this instance carries action 0.
        super(2);
        action = 0;
        this.fragment = fragment;
    }

    public RubbishCallback(RubbishFragment fragment, int action)
    {
        // The arity of 1 matches c(result).
        super(1);
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public Object c(Object arg)
    {
        switch (action)
        {
            case 1:
            {
                // The cast unboxes the argument, so a null result would throw
                // NullPointerException.
                if ((Boolean) arg)
                {
                    // The restored notes leave the selection; kept, the next delete would take them too.
                    fragment.noteAdapter.selected.clear();
                    fragment.getViewModel().refresh();
                }
                return Unit.INSTANCE;
            }
            case 2:
            {
                boolean b = (Boolean) arg;
                if (b)
                {
                    // The deleted notes leave the selection; kept, the next restore would bring them back.
                    fragment.noteAdapter.selected.clear();
                    fragment.getViewModel().refresh();
                }

                if (b)
                {
                    Toast.makeText(fragment.O(), R.string.setting_delete_success, Toast.LENGTH_SHORT).show();
                }
                else
                {
                    Toast.makeText(fragment.O(), R.string.setting_delete_failed, Toast.LENGTH_SHORT).show();
                }

                return Unit.INSTANCE;
            }
            case 3:
            {
                // Restore-all toasts first and refreshes second, and it leaves the selection as it
                // is.
                boolean b = (Boolean) arg;
                if (b)
                {
                    Toast.makeText(fragment.O(), R.string.recover_all_success, Toast.LENGTH_SHORT).show();
                }
                else
                {
                    Toast.makeText(fragment.O(), R.string.recover_all_fail, Toast.LENGTH_SHORT).show();
                }

                if (b)
                {
                    fragment.getViewModel().refresh();
                }

                return Unit.INSTANCE;
            }
            case 4:
            {
                boolean b = (Boolean) arg;
                if (b)
                {
                    // Same steps as action 2: a successful delete empties the selection before the
                    // list reloads.
                    fragment.noteAdapter.selected.clear();
                    fragment.getViewModel().refresh();
                }

                if (b)
                {
                    Toast.makeText(fragment.O(), R.string.setting_delete_success, Toast.LENGTH_SHORT).show();
                }
                else
                {
                    Toast.makeText(fragment.O(), R.string.setting_delete_failed, Toast.LENGTH_SHORT).show();
                }

                return Unit.INSTANCE;
            }
            default:
            {
                // Covers action 0 and any unknown action; it refreshes without clearing the
                // selection.
                boolean b = (Boolean) arg;
                if (b)
                {
                    fragment.getViewModel().refresh();
                }

                if (b)
                {
                    Toast.makeText(fragment.O(), R.string.recover_all_success, Toast.LENGTH_SHORT).show();
                }
                else
                {
                    Toast.makeText(fragment.O(), R.string.recover_all_fail, Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }
        }

    }

    @Override
    public Object d(Object note, Object view)
    {
        NoteWithCategories noteWithCategories = (NoteWithCategories) note;
        View v = (View) view;

        R3.h_2.f(noteWithCategories, "noteWithCategories");
        R3.h_2.f(v, "view");

        // Only these two view ids react; a click on any other view just returns Unit.
        if (v.getId() == 2131296731)
        {
            Context context = fragment.O();
            PopupInfo popupInfo = new PopupInfo();

            Boolean flag = Boolean.FALSE;
            // The popup is destroyed on dismiss and placed to the left of the tapped view, offset
            // by -30 and 60, with a blurred background and no shadow.
            popupInfo.isDestroyOnDismiss = true;
            popupInfo.offsetX = -30;
            popupInfo.offsetY = 60;
            popupInfo.popupPosition = PopupPosition.Left;
            popupInfo.hasShadowBg = flag;
            popupInfo.hasBlurBg = true;
            popupInfo.atView = v;

            NoteWithCategories item = noteWithCategories;


            RubbishFragment fr = fragment;


            BasePopupView xpopup = new RubbishNotePopup(item, fr, context);
            // The configuration is attached to the popup before s() is called on it.
            xpopup.popupInfo = popupInfo;

            xpopup.s();

        }
        else if (v.getId() == 2131296807)
        {
            fragment.confirmDelete();
        }

        return Unit.INSTANCE;
    }

}
