/*
 * Saves a new category typed into a row's EditText. An empty name only clears the field. Otherwise
 * it builds a Category with a random UUID and the current time, and wraps it with the CheckBox
 * state in a CategoryWithState. That object goes to the Function1 in callback.data, and the field
 * is cleared.
 */
package app.newnote.callbacks;

import android.util.Log;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.syvavel.memo.database.bean.Category;

import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SaveCategoryLambda extends Lambda implements Q3.a_2 {
    public final R3.o_2 nameHolder;
    public final RowBinder callback;
    public final R3.o_2 checkHolder;

    @Override
    public final Object a() {
        String name = ((EditText) nameHolder.a).getText().toString();

        // Whitespace is not trimmed, so a name of a single space is still saved.
        if (name == null || name.length() == 0) {
            ((EditText) nameHolder.a).setText("");
            return Unit.INSTANCE;
        }

        Log.i("test", "saving ...");

        String id = UUID.randomUUID().toString();
        R3.h_2.e(id, "toString(...)");

        long now = System.currentTimeMillis();
        // The two time arguments come from separate currentTimeMillis calls and can differ by a
        // millisecond or more.
        Category category = new Category(id, name, now, System.currentTimeMillis(), "0");

        ((kotlin.jvm.functions.Function1) callback.data).invoke(new CategoryWithState(category,
            ((CheckBox) checkHolder.a).isChecked()));

        ((EditText) nameHolder.a).setText("");
        return Unit.INSTANCE;
    }

    public SaveCategoryLambda(R3.o_2 nameHolder, RowBinder callback, R3.o_2 checkHolder) {
        super(0);
        this.nameHolder = nameHolder;
        this.callback = callback;
        this.checkHolder = checkHolder;
    }

    /**
     * The row's views themselves, each put in a holder.
     */
    public SaveCategoryLambda(EditText nameView, RowBinder callback, CheckBox checkView) {
        this(ShowCategoryInputLambda.hold(nameView), callback, ShowCategoryInputLambda.hold(checkView));
    }
}
