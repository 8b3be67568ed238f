/*
 * Packs sixteen unrelated one-argument callbacks into one class. invoke switches on index and
 * casts the captured first and second to whatever that case needs, so an instance only works with
 * the pairing its creator chose. Cases 0 to 6 take a Failure or Success from a save or query, and
 * most of them report a Boolean or a list to a callback and refresh a MemoViewModel. The rest
 * format a reminder time, act on a password check, fill the note list, count note creations for
 * the rating prompt, set navigation options, map a back stack entry and open password dialogs.
 * Case 11 builds a case 10 instance at run time to read a preference.
 */
package app.memo.callbacks;

import F3.EmptyList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import app.notebook.NoteBooksFragment;

import R3.BooleanRef;
import R3.IntRef;
import R3.Intrinsics;
import kotlin.jvm.internal.Lambda;
import R3.ObjectRef;

import V1.q_2;

import W.A;
import W.C_2;
import W.D_2;
import W.M_2;
import W.w_2;
import W.y_2;

import kotlin.Unit;
import kotlin.sequences.SequencesKt;

import result.Failure;
import result.Success;
import result.Result;

import app.backup.SettingsResultCallback;
import app.backup.VersionSaveCallback;
import app.notelist2.RubbishCallback;
import app.search.ui.SearchResultRenderer;
import app.core.App;
import app.util.SharedHelper;
import app.notelist.NoteListAdapter;
import app.notelist.NoteSortKeyLambda;
import app.prefs.PrefsWrapper;
import app.prefs.PrefsCallbacks;
import app.ui.util.EmptyDialogClickListener;
import app.notebook.FolderDialogClickListener;
import app.ui.util.PasswordPrompt;
import app.dialog.MessageDialogBuilder;
import app.databinding.NoteListBinding;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import cn.syvavel.memo.R;
import cn.syvavel.memo.database.bean.CategoryWithNoteCount;
import cn.syvavel.memo.database.bean.NoteWithCategories;
import cn.syvavel.memo.featureui.home.newnote.AddOrModifyReminderActivity;
import cn.syvavel.memo.featureui.home.notelist.NoteListFragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class HomeActionLambda extends Lambda implements Function1 {
    /**
     * index is fixed at construction, so one instance always runs the same branch of invoke.
     */
    public final int index;
    /**
     * first and second have no fixed type: each case casts them, so a mismatch shows up as
     * ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;

    public HomeActionLambda(Object first, int index, Object second) {
        super(1);
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override // Q3.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Stays null except in case 13, the only branch that returns it instead of Unit.
        W.h_2 resultEntry = null;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (this.index) {
            // Cases 0 and 1 run identical code. Failure reports FALSE. Success unboxes its data,
            // which throws if that data is null, yet reports TRUE whatever the value and then
            // refreshes the view model.
            case 0:
                Result result = (Result) obj;
                Intrinsics.f(result, "it");
                SettingsResultCallback settingsResultCallback = (SettingsResultCallback) obj3;
                MemoViewModel memoViewModel = (MemoViewModel) obj2;
                if (result instanceof Failure) {
                    settingsResultCallback.invoke(Boolean.FALSE);
                } else if (result instanceof Success) {
                    Object obj4 = ((Success) result).data;
                    boolean booleanValue = ((Boolean) obj4).booleanValue();
                    settingsResultCallback.invoke(Boolean.TRUE);
                    memoViewModel.refresh();
                } else {
                    // Only Failure and Success are handled; any other Result subtype ends in
                    // NoWhenBranchMatchedException, as in every Result branch of this file.
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            case 1:
                Result result2 = (Result) obj;
                Intrinsics.f(result2, "it");
                SettingsResultCallback settingsResultCallback2 = (SettingsResultCallback) obj3;
                MemoViewModel noteViewModel22 = (MemoViewModel) obj2;
                if (result2 instanceof Failure) {
                    settingsResultCallback2.invoke(Boolean.FALSE);
                } else if (result2 instanceof Success) {
                    Object obj5 = ((Success) result2).data;
                    boolean booleanValue2 = ((Boolean) obj5).booleanValue();
                    settingsResultCallback2.invoke(Boolean.TRUE);
                    noteViewModel22.refresh();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            // Only logs the note and the outcome, and no callback is told. A successful save
            // refreshes the view model.
            case 2:
                Result result3 = (Result) obj;
                Intrinsics.f(result3, "it");
                Log.i("test", "update :" + ((NoteWithCategories) obj3).getNote());
                MemoViewModel noteViewModel23 = (MemoViewModel) obj2;
                if (result3 instanceof Failure) {
                    Log.i("test", "save fail");
                } else if (result3 instanceof Success) {
                    Object obj6 = ((Success) result3).data;
                    boolean booleanValue3 = ((Boolean) obj6).booleanValue();
                    Log.i("test", "save success");
                    noteViewModel23.refresh();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            // Unlike cases 0 and 1, the Success Boolean itself goes to the callback, so a Success
            // holding false reports false. The callback runs before the refresh.
            case 3:
                Result result4 = (Result) obj;
                Intrinsics.f(result4, "it");
                VersionSaveCallback versionSaveCallback = (VersionSaveCallback) obj3;
                MemoViewModel noteViewModel24 = (MemoViewModel) obj2;
                if (result4 instanceof Failure) {
                    Log.i("111111", "saveCategories fail");
                    versionSaveCallback.invoke(Boolean.FALSE);
                } else if (result4 instanceof Success) {
                    Boolean bool = (Boolean) ((Success) result4).data;
                    boolean booleanValue4 = bool.booleanValue();
                    versionSaveCallback.invoke(bool);
                    Log.i("111111", "saveCategories success");
                    noteViewModel24.refresh();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            // Failure reports FALSE before logging. Success reports TRUE whatever its Boolean
            // holds, then refreshes.
            case 4:
                Result result5 = (Result) obj;
                Intrinsics.f(result5, "it");
                RubbishCallback rubbishCallback = (RubbishCallback) obj3;
                MemoViewModel noteViewModel25 = (MemoViewModel) obj2;
                if (result5 instanceof Failure) {
                    rubbishCallback.invoke(Boolean.FALSE);
                    Log.i("test", "111 save fail");
                } else if (result5 instanceof Success) {
                    Object obj7 = ((Success) result5).data;
                    boolean booleanValue5 = ((Boolean) obj7).booleanValue();
                    rubbishCallback.invoke(Boolean.TRUE);
                    noteViewModel25.refresh();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            // Same flow as case 3 without the logging: the stored Boolean is passed through, then
            // the view model refreshes.
            case 5:
                Result result6 = (Result) obj;
                Intrinsics.f(result6, "it");
                VersionSaveCallback versionSaveCallback2 = (VersionSaveCallback) obj3;
                MemoViewModel noteViewModel26 = (MemoViewModel) obj2;
                if (result6 instanceof Failure) {
                    versionSaveCallback2.invoke(Boolean.FALSE);
                } else if (result6 instanceof Success) {
                    Boolean bool2 = (Boolean) ((Success) result6).data;
                    boolean booleanValue6 = bool2.booleanValue();
                    versionSaveCallback2.invoke(bool2);
                    noteViewModel26.refresh();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            // Failure renders null rather than an empty list. Only notes with isRubish() zero or
            // below and a category match are shown. ResultLambda case 3 applies the same filter for
            // notesLiveData.
            case 6:
                Result result7 = (Result) obj;
                Intrinsics.f(result7, "it");
                SearchResultRenderer searchResultRenderer = (SearchResultRenderer) obj3;
                MemoViewModel noteViewModel27 = (MemoViewModel) obj2;
                if (result7 instanceof Failure) {
                    searchResultRenderer.invoke(null);
                } else if (result7 instanceof Success) {
                    List<NoteWithCategories> list = (List) ((Success) result7).data;
                    Intrinsics.f(list, "it");
                    // Builds a new list rather than altering the one inside Success. For example,
                    // notes with isRubish() values 0, -1 and 5 leave only the first two, provided
                    // their categories match.
                    ArrayList arrayList = new ArrayList();
                    for (Object obj8 : list) {
                        NoteWithCategories noteWithCategories = (NoteWithCategories) obj8;
                        if (noteWithCategories.getNote().isRubish() <= 0 && MemoViewModel.matchesCategory(noteViewModel27, noteWithCategories.getCategories())) {
                            arrayList.add(obj8);
                        }
                    }
                    searchResultRenderer.invoke(arrayList);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            case 7:
                // obj is a millisecond timestamp, and it is stored on the activity before the
                // label is rebuilt. second is a Ref.ObjectRef whose element is the label to
                // update.
                long longValue = ((Number) obj).longValue();
                AddOrModifyReminderActivity addOrModifyReminderActivity = (AddOrModifyReminderActivity) obj3;
                addOrModifyReminderActivity.reminderTimestamp = longValue;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ((kotlin.jvm.internal.Ref.ObjectRef) obj2).element;
                String string = addOrModifyReminderActivity.getResources().getString(R.string.date_formatter_yMdahm);
                Intrinsics.e(string, "getString(...)");
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(string);
                String text;
                // A negative value such as -1 is kept in reminderTimestamp unchanged, while the
                // label shows the current time.
                if (longValue < 0) {
                    String format = simpleDateFormat.format(new Date());
                    Intrinsics.e(format, "format(...)");
                    text = format;
                } else {
                    // Calendar.getInstance uses the default time zone, so the label shows the
                    // stamp in local time with the pattern from date_formatter_yMdahm.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(longValue);
                    String format2 = simpleDateFormat.format(calendar.getTime());
                    Intrinsics.e(format2, "format(...)");
                    text = format2;
                }
                appCompatTextView.setText(text);
                return unit;
            // Status 1 (right password) unlocks the locked notebooks for this run, refreshes, then opens
            // the category held in second.
            // Status 2 shows a toast. Any other value is only logged.
            case 8:
                int intValue = ((Number) obj).intValue();
                NoteBooksFragment noteBooksFragment = (NoteBooksFragment) obj3;
                Log.i("test", "check = " + intValue);
                // App.isUnlock is set before the refresh and before the editor opens, so both
                // already see it true. A null viewModel ends in throw null before anything
                // refreshes. A null navigator ends there only after isUnlock is set and the
                // refresh has run.
                if (intValue == 1) {
                    App.isUnlock = true;
                    MemoViewModel noteViewModel28 = noteBooksFragment.viewModel;
                    if (noteViewModel28 == null) {
                        Intrinsics.l("viewModel");
                        throw null;
                    }
                    noteViewModel28.refresh();
                    SharedHelper sharedHelper = noteBooksFragment.navigator;
                    if (sharedHelper != null) {
                        sharedHelper.openCategoryEditor(noteBooksFragment, ((CategoryWithNoteCount) obj2).getCategory());
                    } else {
                        Intrinsics.l("navigator");
                        throw null;
                    }
                } else if (intValue == 2) {
                    Log.i("test", "1111  check = " + intValue);
                    Toast.makeText(noteBooksFragment.O(), noteBooksFragment.O().getResources().getText(R.string.insufficient_memory), Toast.LENGTH_SHORT).show();
                }
                return unit;
            case 9:
                List list2 = (List) obj;
                Intrinsics.f(list2, "it");
                NoteListFragment noteListFragment = (NoteListFragment) obj3;
                l0.a_2 fragmentBinding = noteListFragment.binding;
                NoteListAdapter noteListAdapter = noteListFragment.adapter;
                Intrinsics.c(fragmentBinding);
                View view = ((NoteListBinding) fragmentBinding).emptyView;
                // Emptiness is tested before the rubbish filter. A list holding only notes with
                // isRubish() above zero therefore hides the empty view and submits an empty list.
                if (list2.isEmpty()) {
                    view.setVisibility(View.VISIBLE);
                    noteListAdapter.submitList(EmptyList.a);
                } else {
                    view.setVisibility(View.GONE);
                    ArrayList arrayList2 = new ArrayList();
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj9 : list2) {
                        // This list keeps notes whose isRubish() is zero as well as below zero,
                        // as the search filter in case 6 does.
                        if (((NoteWithCategories) obj9).getNote().isRubish() <= 0) {
                            arrayList3.add(obj9);
                        }
                    }
                    // arrayList3 is sorted with the comparator that c_2.l builds from the three
                    // NoteSortKeyLambda keys and then reversed, so the adapter receives the
                    // reverse of that sort order.
                    arrayList2.addAll(CollectionsKt.reversed(CollectionsKt.sortedWith(arrayList3, com.bumptech.glide.c_2.l(NoteSortKeyLambda.presetAscending, NoteSortKeyLambda.pinTopTimeAscending, NoteSortKeyLambda.updateTimeAscending))));
                    Log.i("test1", "11111111111111111111111 " + arrayList2);
                    noteListAdapter.submitList(arrayList2);
                }
                ((SmartRefreshLayout) ((R3.o_2) obj2).a).finishRefresh();
                return unit;
            case 10:
                // first holds the current creation count and second holds the flag that case 11
                // reads. The flag is set only when the preference is true and the count leaves
                // remainder 4 when divided by 5. Counts 4, 9 and 14 set it; 5 and 8 do not. A
                // negative count never does, because Java keeps the sign of the remainder.
                if (((Boolean) obj).booleanValue() && ((IntRef) obj3).a % 5 == 4) {
                    ((kotlin.jvm.internal.Ref.BooleanRef) obj2).element = true;
                }
                return unit;
            case 11:
                // obj is the stored create_note_count. need_show_rating is read with default TRUE
                // through a case 10 instance sharing intRef and second's flag. The flag is checked
                // right after readMain returns, so only a callback run before that return counts.
                // Example: count 9 with the preference true writes 0, and count 7 writes 8.
                int intValue2 = ((Number) obj).intValue();
                IntRef intRef = new IntRef();
                intRef.a = intValue2;
                kotlin.jvm.internal.Ref.ObjectRef objectRef = (kotlin.jvm.internal.Ref.ObjectRef) obj3;
                ((PrefsWrapper) objectRef.element).readMain("need_show_rating", Boolean.TRUE, new HomeActionLambda(intRef, 10, (kotlin.jvm.internal.Ref.BooleanRef) obj2));
                // Nothing here clears the flag, so once set it stays set for every later call that
                // uses the same BooleanRef.
                if (((kotlin.jvm.internal.Ref.BooleanRef) obj2).element) {
                    ((PrefsWrapper) objectRef.element).writeAsync("create_note_count", 0, NoteSortKeyLambda.unitLambda);
                } else {
                    ((PrefsWrapper) objectRef.element).writeAsync("create_note_count", intRef.a + 1, PrefsCallbacks.afterWrite);
                }
                return unit;
            case 12:
                // Builds navigation options. Four values start at -1, the first two are then set
                // to 0, and all four are copied in order into optionsBuilder.a.
                D_2 optionsBuilder = (D_2) obj;
                A navController = (A) obj2;
                Intrinsics.f(optionsBuilder, "$this$navOptions");
                W.d_2 animBuilder = new W.d_2();
                animBuilder.a = -1;
                animBuilder.b = -1;
                animBuilder.c = -1;
                animBuilder.d = -1;
                animBuilder.a = 0;
                animBuilder.b = 0;
                q_2 animOptions = optionsBuilder.a;
                animOptions.a = animBuilder.a;
                animOptions.b = animBuilder.b;
                animOptions.c = animBuilder.c;
                animOptions.d = animBuilder.d;
                w_2 targetDestination = (w_2) obj3;
                // Only a target of type y_2 walks the sequence produced through W.b_2.g. Any other
                // target returns with only the values above set.
                if (targetDestination instanceof y_2) {
                    int destinationIndex = w_2.j;
                    Iterator iterator = SequencesKt.generateSequence(targetDestination, W.b_2.g).iterator();
                    w_2 parentDestination;
                    w_2 currentDestination;
                    // stop at the first parent that matches the current destination's parent
                    do {
                        // Reached only when no element of the sequence equals the b of
                        // navController's current destination, or null when there is no current
                        // destination. In that case optionsBuilder.c is taken from navController
                        // and d is set true. A match instead leaves the loop and returns with both
                        // untouched.
                        if (!iterator.hasNext()) {
                            int graphIndex = y_2.n;
                            optionsBuilder.c = com.bumptech.glide.d_2.p(navController.h()).h;
                            optionsBuilder.d = true;
                            return unit;
                        }
                        parentDestination = (w_2) iterator.next();
                        currentDestination = navController.f();
                    } while (!Intrinsics.a(parentDestination, currentDestination != null ? currentDestination.b : null));
                }
                return unit;
            // Returns one of three things. It returns the entry itself when navigator.c gives back
            // an equal destination, and a new entry built from the new destination when it
            // differs. It returns null when the entry has no destination or navigator.c returns
            // null.
            case 13:
                W.h_2 backStackEntry = (W.h_2) obj;
                M_2 navigator = (M_2) obj3;
                Intrinsics.f(backStackEntry, "backStackEntry");
                Bundle arguments = backStackEntry.c;
                w_2 entryDestination = backStackEntry.b;
                w_2 destination = entryDestination != null ? entryDestination : null;
                if (destination != null) {
                    w_2 newDestination = navigator.c(destination, arguments, (C_2) obj2);
                    if (newDestination != null) {
                        if (newDestination.equals(destination)) {
                            resultEntry = backStackEntry;
                        } else {
                            W.k_2 navigatorState = navigator.b();
                            // A changed destination gets the old arguments run through
                            // newDestination.b, and the new entry takes its other inputs from the
                            // controller held by the navigator state.
                            Bundle newArguments = newDestination.b(arguments);
                            A stateController = navigatorState.h;
                            resultEntry = c2.e.p(stateController.a, newDestination, newArguments, stateController.i(), stateController.o);
                        }
                    }
                }
                return resultEntry;
            case 14:
                // An empty string (no password stored) is skipped. Otherwise the password prompt
                // opens and second, a HomeActionLambda, gets its 0/1/2 result.
                String str = (String) obj;
                Intrinsics.f(str, "it");
                if (str.length() != 0) {
                    PasswordPrompt.showDialog((Context) obj3, str, (HomeActionLambda) obj2, 2);
                }
                return unit;
            default:
                // Every index from 15 up lands here (SwitchTask 1, the settings lock). No stored
                // password opens the set-password dialog; a stored digest opens the change dialog.
                String str2 = (String) obj;
                Ref.ObjectRef objectRef2 = (Ref.ObjectRef) obj2;
                Context context = (Context) obj3;
                Intrinsics.f(str2, "it");
                if (str2.length() == 0) {
                    // The inflated view sits in a Ref.ObjectRef, so the finish listener reads the
                    // same view the dialog shows. Listener index 3 also gets second's ref and the
                    // context.
                    Ref.ObjectRef objectRef3 = new Ref.ObjectRef();
                    objectRef3.element = LayoutInflater.from(context).inflate(R.layout.set_password_layout, null);
                    MessageDialogBuilder messageDialogBuilder = new MessageDialogBuilder(context);
                    messageDialogBuilder.setTitle(R.string.set_password_title);
                    Object element = objectRef3.element;
                    Intrinsics.e(element, "element");
                    messageDialogBuilder.customView = (View) element;
                    // Both dialogs turn off cancel on outside touch and set keepOpenOnConfirm the
                    // same way.
                    messageDialogBuilder.cancelableOnTouchOutside = false;
                    messageDialogBuilder.keepOpenOnConfirm = true;
                    messageDialogBuilder.setNegativeButton(R.string.cancel, new EmptyDialogClickListener(0));
                    messageDialogBuilder.setPositiveButton(R.string.finish, new FolderDialogClickListener(objectRef3, objectRef2, context, 3));
                    messageDialogBuilder.show();
                } else {
                    // The change dialog's listener, index 4, gets the view ref, the stored string
                    // str2 and second's ref in place of the context.
                    Ref.ObjectRef objectRef4 = new Ref.ObjectRef();
                    objectRef4.element = LayoutInflater.from(context).inflate(R.layout.change_password_layout, null);
                    MessageDialogBuilder messageDialogBuilder2 = new MessageDialogBuilder(context);
                    messageDialogBuilder2.setTitle(R.string.change_password_title);
                    Object element2 = objectRef4.element;
                    Intrinsics.e(element2, "element");
                    messageDialogBuilder2.customView = (View) element2;
                    messageDialogBuilder2.cancelableOnTouchOutside = false;
                    messageDialogBuilder2.keepOpenOnConfirm = true;
                    messageDialogBuilder2.setNegativeButton(R.string.cancel, new EmptyDialogClickListener(1));
                    messageDialogBuilder2.setPositiveButton(R.string.finish, new FolderDialogClickListener(objectRef4, str2, objectRef2, 4));
                    messageDialogBuilder2.show();
                }
                return unit;
        }
    }
}
