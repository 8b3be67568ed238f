/*
 * Handles a click on one note row in an editable list. The mode is chosen by constructor argument
 * order: (adapter, holder, ...) gives 0 and (holder, adapter, ...) gives 1. The checkbox and row
 * layout are read from ObjectRef holders on each click, so they may be assigned after
 * construction. Both modes keep adapter.selected and the row background in line with the checkbox.
 * Mode 0 flips the checkbox itself only while the adapter is in edit mode, and otherwise passes
 * the click to adapter.listener; mode 1 takes the checkbox state as it stands and always passes
 * the click on.
 */
package app.notelist2;

import R3.h_2;
import kotlin.jvm.internal.Ref.ObjectRef;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import cn.syvavel.memo.database.bean.NoteWithCategories;

import java.util.ArrayList;

public final class NoteCheckListener implements View.OnClickListener
{
    /**
     * 0 takes the first switch branch; any other value takes the default branch.
     */
    public final int mode;
    public final ObjectRef checkBoxHolder;
    public final EditableNoteItemBinder adapter;
    public final NoteWithCategories note;
    public final ObjectRef itemHolder;

    public NoteCheckListener(EditableNoteItemBinder adp, ObjectRef checkBoxHolder,
                             NoteWithCategories noteWithCategories, ObjectRef mainLayoutHolder)
    {
        mode = 0;
        adapter = adp;
        this.checkBoxHolder = checkBoxHolder;
        note = noteWithCategories;
        itemHolder = mainLayoutHolder;
    }

    public NoteCheckListener(ObjectRef checkBoxHolder, EditableNoteItemBinder adp, NoteWithCategories noteWithCategories, ObjectRef mainLayoutHolder)
    {
        mode = 1;
        this.checkBoxHolder = checkBoxHolder;
        adapter = adp;
        note = noteWithCategories;
        itemHolder = mainLayoutHolder;
    }

    @Override
    public final void onClick(View view)
    {
        switch (mode)
        {
            case 0:
            {
                ArrayList<NoteWithCategories> selected = adapter.selected;
                NoteWithCategories note = this.note;
                h_2.f(note, "$noteWithCategories");
                ObjectRef holder = checkBoxHolder;

                EditableNoteItemBinder adp = adapter;
                // Example in edit mode: an unchecked box becomes checked, the note is added to
                // selected, and the row gets the checked background; a second click reverses all
                // three.
                if (adp.editMode)
                {
                    ((AppCompatCheckBox) holder.element).setChecked(!((AppCompatCheckBox) holder.element).isChecked());
                    if (((AppCompatCheckBox) holder.element).isChecked())
                    {
                        selected.add(note);
                        ((RelativeLayout) itemHolder.element).setBackgroundResource(2131230863);
                    }
                    else
                    {
                        // ArrayList.remove drops only the first element equal to the note.
                        selected.remove(note);
                        ((RelativeLayout) itemHolder.element).setBackgroundResource(2131230862);

                    }
                }
                else
                {
                    h_2.c(view);
                    // Outside edit mode the selection and checkbox are left untouched, and the
                    // note and view go to the adapter's listener.
                    adp.listener.d(note, view);
                }
                return;
            }
            default:
            {
                ArrayList<NoteWithCategories> selected = adapter.selected;
                NoteWithCategories note = this.note;
                h_2.f(note, "$noteWithCategories");

                String msg = "check_view.isChecked = " + ((AppCompatCheckBox) (checkBoxHolder.element)).isChecked();
                h_2.f(msg, "msg");
                Log.i("test", msg);

                ObjectRef holder = checkBoxHolder;
                // There is no toggle in this branch: the checkbox's current state decides whether
                // the note is added or removed.
                if (((AppCompatCheckBox) holder.element).isChecked())
                {
                    selected.add(note);
                    ((RelativeLayout) itemHolder.element).setBackgroundResource(2131230863);
                }
                else
                {
                    selected.remove(note);
                    ((RelativeLayout) itemHolder.element).setBackgroundResource(2131230862);
                }

                h_2.c(view);
                // Unlike mode 0, the listener is called here after the selection has been updated.
                adapter.listener.d(note, view);
            }
        }

    }
}
