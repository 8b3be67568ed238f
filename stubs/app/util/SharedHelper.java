package app.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.launch.EnterExitAnim;

import cn.syvavel.memo.R;
import cn.syvavel.memo.database.bean.Category;
import cn.syvavel.memo.database.bean.NoteWithCategories;

import kotlin.Pair;

import app.backup.BackupManager;
import app.backup.ConfirmClickListener;
import app.backup.SimpleClickListener;
import app.dialog.MessageDialogBuilder;
import app.memo.callbacks.NoteViewModel2;
import app.newnote.callbacks.CategoryActionLambda;
import app.util2.AppUtils;
import cn.syvavel.memo.featureui.settings.SettingsFragment;
import R3.ObjectRef;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import R3.Intrinsics;
import V1.q_2;
import W.A;
import W.C_2;
import W.D_2;

import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * TEMPORARY build scaffold, not a stand-in: the data layer's part of src/main/java/app/util/SharedHelper.java (the
 * holder fields and the schema of NoteDatabase_Impl) and the start's part (the navigator, kind 16, and openPolicy),
 * copied as they stand so the database and the start build before the rest of that R8-merged class does; the settings
 * part (the storage-permission callback of the backup row: c and f) the same way. Delete this file when
 * app/util/SharedHelper.java joins sources.list.
 */
public class SharedHelper implements p2.e {

    // Selects which of the merged roles this instance plays.
    public final int kind;

    public Object target;

    public SharedHelper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * setPackage limits resolution to this app's own package, so another app declaring the same
     * action is never chosen.
     */
    public static void openPolicy(Context context, int type) {
        Intent intent = new Intent("com.syvavel.memo.showPolicy");
        intent.putExtra("policy_type", type);
        intent.setPackage(context.getApplicationContext().getPackageName());
        context.startActivity(intent, u.e.a(context, R.anim.policy_enter, R.anim.policy_exit).toBundle());
    }

    public void openNoteEditor(Fragment fragment, NoteWithCategories item) {
        Intrinsics.f(fragment, "fragment");
        A navController = com.bumptech.glide.d_2.o(fragment);
        Bundle args;
        Pair itemParam = new Pair("params_item", item);
        args = com.bumptech.glide.c_2.f(itemParam);

        navController.k(2131296691, args, (C_2) this.target);
    }

    /**
     * Does nothing when needConfirm is false. The context is held in an ObjectRef so the listener
     * can reach it after this method returns.
     */
    @Override
    public void c(ArrayList deleteIDs, boolean needConfirm) {
        ObjectRef ref = new ObjectRef();
        Context ctx = ((SettingsFragment) this.target).O();
        ref.a = ctx;
        Context context = (Context) ref.a;
        if (needConfirm) {
            String message = context.getResources().getString(2131886504);
            Intrinsics.e(message, "getString(...)");
            CategoryActionLambda listener = new CategoryActionLambda(ref, deleteIDs, 2);
            AppUtils.showRationaleDialog(context, message, listener);
        }
    }

    /**
     * Does nothing unless confirmed. The file name is computed once and shared through
     * fileNameRef, so the path shown in the dialog and the name handed to the confirm listener
     * match.
     */
    @Override
    public void f(ArrayList deleteIDs, boolean confirmed) {
        SettingsFragment fragment = (SettingsFragment) this.target;
        if (confirmed) {
            Context context = fragment.O();
            NoteViewModel2 viewModel = fragment.settingsViewModel;
            // With no view model the method ends in an exception and no dialog is shown.
            if (viewModel == null) {
                Intrinsics.l("viewModel");
                throw null;
            }
            Object[] formatArgs = new Object[1];
            ObjectRef fileNameRef = new ObjectRef();
            Date now = new Date(System.currentTimeMillis());
            // The quoted Memo is literal text. Date and 24-hour time follow without separators, so
            // names sort in time order. Two backups within one second get the same name.
            String text = new SimpleDateFormat("'Memo'_yyyyMMdd_HHmmss").format(now);
            Intrinsics.e(text, "format(...)");
            fileNameRef.a = text;

            text = context.getResources().getString(2131886112);
            Intrinsics.e(text, "getString(...)");
            Context backupContext = context;
            formatArgs[0] = BackupManager.getBackupPath(backupContext, (String) fileNameRef.a);
            // The backup path is the only format argument, so a second placeholder in the resource
            // string would throw.
            text = String.format(text, Arrays.copyOf(formatArgs, 1));

            MessageDialogBuilder dialogBuilder = new MessageDialogBuilder(context);
            dialogBuilder.setTitle(2131886541);
            dialogBuilder.message = text;

            SimpleClickListener cancelListener = new SimpleClickListener(0);
            dialogBuilder.setNegativeButton(17039360, cancelListener);

            ConfirmClickListener confirmListener = new ConfirmClickListener(viewModel, context, fileNameRef);
            dialogBuilder.setPositiveButton(17039370, confirmListener);
            dialogBuilder.show2();
        }
    }

    public static void clearImageCache(Fragment fragment) {
        Intrinsics.f(fragment, "fragment");
        com.bumptech.glide.d_2.o(fragment).m();
    }

    public void openCategoryEditor(Fragment fragment, Category item) {
        A navController = com.bumptech.glide.d_2.o(fragment);
        Bundle args;
        Pair itemParam = new Pair("params_item", item);
        // The category editor also receives params_item_type set to 1.
        Pair typeParam = new Pair("params_item_type", Integer.valueOf(1));
        args = com.bumptech.glide.c_2.f(itemParam, typeParam);

        navController.k(2131296692, args, (C_2) target);
    }

    /**
     * Kind 16 stores navigation options taken from the BACKWARD builder (the other kinds are not part of this
     * scaffold).
     */
    public SharedHelper(int kind) {
        this.kind = kind;
        kind = this.kind;
        switch (kind) {
            case 16:
                D_2 forwardBuilder = new D_2();
                forwardBuilder.a(EnterExitAnim.FORWARD);
                D_2 builder = new D_2();
                builder.a(EnterExitAnim.BACKWARD);
                boolean leadingFlag = builder.b;
                int targetId = builder.c;
                boolean trailingFlag = builder.d;
                q_2 anim = builder.a;
                this.target = new C_2(leadingFlag, false, targetId, false, trailingFlag, anim.a, anim.b, anim.c, anim.d);
                break;
            default:
        }
    }

    /**
     * Every statement uses IF NOT EXISTS or INSERT OR REPLACE, so a second run changes nothing
     * except rewriting the identity-hash row. Tables, indices and that hash must stay in step with
     * validateSchema.
     */
    public static void createTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_Category` (`categoryUUID` TEXT NOT NULL, `content` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `isEncrypted` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tbl_Category_categoryUUID` ON `tbl_Category` (`categoryUUID`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_note` (`noteUUID` TEXT NOT NULL, `isPreset` INTEGER NOT NULL, `content` TEXT NOT NULL, `character` TEXT NOT NULL, `imageCount` INTEGER NOT NULL, `videoCount` INTEGER NOT NULL, `soundCount` INTEGER NOT NULL, `isWarn` INTEGER NOT NULL, `warnTime` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `pin_top_time` INTEGER NOT NULL, `backgroundPath` TEXT NOT NULL, `isRubish` INTEGER NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tbl_note_noteUUID` ON `tbl_note` (`noteUUID`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_countdown_day` (`uuid` TEXT NOT NULL, `event` TEXT NOT NULL, `create_time` TEXT NOT NULL, `event_time` TEXT NOT NULL, `pin_top_time` INTEGER NOT NULL, `repeat_type` INTEGER NOT NULL, `is_countdown_date` INTEGER NOT NULL, `calcMeasure` INTEGER NOT NULL, `background_path` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tbl_countdown_day_uuid` ON `tbl_countdown_day` (`uuid`)");
        // Deleting a note or a category removes its link rows through ON DELETE CASCADE. SQLite
        // applies this only while foreign keys are enabled on the connection.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_note_category` (`noteUUID` TEXT NOT NULL, `categoryUUID` TEXT NOT NULL, PRIMARY KEY(`noteUUID`, `categoryUUID`), FOREIGN KEY(`noteUUID`) REFERENCES `tbl_note`(`noteUUID`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`categoryUUID`) REFERENCES `tbl_Category`(`categoryUUID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tbl_note_category_noteUUID` ON `tbl_note_category` (`noteUUID`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tbl_note_category_categoryUUID` ON `tbl_note_category` (`categoryUUID`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0b5184534a6a2039abf860c359340f10')");
    }

    // Compares every table's expected schema with the one found in the database.
    public static ValidationResult validateSchema(SupportSQLiteDatabase db) throws IOException {
        // Checking stops at the first table that differs. The message names the table and its
        // entity class and prints the expected and found schema. Success returns true with a null
        // message.
        HashMap categoryColumns = new HashMap(6);
        categoryColumns.put("categoryUUID", new Column("categoryUUID", "TEXT", true, 0, null, 1));
        categoryColumns.put("content", new Column("content", "TEXT", true, 0, null, 1));
        categoryColumns.put("createTime", new Column("createTime", "INTEGER", true, 0, null, 1));
        categoryColumns.put("updateTime", new Column("updateTime", "INTEGER", true, 0, null, 1));
        categoryColumns.put("isEncrypted", new Column("isEncrypted", "TEXT", true, 0, null, 1));
        categoryColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        HashSet categoryForeignKeys = new HashSet(0);
        HashSet categoryIndices = new HashSet(1);
        categoryIndices.add(new Index("index_tbl_Category_categoryUUID", true, Arrays.asList("categoryUUID")));
        TableInfo categoryExpected = new TableInfo("tbl_Category", categoryColumns, categoryForeignKeys, categoryIndices);
        TableInfo categoryFound = TableInfo.read(db, "tbl_Category");
        if (!categoryExpected.equals(categoryFound)) {
            return new ValidationResult(false, "tbl_Category(cn.syvavel.memo.database.bean.Category).\n Expected:\n" + categoryExpected + "\n Found:\n" + categoryFound);
        } else {
            HashMap noteColumns = new HashMap(15);
            noteColumns.put("noteUUID", new Column("noteUUID", "TEXT", true, 0, null, 1));
            noteColumns.put("isPreset", new Column("isPreset", "INTEGER", true, 0, null, 1));
            noteColumns.put("content", new Column("content", "TEXT", true, 0, null, 1));
            noteColumns.put("character", new Column("character", "TEXT", true, 0, null, 1));
            noteColumns.put("imageCount", new Column("imageCount", "INTEGER", true, 0, null, 1));
            noteColumns.put("videoCount", new Column("videoCount", "INTEGER", true, 0, null, 1));
            noteColumns.put("soundCount", new Column("soundCount", "INTEGER", true, 0, null, 1));
            noteColumns.put("isWarn", new Column("isWarn", "INTEGER", true, 0, null, 1));
            noteColumns.put("warnTime", new Column("warnTime", "INTEGER", true, 0, null, 1));
            noteColumns.put("createTime", new Column("createTime", "INTEGER", true, 0, null, 1));
            noteColumns.put("updateTime", new Column("updateTime", "INTEGER", true, 0, null, 1));
            noteColumns.put("pin_top_time", new Column("pin_top_time", "INTEGER", true, 0, null, 1));
            noteColumns.put("backgroundPath", new Column("backgroundPath", "TEXT", true, 0, null, 1));
            noteColumns.put("isRubish", new Column("isRubish", "INTEGER", true, 0, null, 1));
            noteColumns.put("_id", new Column("_id", "INTEGER", true, 1, null, 1));
            HashSet noteForeignKeys = new HashSet(0);
            HashSet noteIndices = new HashSet(1);
            noteIndices.add(new Index("index_tbl_note_noteUUID", true, Arrays.asList("noteUUID")));
            TableInfo noteExpected = new TableInfo("tbl_note", noteColumns, noteForeignKeys, noteIndices);
            TableInfo noteFound = TableInfo.read(db, "tbl_note");
            if (!noteExpected.equals(noteFound)) {
                return new ValidationResult(false, "tbl_note(cn.syvavel.memo.database.bean.Note).\n Expected:\n" + noteExpected + "\n Found:\n" + noteFound);
            } else {
                HashMap countdownColumns = new HashMap(10);
                countdownColumns.put("uuid", new Column("uuid", "TEXT", true, 0, null, 1));
                countdownColumns.put("event", new Column("event", "TEXT", true, 0, null, 1));
                countdownColumns.put("create_time", new Column("create_time", "TEXT", true, 0, null, 1));
                countdownColumns.put("event_time", new Column("event_time", "TEXT", true, 0, null, 1));
                countdownColumns.put("pin_top_time", new Column("pin_top_time", "INTEGER", true, 0, null, 1));
                countdownColumns.put("repeat_type", new Column("repeat_type", "INTEGER", true, 0, null, 1));
                countdownColumns.put("is_countdown_date", new Column("is_countdown_date", "INTEGER", true, 0, null, 1));
                countdownColumns.put("calcMeasure", new Column("calcMeasure", "INTEGER", true, 0, null, 1));
                countdownColumns.put("background_path", new Column("background_path", "TEXT", true, 0, null, 1));
                countdownColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                HashSet countdownForeignKeys = new HashSet(0);
                HashSet countdownIndices = new HashSet(1);
                countdownIndices.add(new Index("index_tbl_countdown_day_uuid", true, Arrays.asList("uuid")));
                TableInfo countdownExpected = new TableInfo("tbl_countdown_day", countdownColumns, countdownForeignKeys, countdownIndices);
                TableInfo countdownFound = TableInfo.read(db, "tbl_countdown_day");
                if (!countdownExpected.equals(countdownFound)) {
                    return new ValidationResult(false, "tbl_countdown_day(cn.syvavel.memo.database.bean.CountdownDay).\n Expected:\n" + countdownExpected + "\n Found:\n" + countdownFound);
                } else {
                    HashMap refColumns = new HashMap(2);
                    // Primary-key positions 1 and 2 follow PRIMARY KEY(noteUUID, categoryUUID).
                    // Tables with a single key use position 1 on their id column.
                    refColumns.put("noteUUID", new Column("noteUUID", "TEXT", true, 1, null, 1));
                    refColumns.put("categoryUUID", new Column("categoryUUID", "TEXT", true, 2, null, 1));
                    HashSet refForeignKeys = new HashSet(2);
                    // CASCADE and NO ACTION mirror ON DELETE CASCADE and ON UPDATE NO ACTION in
                    // createTables.
                    refForeignKeys.add(new ForeignKey("tbl_note", "CASCADE", "NO ACTION", Arrays.asList("noteUUID"), Arrays.asList("noteUUID")));
                    refForeignKeys.add(new ForeignKey("tbl_Category", "CASCADE", "NO ACTION", Arrays.asList("categoryUUID"), Arrays.asList("categoryUUID")));
                    HashSet refIndices = new HashSet(2);
                    refIndices.add(new Index("index_tbl_note_category_noteUUID", false, Arrays.asList("noteUUID")));
                    refIndices.add(new Index("index_tbl_note_category_categoryUUID", false, Arrays.asList("categoryUUID")));
                    TableInfo refExpected = new TableInfo("tbl_note_category", refColumns, refForeignKeys, refIndices);
                    TableInfo refFound = TableInfo.read(db, "tbl_note_category");
                    if (!refExpected.equals(refFound)) {
                        return new ValidationResult(false, "tbl_note_category(cn.syvavel.memo.database.bean.NoteAndCategoryRef).\n Expected:\n" + refExpected + "\n Found:\n" + refFound);
                    } else {
                        return new ValidationResult(true, null);
                    }
                }
            }
        }
    }
}
