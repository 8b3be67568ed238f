/*
 * Exposes methods of the note fragments as one-, two- and three-argument functions, so they can be
 * passed as observers and callbacks. The receiver given to the constructor is the fragment that c,
 * d and g act on. kind picks the branch c runs: editor data (categories, load state, note,
 * content, category choice) for NewNoteFragment, list data for NoteBooksFragment and
 * NoteListFragment, and any other kind for RubbishFragment. d handles a finished recording and g a
 * change in a sound span's state, both on NewNoteFragment. equals and hashCode compare mode,
 * flags, the receiver and the superclass values d, e_3 and f().
 */
package app.newnote.callbacks;

import android.content.Context;
import android.os.Handler;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import analytics.BootReportFlags;
import app.log.AppLog;
import app.notebook.NoteBooksFragment;
import app.notelist.NoteListAdapter;
import app.notelist.NoteSortKeyLambda;
import app.tasks2.RecordBean;
import app.span.SoundImageSpan;
import app.launch.LoadResult;
import text.Texts;
import app.databinding.NoteBooksBinding;
import app.databinding.NoteListBinding;
import util.StringUtils;
import app.memo.callbacks.ActionLambda;
import app.memo.callbacks.DataWrapper;
import app.memo.callbacks.ItemHolder;
import app.memo.callbacks.MemoViewModel;
import app.memo.callbacks.ResultLambda;
import app.text.UndoRedoTextWatcher;

import cn.syvavel.memo.database.bean.Category;
import cn.syvavel.memo.database.bean.NoteWithCategories;
import cn.syvavel.memo.featureui.home.newnote.NewNoteFragment;
import cn.syvavel.memo.featureui.home.notelist.NoteListFragment;
import cn.syvavel.memo.featureui.settings.RubbishFragment;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Function reference used for the observers and callbacks of the note fragments; [kind] selects
 * which one a call is forwarded to.
 */
public final class NoteFragmentObserver extends R3.c_2 implements Q3.l_2, Q3.p_2, Q3.q_2, R3.g_2, X3.a_2 {
    /**
     * A dispatch key only; equals and hashCode do not compare it.
     */
    public final int kind;
    /**
     * Holds the id constructor argument and is the value b() returns.
     */
    public final int mode;
    /**
     * Always 0 in this class, so it never tells two instances apart.
     */
    public final int flags;

    public NoteFragmentObserver(int id, Object receiver, Class owner, String name, String sig, int kind) {
        // Every instance built here passes false as the last super argument.
        super(receiver, owner, name, sig, false);
        this.kind = kind;
        this.mode = id;
        this.flags = 0;
    }

    @Override
    public final int b() {
        return this.mode;
    }

    @Override
    public Object c(Object value) {
        F3.p_2 emptyList = F3.p_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        Object receiver = this.b;
        // Kinds 4 and 6, like every other unlisted kind, fall to default and treat the receiver as
        // a RubbishFragment.
        switch (kind) {
            case 0:
                List list = (List) value;
                NewNoteFragment newNoteFragment = (NewNoteFragment) receiver;
                newNoteFragment.getClass();
                Log.i("test", "handlerAllCategories = " + list);
                newNoteFragment.allCategories = list;
                newNoteFragment.updateCategoryList();
                return unit;
            case 1:
                LoadResult loadResult = (LoadResult) value;
                NewNoteFragment newNoteFragment2 = (NewNoteFragment) receiver;
                newNoteFragment2.getClass();
                // Only a LoadResult with ordinal 2 turns auto-save on, and only once. While
                // autoSaveEnabled is already true, later results post nothing, so this branch
                // schedules autoSaveRunnable a single time.
                if (loadResult != null && loadResult.ordinal() == 2 && !newNoteFragment2.autoSaveEnabled) {
                    newNoteFragment2.autoSaveEnabled = true;
                    newNoteFragment2.mainHandler.postDelayed(newNoteFragment2.autoSaveRunnable, newNoteFragment2.autoSaveDelay);
                }
                return unit;
            case 2:
                NoteWithCategories noteWithCategories = (NoteWithCategories) value;
                NewNoteFragment newNoteFragment3 = (NewNoteFragment) receiver;
                // A null note leaves the previous paramNoteWithCategories and the categories text
                // unchanged.
                if (noteWithCategories != null) {
                    newNoteFragment3.paramNoteWithCategories = noteWithCategories;
                    newNoteFragment3.updateCategoriesText();
                } else {
                    newNoteFragment3.getClass();
                }
                return unit;
            case 3:
                SpannableString spannableString = (SpannableString) value;
                NewNoteFragment newNoteFragment4 = (NewNoteFragment) receiver;
                // autoSaveRunnable is a ShareIconAnimator; in mode 0 it saves the note and
                // reschedules itself.
                ShareIconAnimator shareIconAnimator = newNoteFragment4.autoSaveRunnable;
                Handler handler = newNoteFragment4.mainHandler;
                // The flag is set only when this note's content arrives: a null left by an earlier
                // editor must not let leaving save the still empty text over the note.
                if (spannableString != null) {
                    newNoteFragment4.autoSaveEnabled = true;
                    View view = newNoteFragment4.note_share;
                    if (view == null) {
                        R3.h_2.l("note_share");
                        throw null;
                    }
                    view.setClickable(true);
                    view.setEnabled(true);
                    // The watcher's enabled flag is false while setText loads the content and is
                    // set back to true right after.
                    UndoRedoTextWatcher undoRedoTextWatcher = newNoteFragment4.getUndoRedoWatcher();
                    Log.i("UndoRedoTextWatcher", "disable");
                    undoRedoTextWatcher.enabled = false;
                    TextView textView = newNoteFragment4.note_content_et;
                    if (textView == null) {
                        R3.h_2.l("note_content_et");
                        throw null;
                    }
                    textView.setText(spannableString);
                    UndoRedoTextWatcher undoRedoTextWatcher2 = newNoteFragment4.getUndoRedoWatcher();
                    Log.i("UndoRedoTextWatcher", "enable");
                    undoRedoTextWatcher2.enabled = true;
                }
                // This runs even for a null value. Removing first and then posting leaves one
                // pending auto-save on this handler, pushed back by autoSaveDelay; with a delay of
                // 3000 ms, each new value restarts a 3 s wait.
                handler.removeCallbacks(shareIconAnimator);
                handler.postDelayed(shareIconAnimator, newNoteFragment4.autoSaveDelay);
                return unit;
            case 5:
                CategoryWithState categoryWithState = (CategoryWithState) value;
                R3.h_2.f(categoryWithState, "p0");
                NewNoteFragment newNoteFragment5 = (NewNoteFragment) receiver;
                newNoteFragment5.getClass();
                // The category is put into a holder because ActionLambda receives the holder, not
                // the value.
                R3.o_2 objectRef = new R3.o_2();
                Category category = categoryWithState.category;
                objectRef.a = category;
                // A state without a category does nothing.
                if (category != null) {
                    MemoViewModel memoViewModel = newNoteFragment5.noteViewModel;
                    if (memoViewModel == null) {
                        R3.h_2.l("viewNoteMode");
                        throw null;
                    }
                    ActionLambda actionLambda = new ActionLambda(newNoteFragment5, objectRef, categoryWithState, 1);
                    R3.h_2.f(category, "category");
                    memoViewModel.repository.queryCategory(category, 0L, new ResultLambda(actionLambda, memoViewModel, 7));
                }
                return unit;
            case 7:
                DataWrapper dataWrapper = (DataWrapper) value;
                R3.h_2.f(dataWrapper, "p0");
                NoteBooksFragment noteBooksFragment = (NoteBooksFragment) receiver;
                app.adapter.MultiTypeAdapter multiTypeAdapter = noteBooksFragment.adapter;
                l0.a_2 binding = noteBooksFragment.binding;
                R3.h_2.c(binding);
                View emptyView = ((NoteBooksBinding) binding).emptyView;
                List data = dataWrapper.data;
                // Null data and empty data both show the empty view and give the adapter the
                // shared empty list.
                if (data == null || data.isEmpty()) {
                    Log.i("NoteBooksFragment", "111       result.data = ");
                    // boot_folder is sent at most once for each time the flag is true, because
                    // each branch clears reportBootFolder after sending. An empty list sends "0",
                    // and a list of 4 notebooks sends "4".
                    if (BootReportFlags.reportBootFolder) {
                        MobclickAgent.onEvent(noteBooksFragment.O(), "boot_folder", "0");
                        BootReportFlags.reportBootFolder = false;
                    }
                    emptyView.setVisibility(0);
                    multiTypeAdapter.setCollection(emptyList);
                } else {
                    emptyView.setVisibility(8);
                    Log.i("NoteBooksFragment", "2       2222result.data = ");
                    if (BootReportFlags.reportBootFolder) {
                        Context context = noteBooksFragment.O();
                        String count = String.valueOf(data.size());
                        if (count == null) {
                            MobclickAgent.onEvent(context, "boot_folder");
                        } else {
                            MobclickAgent.onEvent(context, "boot_folder", count);
                        }
                        BootReportFlags.reportBootFolder = false;
                    }
                    multiTypeAdapter.setCollection(data);
                }
                return unit;
            case 8:
                ItemHolder itemHolder = (ItemHolder) value;
                R3.h_2.f(itemHolder, "p0");
                NoteListFragment noteListFragment = (NoteListFragment) receiver;
                NoteListAdapter noteListAdapter = noteListFragment.adapter;
                l0.a_2 binding2 = noteListFragment.binding;
                R3.h_2.c(binding2);
                View emptyView2 = ((NoteListBinding) binding2).emptyView;
                ArrayList arrayList = itemHolder.items;
                if (arrayList.isEmpty()) {
                    emptyView2.setVisibility(0);
                    noteListAdapter.submitList(emptyList);
                    if (BootReportFlags.reportBootNote) {
                        MobclickAgent.onEvent(noteListFragment.O(), "boot_note", "");
                        BootReportFlags.reportBootNote = false;
                    }
                } else {
                    emptyView2.setVisibility(8);
                    ArrayList arrayList2 = new ArrayList();
                    ArrayList arrayList3 = new ArrayList();
                    // Only notes whose isRubish() is 0 or less are kept. With values 0, 1 and 0,
                    // the first and third notes are shown.
                    for (Object item : arrayList) {
                        if (((NoteWithCategories) item).getNote().isRubish() <= 0) {
                            arrayList3.add(item);
                        }
                    }
                    // The kept notes go through sortedWith and are then reversed. submitList
                    // receives the copy in arrayList2, never the incoming items list.
                    arrayList2.addAll(CollectionsKt.reversed(CollectionsKt.sortedWith(arrayList3, com.bumptech.glide.c_2.l(NoteSortKeyLambda.presetDescending, NoteSortKeyLambda.pinTopTimeDescending, NoteSortKeyLambda.updateTimeDescending))));
                    Log.i("test1", "11111111111111111111111 " + arrayList2);
                    noteListAdapter.submitList(arrayList2);
                    if (BootReportFlags.reportBootNote) {
                        Context context2 = noteListFragment.O();
                        // The boot_note event reports NoteStats.noteCount, not the size of
                        // the filtered list. An empty list reports "".
                        String noteCount = String.valueOf(stats.NoteStats.noteCount);
                        if (noteCount == null) {
                            MobclickAgent.onEvent(context2, "boot_note");
                        } else {
                            MobclickAgent.onEvent(context2, "boot_note", noteCount);
                        }
                        BootReportFlags.reportBootNote = false;
                    }
                }
                return unit;
            default:
                ItemHolder itemHolder2 = (ItemHolder) value;
                R3.h_2.f(itemHolder2, "p0");
                RubbishFragment rubbishFragment = (RubbishFragment) receiver;
                app.adapter.MultiTypeAdapter rubbishAdapter = rubbishFragment.multiTypeAdapter;
                ArrayList arrayList4 = itemHolder2.items;
                if (arrayList4.isEmpty()) {
                    // An empty result clears the adapter and calls updateSelectionMode(false); a
                    // non-empty one passes true.
                    rubbishAdapter.setCollection(emptyList);
                    rubbishFragment.updateSelectionMode(false);
                } else {
                    rubbishAdapter.setCollection(arrayList4);
                    rubbishFragment.updateSelectionMode(true);
                }
                return unit;
        }
    }

    @Override
    public Object d(Object succeeded, Object record) {
        // succeeded arrives as a Boolean and record as a RecordBean that may be null.
        boolean success = ((Boolean) succeeded).booleanValue();
        RecordBean recordBean = (RecordBean) record;
        NewNoteFragment newNoteFragment = (NewNoteFragment) this.b;
        newNoteFragment.getClass();
        // A true flag and a record are both needed, or nothing is inserted. The tag joins
        // fileName, recordDuration and recordTime with "&": "rec1", 5 and 1000 give "rec1&5&1000".
        // insertImageTag then receives it with type 3 and false.
        if (success && recordBean != null) {
            String str2 = recordBean.fileName + "&" + recordBean.recordDuration + "&" + recordBean.recordTime;
            AppLog.debug(StringUtils.concat("dualRecordResult fileName =", str2));
            newNoteFragment.insertImageTag(3, str2, false);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final X3.a_2 e() {
        R3.p_2.a.getClass();
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        // Instances are equal when mode, flags, the receiver (compared through R3.h_2.a) and the
        // values d, e_3 and f() all match. kind is not compared, so two instances that differ only
        // in kind are equal.
        if (obj == this) {
            return true;
        }
        if (obj instanceof NoteFragmentObserver) {
            NoteFragmentObserver noteFragmentObserver = (NoteFragmentObserver) obj;
            if (this.d.equals(noteFragmentObserver.d) && this.e_3.equals(noteFragmentObserver.e_3) && this.flags == noteFragmentObserver.flags && this.mode == noteFragmentObserver.mode && R3.h_2.a(this.b, noteFragmentObserver.b) && f().equals(noteFragmentObserver.f())) {
                return true;
            }
            return false;
        }
        if (obj instanceof NoteFragmentObserver) {
            X3.a_2 reflected = this.a;
            if (reflected == null) {
                e();
                this.a = this;
                reflected = this;
            }
            if (obj.equals(reflected)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public Object g(Object first, Object second, Object third) {
        // first is the playing flag, second the span and third the time string, all handed to
        // SpanUpdateRunnable.
        boolean playing = ((Boolean) first).booleanValue();
        SoundImageSpan soundImageSpan = (SoundImageSpan) second;
        String str = (String) third;
        R3.h_2.f(soundImageSpan, "p1");
        NewNoteFragment newNoteFragment = (NewNoteFragment) this.b;
        // The span change is posted to mainHandler rather than run here, so it happens later on
        // that handler's thread.
        newNoteFragment.mainHandler.post(new SpanUpdateRunnable(playing, soundImageSpan, str, newNoteFragment));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final int hashCode() {
        // The hash is f().hashCode() times 31, mixed with d through StringUtils.mixHash, plus
        // e_3's hash. It leaves out mode, flags and the receiver, and equal instances share all
        // three values it uses.
        f();
        int ownerHash = f().hashCode() * 31;
        int nameHash = StringUtils.mixHash(this.d, ownerHash, 31);
        return this.e_3.hashCode() + nameHash;
    }

    @Override
    public final String toString() {
        X3.a_2 reflected = this.a;
        if (reflected == null) {
            e();
            this.a = this;
            reflected = this;
        }
        if (reflected != this) {
            return reflected.toString();
        }
        // A value of "<init>" prints as a constructor. Any other value, such as "onLoad", prints
        // as "function onLoad (Kotlin reflection is not available)".
        String str = this.d;
        if ("<init>".equals(str)) {
            return "constructor (Kotlin reflection is not available)";
        }
        return Texts.concat("function ", str, " (Kotlin reflection is not available)");
    }
}
