/*
 * Single-argument callback that picks one of four behaviours by kind and casts target, arg and
 * extra to different types in each branch. Kind 0 takes a note-loading Result, publishes the note
 * to NoteViewModel and renders its display text. Kind 1 takes a Boolean and, when true, logs an
 * analytics event and inserts a new category into a NewNoteFragment adapter. Kind 2 takes an int
 * code for a notebook item, and any other kind reopens the settings restore dialog. A payload of
 * the wrong type fails at the cast with ClassCastException.
 */
package app.memo.callbacks;

import cn.syvavel.memo.R;
import Q3.l_2;

import R3.m_2;
import R3.o_2;

import app.backup.BackupManager;

import app.memo.backup.TextLayoutParams;

import app.newnote.callbacks.CategoryWithState;

import app.notebook.NoopBooleanAction;
import app.notebook.NoteBooksFragment;

import result.Failure;
import result.Result;
import result.Success;

import app.ui.util.NoteDataUtils;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import cn.syvavel.memo.database.bean.Category;
import cn.syvavel.memo.database.bean.CategoryWithNoteCount;
import cn.syvavel.memo.database.bean.NoteWithCategories;
import cn.syvavel.memo.featureui.home.newnote.NewNoteFragment;
import cn.syvavel.memo.featureui.settings.SettingsFragment;

import com.umeng.analytics.MobclickAgent;

import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

// 接口实现类
public final class ActionLambda extends Lambda implements l_2 {
    /**
     * Branch selector for c: 0, 1 and 2 have their own cases, and every other value runs the
     * default branch.
     */
    public final int kind;
    /**
     * The three payload slots have no fixed type and each branch casts them, so constructor
     * arguments must match the kind; for example, kind 2 expects a View, a CategoryWithNoteCount
     * and a NoteBooksFragment.
     */
    public final Object target;
    public final Object arg;
    public final Object extra;

    public ActionLambda(Object target, Object arg, Object extra, int kind) {
        // Arity 1 tells the Kotlin Lambda base that c takes exactly one argument.
        super(1);
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    /**
     * Returns Unit.INSTANCE unless a branch throws; the argument is a Result for kind 0, a Number
     * for kind 2 and a Boolean otherwise.
     */
    @Override
    public final Object c(Object obj) {
        kotlin.Unit emptyUnit = kotlin.Unit.INSTANCE;
        final Object extra = this.extra;
        final Object arg = this.arg;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                Result it = (Result) obj;
                R3.h_2.f(it, "it");
                NoteViewModel viewModel = (NoteViewModel) target;
                TextLayoutParams childAt = (TextLayoutParams) arg;
                Context context = (Context) extra;

                // On failure the params are rendered unchanged, so the content they already held
                // is still laid out.
                if (it instanceof Failure) {
                    viewModel.runUseCase(childAt);
                    return emptyUnit;
                }
                if (it instanceof Success) {
                    Object value = ((Success) it).value;
                    NoteWithCategories counts = (NoteWithCategories) value;
                    R3.h_2.f(counts, "it");
                    viewModel.noteWithCategories.i(counts);
                    // A Success with a null note or null content still publishes the note but
                    // skips rendering.
                    if (counts.getNote() != null && counts.getNote().getContent() != null) {
                        // 触发工具类初始化
                        Object defaults = NoteDataUtils.DEFAULT_CATEGORIES;
                        String displayContent = NoteDataUtils.getNoteDisplayContent(context, counts.getNote());
                        R3.h_2.f(displayContent, "<set-?>");
                        childAt.content = displayContent;
                        viewModel.runUseCase(childAt);
                    }
                } else {
                    // The Result is expected to be either Failure or Success; any other subtype
                    // ends here.
                    throw new NoWhenBranchMatchedException();
                }

                return emptyUnit;
            }
            case 1: {
                boolean update = ((Boolean) obj).booleanValue();
                NewNoteFragment updateCategoriesWith = (NewNoteFragment) target;

                // False leaves the adapter untouched and sends no event.
                if (update) {
                    Context context = updateCategoriesWith.O();
                    String categoryName = ((Category) ((o_2) arg).a).getContent();
                    // The event carries the category name only when there is one.
                    if (categoryName == null) {
                        MobclickAgent.onEvent(context, "folder_new");
                    } else {
                        MobclickAgent.onEvent(context, "folder_new", categoryName);
                    }
                    // Inserts before the last element so that element stays last: [A, B, C]
                    // becomes [A, B, new, C], and the copy is set back as the adapter's
                    // collection. An empty collection gives index -1, and add throws
                    // IndexOutOfBoundsException.
                    List mutableCategories = CollectionsKt.toMutableList(updateCategoriesWith.getCategoryAdapter().getCollection());
                    mutableCategories.add(mutableCategories.size() - 1, (CategoryWithState) extra);
                    updateCategoriesWith.getCategoryAdapter().setCollection(mutableCategories);
                }

                return emptyUnit;
            }
            case 2: {
                int it = ((Number) obj).intValue();
                NoteBooksFragment fragment = (NoteBooksFragment) extra;
                View targetView = (View) target;
                CategoryWithNoteCount item = (CategoryWithNoteCount) arg;

                Category category = item.getCategory();
                String encrypted;

                if (category != null) {
                    encrypted = category.is_encrypted();
                } else {
                    encrypted = null;
                }

                Log.i("test", "it = " + it + " view = " + targetView + "; category.category?.is_encrypted  = " + encrypted);
                switch (it) {
                    // Code 1 toggles the category's is_encrypted flag. When Z3.h_2.T(flag, "11",
                    // false) returns true, the flag becomes "0" and one drawable is set as the
                    // background; otherwise the flag becomes "11" with the other drawable. The
                    // changed category is then saved.
                    case 1: {
                        Category current = item.getCategory();
                        if (current != null) {
                            encrypted = current.is_encrypted();
                        } else {
                            encrypted = null;
                        }

                        if (Z3.h_2.T(encrypted, "11", false)) {
                            current = item.getCategory();
                            if (current != null) {
                                current.set_encrypted("0");
                            }

                            targetView.setBackground(fragment.O().getResources().getDrawable(2131231142, null));
                        } else {
                            current = item.getCategory();
                            if (current != null) {
                                current.set_encrypted("11");
                            }

                            targetView.setBackground(fragment.O().getResources().getDrawable(2131231136, null));
                        }

                        current = item.getCategory();
                        R3.h_2.c(current);
                        MemoViewModel viewModel = fragment.viewModel;
                        // Saves with 0L and a kind-8 ResultLambda around the shared
                        // NoopBooleanAction. A null viewModel instead reaches R3.h_2.l, and should
                        // that return, throw null raises NullPointerException.
                        if (viewModel != null) {
                            NoopBooleanAction noop = NoopBooleanAction.firstInstance;
                            viewModel.repository.updateCategory(current, 0L, new ResultLambda(noop, viewModel, 8));
                            return emptyUnit;
                        }
                        R3.h_2.l("viewModel");
                        throw null;
                    }
                    // Code 2 only shows the insufficient-memory toast; any other code falls
                    // through and does nothing.
                    case 2:
                        Context context = fragment.O();
                        Toast.makeText(context, fragment.O().getResources().getText(R.string.insufficient_memory), Toast.LENGTH_SHORT).show();
                        return emptyUnit;
                }

                return emptyUnit;
            }
            // Any kind other than 0, 1 or 2 lands here. The Boolean is unboxed but its value is
            // ignored, so a null argument throws NullPointerException.
            default: {
                ((Boolean) obj).booleanValue();
                m_2 refreshing = (m_2) target;
                SettingsFragment fragment = (SettingsFragment) arg;
                o_2 backupBtn = (o_2) extra;
                Context context = fragment.O();
                MemoViewModel viewModel = fragment.settingsViewModel;
                if (viewModel != null) {
                    // The dialog returned by BackupManager.showRestoreDialog is kept in
                    // refreshing.a, and the backup button is enabled again afterwards.
                    refreshing.a = BackupManager.showRestoreDialog(context, viewModel);
                    ((AppCompatTextView) backupBtn.a).setEnabled(true);
                    return emptyUnit;
                }
                R3.h_2.l("viewModel");
                throw null;
            }
        }
    }
}
