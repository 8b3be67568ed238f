/*
 * No-argument function that always answers Boolean.FALSE. variant picks a branch, but every branch
 * does the same thing: it checks that noteWithCategories is non-null and then returns FALSE. A
 * null note therefore fails when the function is called, not when it is built.
 */
package app.notelist;

import app.adapter.ItemBinder;
import cn.syvavel.memo.database.bean.NoteWithCategories;
import kotlin.jvm.functions.Function0;
import app.lanvoro.LambdaBase;
import lanvoro.NullChecks;

public final class ConstantFalseLambda extends LambdaBase implements Function0 {
    public final int variant;
    public final NoteWithCategories noteWithCategories;

    public ConstantFalseLambda(ItemBinder binder, NoteWithCategories noteWithCategories, int variant) {
        super(0);
        this.variant = variant;
        this.noteWithCategories = noteWithCategories;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                NullChecks.checkParameter(this.noteWithCategories, "it");
                return Boolean.FALSE;
            case 1:
                NullChecks.checkParameter(this.noteWithCategories, "it");
                return Boolean.FALSE;
            default:
                NullChecks.checkParameter(this.noteWithCategories, "it");
                return Boolean.FALSE;
        }
    }
}
