/*
 * Handles note-list results for a MemoViewModel, switching on index. Index 0 passes a successful
 * list to listLiveData. Index 1 splits notes whose isRubish() is above zero by the view model's
 * rubbishRetention: those still inside it go to rubbishLiveData in an ItemHolder, and those past
 * it are deleted. Any other index unwraps a Success and runs a fresh index-1 instance on its data,
 * ignoring Failure.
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

import android.util.Log;

import androidx.lifecycle.y_2;

import cn.syvavel.memo.database.bean.NoteWithCategories;

import java.util.ArrayList;
import java.util.List;

public final class NoteListLambda extends Lambda implements Function1 {
    public final int index;
    public final MemoViewModel viewModel;

    public NoteListLambda(MemoViewModel viewModel, int index) {
        super(1);
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override // Q3.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MemoViewModel memoViewModel = this.viewModel;
        switch (this.index) {
            case 0:
                Result result = (Result) obj;
                Intrinsics.f(result, "it");
                // Failure is only logged, and listLiveData is not touched.
                if (result instanceof Failure) {
                    Log.i("test", "fail ");
                } else if (result instanceof Success) {
                    List list = (List) ((Success) result).data;
                    Intrinsics.f(list, "it");
                    Log.i("test", "sucess = " + list);
                    memoViewModel.listLiveData.i(list);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            case 1:
                List<NoteWithCategories> list2 = (List) obj;
                Intrinsics.f(list2, "it");
                y_2 y_2Var = memoViewModel.rubbishLiveData;
                // isRubish() is added to rubbishRetention and compared with
                // System.currentTimeMillis(), so it acts as a millisecond stamp. With isRubish()
                // 1000 and retention 500, a note is shown before 1500 and deleted from 1500 on.
                long j7 = memoViewModel.rubbishRetention;
                // rubbish notes still inside the retention period
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : list2) {
                    NoteWithCategories noteWithCategories = (NoteWithCategories) obj2;
                    if (noteWithCategories.getNote().isRubish() > 0) {
                        long isRubish = noteWithCategories.getNote().isRubish() + j7;
                        if (System.currentTimeMillis() - isRubish < 0 && MemoViewModel.matchesCategory(memoViewModel, noteWithCategories.getCategories())) {
                            arrayList.add(obj2);
                        }
                    }
                }
                y_2Var.i(new ItemHolder(arrayList));
                // rubbish notes past the retention period are deleted
                ArrayList arrayList2 = new ArrayList();
                for (Object obj3 : list2) {
                    NoteWithCategories noteWithCategories2 = (NoteWithCategories) obj3;
                    if (noteWithCategories2.getNote().isRubish() > 0) {
                        long j8 = noteWithCategories2.getNote().isRubish() + j7;
                        // Notes failing matchesCategory fall into neither list, so they are
                        // neither shown nor deleted.
                        if (System.currentTimeMillis() - j8 < 0 || !MemoViewModel.matchesCategory(memoViewModel, noteWithCategories2.getCategories())) {
                            continue;
                        }
                        arrayList2.add(obj3);
                    }
                }
                // deleteNotes runs even when nothing has expired, and its Boolean outcome goes to
                // ignoreOne and is dropped.
                memoViewModel.deleteNotes(arrayList2, BooleanIgnoreLambda.ignoreOne);
                return unit;
            default:
                Result result2 = (Result) obj;
                Intrinsics.f(result2, "it");
                NoteListLambda noteListLambda = new NoteListLambda(memoViewModel, 1);
                // A Failure does nothing at all: rubbishLiveData is not updated and nothing is
                // deleted.
                if (!(result2 instanceof Failure)) {
                    if (result2 instanceof Success) {
                        noteListLambda.invoke(((Success) result2).data);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return unit;
        }
    }
}
