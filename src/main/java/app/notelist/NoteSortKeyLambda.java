/*
 * One-argument functions that take a sort key from a NoteWithCategories: the preset flag, the
 * pin-top time or the update time. Each key has an ascending and a descending instance, but each
 * pair returns the same value, so sort direction is not decided here. The seventh instance,
 * unitLambda, takes a Boolean instead and returns Unit.
 */
package app.notelist;

import cn.syvavel.memo.database.bean.NoteWithCategories;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.lanvoro.LambdaBase;
import lanvoro.NullChecks;

public final class NoteSortKeyLambda extends LambdaBase implements Function1 {
    /**
     * Shared instances, all with arity 1; only sortCase decides the branch.
     */
    public static final NoteSortKeyLambda presetAscending = new NoteSortKeyLambda(1, 0);
    public static final NoteSortKeyLambda pinTopTimeAscending = new NoteSortKeyLambda(1, 1);
    public static final NoteSortKeyLambda updateTimeAscending = new NoteSortKeyLambda(1, 2);
    public static final NoteSortKeyLambda presetDescending = new NoteSortKeyLambda(1, 3);
    public static final NoteSortKeyLambda pinTopTimeDescending = new NoteSortKeyLambda(1, 4);

    public static final NoteSortKeyLambda updateTimeDescending = new NoteSortKeyLambda(1, 5);

    public static final NoteSortKeyLambda unitLambda = new NoteSortKeyLambda(1, 6);
    public final int sortCase;

    public NoteSortKeyLambda(int arity, int caseNum) {
        super(arity);
        this.sortCase = caseNum;
    }

    @Override
    public final Object invoke(Object obj) {
        // For example, updateTimeDescending has sortCase 5 and returns the same getUpdateTime()
        // value as updateTimeAscending with case 2.
        switch (this.sortCase) {
            case 0:
                NoteWithCategories note = (NoteWithCategories) obj;
                NullChecks.checkParameter(note, "it");
                return note.getNote().isPreset();
            case 1:
                NoteWithCategories note2 = (NoteWithCategories) obj;
                NullChecks.checkParameter(note2, "it");
                return note2.getNote().getPinTopTime();
            case 2:
                NoteWithCategories note3 = (NoteWithCategories) obj;
                NullChecks.checkParameter(note3, "it");
                return note3.getNote().getUpdateTime();
            case 3:
                NoteWithCategories note4 = (NoteWithCategories) obj;
                NullChecks.checkParameter(note4, "it");
                return note4.getNote().isPreset();
            case 4:
                NoteWithCategories note5 = (NoteWithCategories) obj;
                NullChecks.checkParameter(note5, "it");
                return note5.getNote().getPinTopTime();
            case 5:
                NoteWithCategories note6 = (NoteWithCategories) obj;
                NullChecks.checkParameter(note6, "it");
                return note6.getNote().getUpdateTime();
            // The cast throws ClassCastException on a non-Boolean, and unboxing throws
            // NullPointerException on null.
            default:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
        }

    }
}
