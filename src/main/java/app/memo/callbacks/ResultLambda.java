/*
 * Adapts repository results to a MemoViewModel and a Boolean callback, chosen by index. Most
 * branches turn a Failure into FALSE and a Success into TRUE or the Success's own Boolean. They
 * refresh the view model before or after the callback, depending on the case. Index 2 stores
 * categories, and index 3 filters notes into notesLiveData and records the total count. Index 4
 * forwards a Success to a fresh index-3 instance that shares the same callback and view model.
 */
package app.memo.callbacks;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import R3.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import result.Failure;
import result.Success;
import result.Result;

import stats.NoteStats;

import android.util.Log;

import androidx.lifecycle.y_2;

import cn.syvavel.memo.database.bean.NoteWithCategories;

import java.util.ArrayList;
import java.util.List;

public final class ResultLambda extends Lambda implements Function1 {
    public final int index;
    public final Lambda callback;
    public final MemoViewModel viewModel;

    public ResultLambda(Function1 callback, MemoViewModel viewModel, int index) {
        super(1);
        this.index = index;
        // The callback is cast to Lambda, so a Function1 that is not a Lambda throws
        // ClassCastException at construction.
        this.callback = (Lambda) callback;
        this.viewModel = viewModel;
    }

    @Override // Q3.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Function1 function1 = (Function1) this.callback;
        MemoViewModel memoViewModel = this.viewModel;
        switch (this.index) {
            // Cases 0 and 1 are identical. The Success Boolean is unboxed, throwing if it is null,
            // but the callback always gets TRUE, after the refresh has run.
            case 0:
                Result result = (Result) obj;
                Intrinsics.f(result, "it");
                if (result instanceof Failure) {
                    function1.invoke(Boolean.FALSE);
                } else if (result instanceof Success) {
                    boolean booleanValue = ((Boolean) ((Success) result).data).booleanValue();
                    memoViewModel.refresh();
                    function1.invoke(Boolean.TRUE);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            case 1:
                Result result2 = (Result) obj;
                Intrinsics.f(result2, "it");
                if (result2 instanceof Failure) {
                    function1.invoke(Boolean.FALSE);
                } else if (result2 instanceof Success) {
                    boolean booleanValue2 = ((Boolean) ((Success) result2).data).booleanValue();
                    memoViewModel.refresh();
                    function1.invoke(Boolean.TRUE);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            case 2:
                Result result3 = (Result) obj;
                Intrinsics.f(result3, "it");
                if (result3 instanceof Failure) {
                    function1.invoke(Boolean.FALSE);
                } else if (result3 instanceof Success) {
                    // The callback hears TRUE before categoryLiveData receives the list wrapped in
                    // a DataWrapper.
                    List list = (List) ((Success) result3).data;
                    Intrinsics.f(list, "it");
                    function1.invoke(Boolean.TRUE);
                    memoViewModel.categoryLiveData.i(new DataWrapper(list));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            case 3:
                List<NoteWithCategories> list2 = (List) obj;
                Intrinsics.f(list2, "it");
                // The callback gets TRUE before any filtering, and case 3 never reports FALSE.
                function1.invoke(Boolean.TRUE);
                y_2 y_2Var = memoViewModel.notesLiveData;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : list2) {
                    NoteWithCategories noteWithCategories = (NoteWithCategories) obj2;
                    // Only notes with isRubish() zero or below whose categories match go into the
                    // ItemHolder.
                    if (noteWithCategories.getNote().isRubish() <= 0 && MemoViewModel.matchesCategory(memoViewModel, noteWithCategories.getCategories())) {
                        arrayList.add(obj2);
                    }
                }
                y_2Var.i(new ItemHolder(arrayList));
                // noteCount takes the size of the whole input, not the filtered list. Ten notes
                // with three in the rubbish give noteCount 10 and at most seven shown.
                NoteStats.noteCount = list2.size();
                return unit;
            case 4:
                Result result4 = (Result) obj;
                Intrinsics.f(result4, "it");
                ResultLambda resultLambda = new ResultLambda(function1, memoViewModel, 3);
                // Failure reports FALSE here. Success never reports directly, since the index-3
                // instance does that.
                if (result4 instanceof Failure) {
                    function1.invoke(Boolean.FALSE);
                } else if (result4 instanceof Success) {
                    resultLambda.invoke(((Success) result4).data);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            // Cases 5 and 6 report TRUE whatever Success holds and refresh after the callback;
            // case 6 also logs a failure.
            case 5:
                Result result5 = (Result) obj;
                Intrinsics.f(result5, "it");
                if (result5 instanceof Failure) {
                    function1.invoke(Boolean.FALSE);
                } else if (result5 instanceof Success) {
                    Object obj3 = ((Success) result5).data;
                    boolean booleanValue3 = ((Boolean) obj3).booleanValue();
                    function1.invoke(Boolean.TRUE);
                    memoViewModel.refresh();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            case 6:
                Result result6 = (Result) obj;
                Intrinsics.f(result6, "it");
                if (result6 instanceof Failure) {
                    Log.i("test", "save fail");
                    function1.invoke(Boolean.FALSE);
                } else if (result6 instanceof Success) {
                    boolean booleanValue4 = ((Boolean) ((Success) result6).data).booleanValue();
                    function1.invoke(Boolean.TRUE);
                    memoViewModel.refresh();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            // Case 7 passes the Success Boolean itself, so a Success holding false reports false,
            // and the refresh runs before the callback.
            case 7:
                Result result7 = (Result) obj;
                Intrinsics.f(result7, "it");
                if (result7 instanceof Failure) {
                    function1.invoke(Boolean.FALSE);
                } else if (result7 instanceof Success) {
                    Boolean bool = (Boolean) ((Success) result7).data;
                    boolean booleanValue5 = bool.booleanValue();
                    memoViewModel.refresh();
                    function1.invoke(bool);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            // Every index above 7 runs the same code as case 7.
            default:
                Result result8 = (Result) obj;
                Intrinsics.f(result8, "it");
                if (result8 instanceof Failure) {
                    function1.invoke(Boolean.FALSE);
                } else if (result8 instanceof Success) {
                    Boolean bool2 = (Boolean) ((Success) result8).data;
                    boolean booleanValue6 = bool2.booleanValue();
                    memoViewModel.refresh();
                    function1.invoke(bool2);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
        }
    }
}
