package viewmodel;

import app.memo.callbacks.MemoViewModel;

import cn.syvavel.memo.database.bean.CategoryWithNoteCount;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import result.Success;

/**
 * Kind 0: takes the notebooks categoryLoader read (with their note counts) and posts the notebooks
 * themselves to allCategoriesLiveData; the row of uncategorised notes has no notebook and is left
 * out. A Failure posts nothing.
 */
public final class CategoriesLoadedCallback extends Lambda implements Function1 {
    public final MemoViewModel viewModel;
    public final int kind;

    public CategoriesLoadedCallback(MemoViewModel viewModel, int kind) {
        super(1);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        if (result instanceof Success) {
            ArrayList categories = new ArrayList();
            for (Object item : (List) ((Success) result).data) {
                CategoryWithNoteCount row = (CategoryWithNoteCount) item;
                if (row.getCategory() != null) {
                    categories.add(row.getCategory());
                }
            }
            viewModel.allCategoriesLiveData.i(categories);
        }
        return Unit.INSTANCE;
    }
}
