/*
 * A failure callback for a restore step. Given a FailureReason, it logs, sets the shared ok flag
 * to false and writes the pending note-category references through the restorer's DAO. The
 * constructor chosen fixes the mode. The constructor that takes the restorer second gives mode 0,
 * which inserts the whole list in one call. The constructor that takes it last gives mode 1, which
 * inserts each reference on its own.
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

public final class RestoreNotesBackupHandler extends Lambda implements Function1 {
    public final int mode;
    /**
     * This flag is shared with the creating code, which reads it afterwards to learn whether the
     * step failed.
     */
    public final Ref.BooleanRef $all_notes_category_ok;
    public final BackupRestorer restorer;
    public final Ref.ObjectRef $all_notes_category;

    public RestoreNotesBackupHandler(Ref.BooleanRef booleanRef, BackupRestorer restorer, Ref.ObjectRef objectRef) {
        super(1);
        this.mode = 0;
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
                Log.i("backupold", "retore 4444 fail");
                this.$all_notes_category_ok.element = false;
                // Here the shared reference must hold a List, because the whole list goes to the
                // DAO in a single call.
                this.restorer.noteCategoryRefDao.insert((List) this.$all_notes_category.element);
                return Unit.INSTANCE;
            }
            default: {
                FailureReason it = (FailureReason) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                Log.i("backupold", "retore 5555 fail");
                this.$all_notes_category_ok.element = false;
                // Here the shared value only has to be an Iterable of NoteAndCategoryRef. Each
                // element is inserted by its own DAO call.
                for (NoteAndCategoryRef ref : (Iterable<NoteAndCategoryRef>) this.$all_notes_category.element) {
                    this.restorer.noteCategoryRefDao.insert(ref);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public RestoreNotesBackupHandler(Ref.BooleanRef booleanRef, Ref.ObjectRef objectRef, BackupRestorer restorer) {
        super(1);
        this.mode = 1;
        this.$all_notes_category_ok = booleanRef;
        this.$all_notes_category = objectRef;
        this.restorer = restorer;
    }
}
