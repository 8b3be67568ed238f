/*
 * Holds three shared key functions over NoteWithCategories that are used to build a sort order.
 * Selector 0 returns the note's preset flag, selector 1 its pin-top time, and any other selector
 * its update time. Each call checks its argument for null before reading the note.
 */
package app.search.ui;

import cn.syvavel.memo.database.bean.NoteWithCategories;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoteSortSelector extends Lambda implements Function1 {
    public static final NoteSortSelector PRESET = new NoteSortSelector(1, 0);
    public static final NoteSortSelector PIN_TOP = new NoteSortSelector(1, 1);
    public static final NoteSortSelector UPDATE_TIME = new NoteSortSelector(1, 2);
    public final int selector;

    /**
     * Each of the three presets passes arity 1 because each one takes a single note.
     */
    public NoteSortSelector(int arity, int selector) {
        super(arity);
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.selector) {
            case 0:
                NoteWithCategories it = (NoteWithCategories) item;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getNote().isPreset();
            case 1:
                NoteWithCategories it2 = (NoteWithCategories) item;
                Intrinsics.checkNotNullParameter(it2, "it");
                return it2.getNote().getPinTopTime();
            default:
                NoteWithCategories it3 = (NoteWithCategories) item;
                Intrinsics.checkNotNullParameter(it3, "it");
                return it3.getNote().getUpdateTime();
        }
    }
}
