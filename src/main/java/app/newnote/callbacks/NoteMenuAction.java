/*
 * Runs one of several note-editor actions on a NewNoteFragment, chosen by the kind code given at
 * construction. Kind 0 builds and returns the category list adapter, kind 1 shows the recorder
 * once focus is cleared, kind 2 opens the category picker dialog, kind 3 toggles pinning and
 * saves, and any other kind saves the note and schedules a follow-up action. Kinds 2, 3 and the
 * default each log an analytics event before acting. Every branch reads or changes state on the
 * fragment, so the fragment must still be attached when invoke runs, since requireContext is used.
 */
package app.newnote.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import app.dialog.MessageDialogBuilder;
import kotlin.jvm.functions.Function0;
import app.lanvoro.LambdaBase;
import app.widget.ItemDecoration;

import cn.syvavel.memo.R;
import cn.syvavel.memo.database.bean.NoteWithCategories;
import cn.syvavel.memo.featureui.home.newnote.NewNoteFragment;

import com.umeng.analytics.MobclickAgent;

public final class NoteMenuAction extends LambdaBase implements Function0 {
    public final int kind;
    public final NewNoteFragment fragment;

    /**
     * super(0) fixes the lambda arity at zero whatever i is; i is kept separately as kind.
     */
    public NoteMenuAction(int i, NewNoteFragment fragment) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Any kind outside 0 to 3 takes the default save branch.
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 returns the adapter itself instead of Unit, so the caller has to cast
                    // the result. CategoryWithState rows are bound by ItemDelegate, and
                    // AddCategoryWithState rows by a RowBinder.
                    CategoryAdapter categoryAdapter = new CategoryAdapter();
                    categoryAdapter.registerBinder(CategoryWithState.class, new ItemDelegate(0));
                    Class<AddCategoryWithState> keyClass = AddCategoryWithState.class;
                    NewNoteFragment newNoteFragment = this.fragment;
                    // The reference is bound to this fragment, and its name and signature strings
                    // identify saveCategory(CategoryWithState) as the target that the RowBinder
                    // forwards to.
                    NoteFragmentObserver reference = new NoteFragmentObserver(1, newNoteFragment, NewNoteFragment.class, "saveCategory",
                            "saveCategory(Lcn/syvavel/memo/featureui/home/newnote/CategoryWithState;)V", 5);
                    categoryAdapter.registerBinder(keyClass, new RowBinder(0, reference));
                    return categoryAdapter;
                }
            case 1:
                {
                    NewNoteFragment newNoteFragment = this.fragment;
                    // showRecorder is handed to runAfterClearFocus instead of being run here, so
                    // it runs on the fragment's clear-focus path.
                    newNoteFragment.runAfterClearFocus(newNoteFragment.showRecorder);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    NewNoteFragment newNoteFragment = this.fragment;
                    MobclickAgent.onEvent(newNoteFragment.requireContext(), "note_folder");
                    View contentView = LayoutInflater.from(newNoteFragment.requireContext()).inflate(R.layout.window_note_folder, null);
                    RecyclerView rv = (RecyclerView) contentView.findViewById(R.id.rvCategories);
                    Context context = newNoteFragment.requireContext();
                    int color = newNoteFragment.getResources().getColor(R.color.item_divider, null);
                    rv.addItemDecoration(new ItemDecoration(context, color));
                    // The category list is refreshed before the adapter is attached, so the dialog
                    // opens showing current data.
                    newNoteFragment.updateCategoryList();
                    rv.setAdapter(newNoteFragment.getCategoryAdapter());
                    rv.setLayoutManager(new LinearLayoutManager(newNoteFragment.requireContext()));
                    Context dialogContext = newNoteFragment.requireContext();
                    MessageDialogBuilder builder = new MessageDialogBuilder(dialogContext);
                    builder.setTitle(R.string.category);
                    builder.layoutStyle = 1;
                    builder.customView = contentView;
                    // The dialog takes 0.9 of the available width and does not close on an outside
                    // touch.
                    builder.widthRatio = 0.9F;
                    builder.cancelableOnTouchOutside = false;
                    builder.fullBleed = true;
                    // OK goes to DialogClickListener holding the fragment; Cancel uses
                    // DialogDismissClickListener, which gets no fragment.
                    builder.setPositiveButton(R.string.is_ok, new DialogClickListener(0, newNoteFragment));
                    builder.setNegativeButton(R.string.cancel, new DialogDismissClickListener(0));
                    builder.dismissListener = new EmptyDismissListener();
                    builder.create().show();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    NewNoteFragment newNoteFragment2 = this.fragment;
                    MobclickAgent.onEvent(newNoteFragment2.requireContext(), "note_up");
                    NoteWithCategories noteWithCategories2 = newNoteFragment2.paramNoteWithCategories;
                    // Pinning is stored in pinTopTime: a positive value counts as pinned, and
                    // unpinning writes -1. For example, 0 or -1 pins with the current millis, and
                    // any positive value unpins.
                    if (noteWithCategories2.getNote().getPinTopTime() > 0L) {
                        NoteWithCategories noteWithCategories3 = newNoteFragment2.paramNoteWithCategories;
                        noteWithCategories3.getNote().setPinTopTime(-1L);
                    } else {
                        NoteWithCategories noteWithCategories4 = newNoteFragment2.paramNoteWithCategories;
                        noteWithCategories4.getNote().setPinTopTime(System.currentTimeMillis());
                    }
                    // The icon is refreshed and the note is marked changed before saveNote, so the
                    // save follows the new pin state.
                    newNoteFragment2.updatePinTopIcon();
                    newNoteFragment2.setDataChanged(true);
                    newNoteFragment2.saveNote();
                    return Unit.INSTANCE;
                }
            default:
                {
                    NewNoteFragment newNoteFragment3 = this.fragment;
                    MobclickAgent.onEvent(newNoteFragment3.requireContext(), "note_save");
                    newNoteFragment3.saveNote();
                    // After saving, NewNoteAction kind 8 runs on the main handler 500 ms later.
                    newNoteFragment3.mainHandler.postDelayed(new NewNoteAction(8, newNoteFragment3), 500L);
                    return Unit.INSTANCE;
                }
        }
    }
}
