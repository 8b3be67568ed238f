/*
 * A failure callback for restoring note-category references. It takes a FailureReason, sets the
 * shared ok flag to false and then inserts the pending references through the restorer's DAO. The
 * mode is passed in by the caller. Modes 0 and 2 insert the held List in one call, while mode 1
 * and any other value insert the references one by one. Only modes 0 and 1 log, under the test
 * tag.
 */
package app.memo.backup;

import android.util.Log;

import cn.syvavel.memo.database.bean.NoteAndCategoryRef;

import failure.FailureReason;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class RestoreNotesTestHandler extends Lambda implements Function1 {
    public final int mode;
    public final Ref.BooleanRef $all_notes_category_ok;
    public final BackupRestorer restorer;
    public final Ref.ObjectRef $all_notes_category;

    public RestoreNotesTestHandler(Ref.BooleanRef booleanRef, BackupRestorer restorer, Ref.ObjectRef objectRef, int mode) {
        super(1);
        this.mode = mode;
        this.$all_notes_category_ok = booleanRef;
        this.restorer = restorer;
        this.$all_notes_category = objectRef;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.mode) {
            case 0: {
                FailureReason it = (FailureReason) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                Log.i("test", "retore 4444 fail");
                // The flag is cleared before the insert, so the caller sees a failure even if the
                // insert itself throws.
                this.$all_notes_category_ok.element = false;
                this.restorer.noteCategoryRefDao.insert((List) this.$all_notes_category.element);
                return Unit.INSTANCE;
            }
            case 1: {
                FailureReason it = (FailureReason) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                Log.i("test", "retore 5555 fail");
                this.$all_notes_category_ok.element = false;
                for (NoteAndCategoryRef ref : (Iterable<NoteAndCategoryRef>) this.$all_notes_category.element) {
                    this.restorer.noteCategoryRefDao.insert(ref);
                }
                return Unit.INSTANCE;
            }
            // Does the same as mode 0 but writes no log line.
            case 2: {
                FailureReason it = (FailureReason) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                this.$all_notes_category_ok.element = false;
                this.restorer.noteCategoryRefDao.insert((List) this.$all_notes_category.element);
                return Unit.INSTANCE;
            }
            // Any mode outside 0 to 2 behaves like mode 1 without logging. The held value must be
            // an Iterable of NoteAndCategoryRef.
            default: {
                FailureReason it = (FailureReason) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                this.$all_notes_category_ok.element = false;
                for (NoteAndCategoryRef ref : (Iterable<NoteAndCategoryRef>) this.$all_notes_category.element) {
                    this.restorer.noteCategoryRefDao.insert(ref);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Same fields as the first constructor, with the ref and restorer arguments in the
     * other order.
     */
    public RestoreNotesTestHandler(Ref.BooleanRef booleanRef, Ref.ObjectRef objectRef, BackupRestorer restorer, int mode) {
        super(1);
        this.mode = mode;
        this.$all_notes_category_ok = booleanRef;
        this.$all_notes_category = objectRef;
        this.restorer = restorer;
    }
}
