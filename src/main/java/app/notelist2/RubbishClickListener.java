/*
 * Click handler for RubbishFragment's controls, where the action code picks the behaviour. Action
 * 0 clears the image cache once navigator is injected, and 1 toggles selection mode and notifies
 * the list adapter. Action 2 sets rubish to -1 on each selected note and saves them through
 * FlowUtils.updateNotes, reporting back through RubbishCallback action 1. Action 3 logs an event
 * and calls confirmDelete. Any other value deletes the selected notes through the view model,
 * reporting back through RubbishCallback action 2. The restore and delete paths read
 * noteAdapter.selected and show a hint toast when nothing is selected.
 */
package app.notelist2;

import cn.syvavel.memo.R;
import R3.h_2;

import app.memo.callbacks.HomeActionLambda;
import app.memo.callbacks.MemoViewModel;
import app.notelist.SimpleMultiTypeAdapter;
import app.util.SharedHelper;
import flow.FlowUtils;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.syvavel.memo.database.bean.NoteWithCategories;
import cn.syvavel.memo.featureui.settings.RubbishFragment;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class RubbishClickListener implements View.OnClickListener
{
    public final RubbishFragment fragment;
    public final int action;

    public RubbishClickListener(RubbishFragment fragment, int action)
    {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        switch (action)
        {
            case 0:
            {
                RubbishFragment fr = fragment;
                // A null navigator means injection has not run: h_2.l is called with the field
                // name, and throw null raises NullPointerException should it return.
                if (fr.navigator != null)
                {
                    SharedHelper.clearImageCache(fr);
                }
                else
                {
                    h_2.l("navigator");
                    throw null;
                }

                return;
            }
            case 1:
            {
                RubbishFragment fr = fragment;
                // The flag is flipped first, so updateSelectionMode sees the new mode.
                fr.selectionMode = !fr.selectionMode;

                SimpleMultiTypeAdapter adp = fr.multiTypeAdapter;
                Collection lst = adp.getCollection();
                boolean isEmpty = false;
                if (lst == null || lst.isEmpty())
                {
                    isEmpty = true;
                }

                // isEmpty ^ true equals !isEmpty, and a null collection counts as empty; for
                // example, three notes give true and an empty list gives false.
                fr.updateSelectionMode(isEmpty ^ true);

                adp.a.b();
                return;
            }
            case 2:
            {
                RubbishFragment fgm = fragment;

                MobclickAgent.onEvent(fgm.O(), "setting_rub_res");

                EditableNoteItemBinder adp = fgm.noteAdapter;
                ArrayList<NoteWithCategories> lst = null;
                if (adp != null)
                {
                    lst = adp.selected;
                }

                // A missing adapter and an empty selection both end in the toast.
                if (lst != null && !lst.isEmpty())
                {
                    Iterator iterator = lst.iterator();

                    while (iterator.hasNext())
                    {
                        // Each selected note is changed in place, so the same objects both go to
                        // updateNotes and stay in the adapter's selection.
                        Object item = iterator.next();
                        ((NoteWithCategories) item).getNote().setRubish(-1L);
                    }

                    String msg = "restore note with categorieses = " + lst;
                    h_2.f(msg, "msg");
                    Log.i("test3", msg);

                    MemoViewModel vm = fgm.getViewModel();
                    RubbishCallback callback = new RubbishCallback(fgm, 1);
                    // The callback is wrapped in a HomeActionLambda with code 4 and the view
                    // model; its action 1 clears the selection and refreshes once it receives
                    // true.
                    FlowUtils.updateNotes(vm.repository, lst, new HomeActionLambda(callback, 4, vm));
                }
                else
                {
                    Toast.makeText(fgm.O(), R.string.rubbish_select_to_restore, Toast.LENGTH_SHORT).show();
                }

                return;
            }
            case 3:
            {
                RubbishFragment fgm = fragment;
                h_2.f(fgm, "this$0");

                // Logs setting_rub_res_all and then leaves the actual work to confirmDelete.
                MobclickAgent.onEvent(fgm.O(), "setting_rub_res_all");

                fgm.confirmDelete();
                return;
            }
            default:
            {
                RubbishFragment fgm = fragment;
                MobclickAgent.onEvent(fgm.O(), "setting_rub_del");

                EditableNoteItemBinder adp = fgm.noteAdapter;
                ArrayList<NoteWithCategories> lst = null;

                if (adp != null)
                {
                    lst = adp.selected;
                }

                if (lst != null && !lst.isEmpty())
                {
                    MemoViewModel vm = fgm.getViewModel();
                    RubbishCallback callback = new RubbishCallback(fgm, 2);
                    // The live selection list is handed over; the action 2 callback clears it and
                    // refreshes on success.
                    vm.deleteNotes(lst, callback);
                }
                else
                {
                    Toast.makeText(fgm.O(), R.string.rubbish_select_to_delete, Toast.LENGTH_SHORT).show();
                }

            }
        }

    }
}
