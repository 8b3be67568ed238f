/*
 * Bundles many unrelated roles in one class. Each instance keeps the number it was built with in
 * kind and the object it works on in target, and most instance methods cast target to the one type
 * their role needs, so calling a method meant for another role ends in a ClassCastException. The
 * roles include wrapping and building platform ContentInfo objects, dismissing a swiped view,
 * storing window insets on an app bar, logging profile installer results, moving a pull-to-refresh
 * layout's header, footer and content and switching its refresh state, and showing backup and
 * permission dialogs for a settings screen. The refresh-layout methods share that layout's fields:
 * r() changes the spinner height and asks the layout's own helper in v0, through x(), for state
 * changes, and x() may call n() to animate back to zero. Static helpers also create and check the
 * local database tables and open the policy screen.
 */
package app.util;

import androidx.core.util.ObjectsCompat;
import androidx.room.RoomOpenHelper.ValidationResult;

import F.ContentInfoCompat;
import F.OnApplyWindowInsetsListener;
import F.ViewCompat;
import F.WindowInsetsCompat;
import F.g_2;

import G.j_2;
import G.v_2;

import G4.n_2;

import app.memo.callbacks.MemoViewModel;

import app.newnote.callbacks.PermissionSettingsAction;

import R3.Intrinsics;
import R3.ObjectRef;

import V1.q_2;

import W.A;
import W.C_2;
import W.D_2;
import cn.syvavel.memo.R;

import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.w_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import app.ui.util.l_2;

import cn.syvavel.memo.database.bean.Category;
import cn.syvavel.memo.database.bean.NoteWithCategories;
import cn.syvavel.memo.featureui.settings.SettingsFragment;

import appbar.AppBarLayout;
import behavior.SwipeDismissBehavior;
import refreshkernel.SmartRefreshLayout;

import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.Pair;

import Q2.RefreshState;
import Q2.SpinnerStyle;

import app.backup.BackupManager;
import app.backup.ConfirmClickListener;
import app.backup.SimpleClickListener;

import app.launch.EnterExitAnim;

import app.dialog.MessageDialogBuilder;

import app.util2.AppUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Optional;
import java.util.WeakHashMap;

import m4.O_2;

public class SharedHelper implements F.e, g_2, OnApplyWindowInsetsListener, n_2, v_2, M1.a_2, p2.e, Y.e {

    // Selects which of the merged roles this instance plays.
    public final int kind;

    /**
     * The object this instance works on. Its type is fixed by the constructor that ran, and the
     * (int, boolean) constructor leaves it null. Methods cast it without checks, so it must match
     * the role the caller uses.
     */
    public Object target;

    /**
     * Stores both values as given; the caller must pass a target whose type matches the methods it
     * will later call.
     */
    public SharedHelper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds an intent for the showPolicy action that setPackage restricts to this application's
     * own package, with type carried as the policy_type extra. The start options are the bundle of
     * the object built from the policy_enter and policy_exit animation resources.
     */
    public static void openPolicy(Context context, int type) {
        Intent intent = new Intent("com.syvavel.memo.showPolicy");
        intent.putExtra("policy_type", type);
        intent.setPackage(context.getApplicationContext().getPackageName());
        context.startActivity(intent, u.e.a(context, R.anim.policy_enter, R.anim.policy_exit).toBundle());
    }

    /**
     * Creates the four data tables and their indexes with IF NOT EXISTS, so running it on a
     * database that already has them changes nothing and does not fail. The unique indexes on
     * categoryUUID, noteUUID and uuid make an insert with a repeated UUID fail. Every column is
     * NOT NULL, and each table except the link table has an autoincrement integer key.
     */
    public static void createTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_Category` (`categoryUUID` TEXT NOT NULL, `content` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `isEncrypted` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tbl_Category_categoryUUID` ON `tbl_Category` (`categoryUUID`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_note` (`noteUUID` TEXT NOT NULL, `isPreset` INTEGER NOT NULL, `content` TEXT NOT NULL, `character` TEXT NOT NULL, `imageCount` INTEGER NOT NULL, `videoCount` INTEGER NOT NULL, `soundCount` INTEGER NOT NULL, `isWarn` INTEGER NOT NULL, `warnTime` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `pin_top_time` INTEGER NOT NULL, `backgroundPath` TEXT NOT NULL, `isRubish` INTEGER NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tbl_note_noteUUID` ON `tbl_note` (`noteUUID`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_countdown_day` (`uuid` TEXT NOT NULL, `event` TEXT NOT NULL, `create_time` TEXT NOT NULL, `event_time` TEXT NOT NULL, `pin_top_time` INTEGER NOT NULL, `repeat_type` INTEGER NOT NULL, `is_countdown_date` INTEGER NOT NULL, `calcMeasure` INTEGER NOT NULL, `background_path` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tbl_countdown_day_uuid` ON `tbl_countdown_day` (`uuid`)");
        // Link table between notes and categories. The pair of UUIDs is the primary key, so a note
        // can be linked to a given category only once, and both foreign keys declare ON DELETE
        // CASCADE. Its two plain indexes cover each side.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_note_category` (`noteUUID` TEXT NOT NULL, `categoryUUID` TEXT NOT NULL, PRIMARY KEY(`noteUUID`, `categoryUUID`), FOREIGN KEY(`noteUUID`) REFERENCES `tbl_note`(`noteUUID`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`categoryUUID`) REFERENCES `tbl_Category`(`categoryUUID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tbl_note_category_noteUUID` ON `tbl_note_category` (`noteUUID`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tbl_note_category_categoryUUID` ON `tbl_note_category` (`categoryUUID`)");
        // Room's bookkeeping table: INSERT OR REPLACE keeps a single row with id 42 holding the
        // schema's identity hash, overwriting it rather than failing when the row already exists.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0b5184534a6a2039abf860c359340f10')");
    }

    // Compares every table's expected schema with the one found in the database.
    public static ValidationResult validateSchema(SupportSQLiteDatabase db) throws IOException {
        // Tables are checked in a fixed order: tbl_Category, tbl_note, tbl_countdown_day, then
        // tbl_note_category. The first mismatch returns at once, so later tables are not read.
        // Each Column takes the name, SQL type, not-null flag, primary key position, default value
        // and a created-from value. Position 0 means the column is not part of the key, and 1
        // marks the single key column here.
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
        // TableInfo.read builds the same kind of description from the database, and equals decides
        // whether the expected and found schemas agree.
        TableInfo categoryFound = TableInfo.read(db, "tbl_Category");
        if (!categoryExpected.equals(categoryFound)) {
            // The failure message names the table and its entity class and prints both
            // descriptions, so the two can be compared side by side.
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
            // The note table's key is named _id, as in createTables, while the category and
            // countdown tables use id.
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
                    // Key positions 1 and 2 follow the order in PRIMARY KEY(noteUUID,
                    // categoryUUID). Swapping them would make the expected schema differ from what
                    // createTables builds.
                    refColumns.put("noteUUID", new Column("noteUUID", "TEXT", true, 1, null, 1));
                    refColumns.put("categoryUUID", new Column("categoryUUID", "TEXT", true, 2, null, 1));
                    HashSet refForeignKeys = new HashSet(2);
                    // ForeignKey takes the referenced table, the ON DELETE action, the ON UPDATE
                    // action, then local and referenced columns. Here that matches CASCADE and NO
                    // ACTION in the DDL.
                    refForeignKeys.add(new ForeignKey("tbl_note", "CASCADE", "NO ACTION", Arrays.asList("noteUUID"), Arrays.asList("noteUUID")));
                    refForeignKeys.add(new ForeignKey("tbl_Category", "CASCADE", "NO ACTION", Arrays.asList("categoryUUID"), Arrays.asList("categoryUUID")));
                    HashSet refIndices = new HashSet(2);
                    // Neither index is unique, since a note may have several categories and a
                    // category several notes.
                    refIndices.add(new Index("index_tbl_note_category_noteUUID", false, Arrays.asList("noteUUID")));
                    refIndices.add(new Index("index_tbl_note_category_categoryUUID", false, Arrays.asList("categoryUUID")));
                    TableInfo refExpected = new TableInfo("tbl_note_category", refColumns, refForeignKeys, refIndices);
                    TableInfo refFound = TableInfo.read(db, "tbl_note_category");
                    if (!refExpected.equals(refFound)) {
                        return new ValidationResult(false, "tbl_note_category(cn.syvavel.memo.database.bean.NoteAndCategoryRef).\n Expected:\n" + refExpected + "\n Found:\n" + refFound);
                    } else {
                        // Reached only when all four tables match; the message is null for a valid
                        // result.
                        return new ValidationResult(true, null);
                    }
                }
            }
        }
    }


    /**
     * The fragment is checked with Intrinsics.f under the name fragment, then passed to d_2.o, and
     * m() is called on what that returns.
     */
    public static void clearImageCache(Fragment fragment) {
        Intrinsics.f(fragment, "fragment");
        com.bumptech.glide.d_2.o(fragment).m();
    }

    /**
     * a(), d(), j() and g() read the wrapped android.view.ContentInfo directly, so they work only
     * when target is one, as the ContentInfo constructor sets. The clip, flags and source come
     * straight from the platform object.
     */
    @Override
    public ClipData a() {
        return ((android.view.ContentInfo) this.target).getClip();
    }

    /**
     * Returns false and changes nothing when behavior.s(view) is false. Direction 0 on a
     * right-to-left view, or direction 1 on a left-to-right view, moves the view left by its full
     * width. Every other case moves it right, so a 300-pixel view is offset by -300 or +300,
     * hidden, and handed to the behavior's dismiss listener, if it has one.
     */
    @Override
    public boolean b(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
        boolean canDismiss = behavior.s(view);
        boolean isRtl = false;
        if (canDismiss) {
            WeakHashMap viewPropertyMap = ViewCompat.a;
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL; any other value counts as
            // left-to-right.
            if (androidx.core.view.ViewCompat.getLayoutDirection(view) == 1) {
                isRtl = true;
            }

            int direction = behavior.d;
            boolean toLeft = true;
            // toLeft starts true to cover direction 0 with RTL, and the inner check sets it back
            // to true for direction 1 with LTR.
            if (direction != 0 || !isRtl) {
                toLeft = false;
                if (direction == 1 && !isRtl) {
                    toLeft = true;
                }
            }

            // offsetLeftAndRight shifts relative to the current position, so a view that has
            // already moved is pushed a further full width.
            view.offsetLeftAndRight(toLeft ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0F);
            // With no listener the view is still moved and hidden, and true is still returned.
            if (behavior.getListener() != null) {
                behavior.getListener().onDismiss(view);
            }
            return true;
        }

        return false;
    }

    @Override
    public ContentInfoCompat build() {
        // Works only when target is a ContentInfo.Builder, which build, h, l and setExtras all
        // assume. The built platform object is wrapped first in a kind 6 instance and then in
        // ContentInfoCompat.
        return new ContentInfoCompat(new SharedHelper(((ContentInfo.Builder) this.target).build()));
    }

    @Override
    public void c(ArrayList deleteIDs, boolean needConfirm) {
        // Nothing happens when needConfirm is false. Otherwise the Context from fragment.O() is
        // put in an ObjectRef, so the PermissionSettingsAction built with it, the deleteIDs list
        // and the value 2 receives the holder rather than a bare Context. The rationale dialog
        // shows the permission_storage_des string.
        ObjectRef ref = new ObjectRef();
        Context ctx = ((SettingsFragment) this.target).O();
        ref.a = ctx;
        Context context = (Context) ref.a;
        if (needConfirm) {
            String message = context.getResources().getString(R.string.permission_storage_des);
            Intrinsics.e(message, "getString(...)");
            PermissionSettingsAction listener = new PermissionSettingsAction(ref, deleteIDs, 2);
            AppUtils.showRationaleDialog(context, message, listener);
        }
    }

    @Override
    public int d() {
        return ((android.view.ContentInfo) this.target).getFlags();
    }

    @Override
    public Object e(Object lookupParam) {
        // The cast to O_2 throws ClassCastException for any other argument type.
        // Optional.ofNullable turns a null result from the wrapped n_2 into Optional.empty(), so
        // the caller always receives a non-null Optional.
        O_2 param = (O_2) lookupParam;

        Object result = ((n_2) this.target).e(param);
        return Optional.ofNullable(result);
    }

    @Override
    public void f(ArrayList deleteIDs, boolean confirmed) {
        // Does nothing when confirmed is false. With confirmation it shows a dialog offering a
        // backup to a path that contains a time-stamped file name.
        SettingsFragment fragment = (SettingsFragment) this.target;
        if (confirmed) {
            Context context = fragment.O();
            MemoViewModel viewModel = fragment.settingsViewModel;
            // A missing view model is reported through Intrinsics.l. If that call returns, throw
            // null raises a NullPointerException, so no dialog is built without a view model.
            if (viewModel == null) {
                Intrinsics.l("viewModel");
                throw null;
            }
            Object[] formatArgs = new Object[1];
            // The file name is computed once and kept in an ObjectRef. The path in the message and
            // the holder handed to ConfirmClickListener therefore carry the same timestamp,
            // however long the dialog stays open.
            ObjectRef fileNameRef = new ObjectRef();
            Date now = new Date(System.currentTimeMillis());
            // The quoted Memo is literal text. The name is Memo_, eight date digits, an underscore
            // and six 24-hour time digits, 20 characters in all, formatted in the default time
            // zone.
            String text = new SimpleDateFormat("'Memo'_yyyyMMdd_HHmmss").format(now);
            Intrinsics.e(text, "format(...)");
            fileNameRef.a = text;

            text = context.getResources().getString(R.string.backup_message);
            Intrinsics.e(text, "getString(...)");
            Context backupContext = context;
            formatArgs[0] = BackupManager.getBackupPath(backupContext, (String) fileNameRef.a);
            // backup_message takes one format argument, filled with the path that
            // BackupManager.getBackupPath returns for this context and name.
            text = String.format(text, Arrays.copyOf(formatArgs, 1));

            MessageDialogBuilder dialogBuilder = new MessageDialogBuilder(context);
            dialogBuilder.setTitle(R.string.backup_title);
            dialogBuilder.message = text;

            // The negative button gets a SimpleClickListener built with 0. The positive button
            // gets a ConfirmClickListener holding the view model, the context and the name holder.
            SimpleClickListener cancelListener = new SimpleClickListener(0);
            dialogBuilder.setNegativeButton(17039360, cancelListener);

            ConfirmClickListener confirmListener = new ConfirmClickListener(viewModel, context, fileNameRef);
            dialogBuilder.setPositiveButton(17039370, confirmListener);
            dialogBuilder.show();
        }
    }

    @Override
    public ContentInfo g() {
        return (ContentInfo) this.target;
    }

    @Override
    public void h(Uri linkUri) {
        // h, l and setExtras each hand the builder held in target to F.d_2, together with the link
        // URI, the flags or the extras. Each throws ClassCastException unless target is a
        // ContentInfo.Builder.
        F.d_2.h((ContentInfo.Builder) this.target, linkUri);
    }

    @Override
    public void i() {
        // Only logs the diagnostic constant at debug level under the ProfileInstaller tag; no
        // state changes.
        String message = "DIAGNOSTIC_PROFILE_IS_COMPRESSED";
        Log.d("ProfileInstaller", message);
    }

    @Override
    public int j() {
        return ((android.view.ContentInfo) this.target).getSource();
    }

    /**
     * Insets are stored only when the bar fits system windows, and null is stored otherwise. The
     * layout is touched only when the stored value changes. The incoming insets are returned
     * unchanged in every case.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        WeakHashMap viewPropertyMap = ViewCompat.a;
        WindowInsetsCompat newInsets;
        if (androidx.core.view.ViewCompat.getFitsSystemWindows(appBarLayout)) {
            newInsets = insets;
        } else {
            newInsets = null;
        }

        // ObjectsCompat.equals accepts null on either side. Two calls in a row on a bar that does
        // not fit system windows compare null with null and skip the relayout.
        if (!ObjectsCompat.equals(appBarLayout.g, newInsets)) {
            appBarLayout.g = newInsets;
            boolean willNotDraw;
            // The bar draws only when field v is set and getTopInset() is positive. With no top
            // inset it tells the platform it has nothing to draw.
            if (appBarLayout.v != null && appBarLayout.getTopInset() > 0) {
                willNotDraw = false;
            } else {
                willNotDraw = true;
            }

            appBarLayout.setWillNotDraw(willNotDraw);
            appBarLayout.requestLayout();
        }

        return insets;
    }

    @Override
    public void l(int flags) {
        F.d_2.g((ContentInfo.Builder) this.target, flags);
    }

    @Override
    public void m(int resultCode, Object data) {
        String message;
        // Codes 1 to 8, 10 and 11 map to their names, and 9 or any unknown code gives an empty
        // message that is still logged. Afterwards the receiver's result code is set to the raw
        // input for every value, named or not, for example 7 after an I/O failure.
        switch (resultCode) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                message = "";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        }

        String logMessage = message;
        // notFound is 1 only for code 6, which makes it the first of the three error codes tested
        // below.
        byte notFound = 0;
        if (resultCode == 6) {
            notFound = 1;
        }

        // Codes 6, 7 and 8 carry a Throwable and are logged as errors.
        if (notFound == 0 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", logMessage);
        } else {
            Log.e("ProfileInstaller", logMessage, (Throwable) data);
        }

        ((ProfileInstallReceiver) this.target).setResultCode(resultCode);
    }

    /**
     * Returns the ValueAnimator that the layout's m produces for offset, 0 and the layout's z and
     * f fields. x() calls it with 0 when the spinner is away from rest.
     */
    public ValueAnimator n(int offset) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) target;
        return smartRefreshLayout.m(offset, 0, smartRefreshLayout.z, smartRefreshLayout.f);
    }

    /**
     * o and q return null for every index.
     */
    public j_2 o(int index) {
        return null;
    }

    public j_2 q(int index) {
        return null;
    }

    /**
     * Applies a new spinner height: it stores it in b, requests state changes while dragging,
     * moves the content, then updates header and footer. Positive heights are header-side pulls
     * and negative ones are footer-side. Each rate field below 10 is a multiple of the header or
     * footer height, and a value of 10 or more is taken as pixels.
     */
    public void r(int newSpinnerHeight, boolean isDragging) {
        final SmartRefreshLayout srl = (SmartRefreshLayout) target;
        boolean enableLoadMore = srl.G;
        boolean enableRefresh = srl.F_3;
        float headerMadeRate = srl.o0;
        float headerMaxDrag = srl.n0;
        final SharedHelper context = srl.v0;

        // The same height is dropped unless the header or footer returns true from g(). That is
        // the same check that guards the horizontal h() calls below, so a sideways drag is still
        // delivered when the height is unchanged.
        if (srl.b == newSpinnerHeight) {
            P2.c_2 header = srl.q0;
            if (!(header != null && ((S2.a_2) header).g())) {
                P2.b_2 footer = srl.r0;
                if (!(footer != null && ((S2.a_2) footer).g())) return;
            }
        }

        // b is updated before any x() call because x() case 0 reads b to choose between resetting
        // the state and animating back.
        int oldSpinner = srl.b;
        srl.b = newSpinnerHeight;

        if (isDragging) {
            RefreshState state = srl.x0;
            // State requests are made only while x0 has field d or e set, and a height of 0
            // matches none of the branches.
            if (state.d || state.e) {
                // Worked example: with f0 of 100 and n0 of 1.0 the trigger is 100 pixels. A height
                // of 120 asks for ReleaseToRefresh unless w0 is ReleaseToTwoLevel, while 60 falls
                // to the last branch and asks for PullDownToRefresh. The footer branches use h0
                // and o0 the same way on the negated height and are skipped while T is set.
                if (newSpinnerHeight > (headerMaxDrag < 10.0F ? (float) srl.f0 * headerMaxDrag : headerMaxDrag)) {
                    RefreshState viceState = srl.w0;
                    if (viceState != RefreshState.ReleaseToTwoLevel) {
                        context.x(RefreshState.ReleaseToRefresh);
                    }
                } else if (-newSpinnerHeight > (headerMadeRate < 10.0F ? (float) srl.h0 * headerMadeRate : headerMadeRate) && !srl.T) {
                    context.x(RefreshState.ReleaseToLoad);
                } else if (newSpinnerHeight < 0 && !srl.T) {
                    context.x(RefreshState.PullUpToLoad);
                } else if (newSpinnerHeight > 0) {
                    context.x(RefreshState.PullDownToRefresh);
                }
            }
        }

        U2.a_2 controller = srl.s0;
        SpinnerStyle normalMode = SpinnerStyle.d;
        if (controller != null) {
            int contentSpinner;
            boolean contentMoved;
            // Decides how far the content moves. A positive pull moves it only when r approves the
            // header; if not, the content resets to 0 only when it was on the footer side before.
            // The second block can override the first for a height of 0. Example: old 80, new -30
            // and r refusing the footer give 0 with contentMoved true, so the content returns to
            // rest.
            if (newSpinnerHeight >= 0) {
                if (srl.r(enableRefresh, srl.q0)) {
                    contentSpinner = newSpinnerHeight;
                    contentMoved = true;
                } else if (oldSpinner >= 0) {
                    contentSpinner = 0;
                    contentMoved = false;
                } else {
                    contentSpinner = 0;
                    contentMoved = true;
                }
            } else {
                contentSpinner = 0;
                contentMoved = false;
            }

            if (newSpinnerHeight <= 0) {
                if (srl.r(enableLoadMore, srl.r0)) {
                    contentSpinner = newSpinnerHeight;
                    contentMoved = true;
                } else if (oldSpinner > 0) {
                    contentSpinner = 0;
                    contentMoved = true;
                }
            }

            if (contentMoved) {
                // s0.d receives the chosen offset plus the layout's s and t fields, and only when
                // contentMoved is set.
                srl.s0.d(contentSpinner, srl.s, srl.t);

                // When T, U and H are all set and the footer uses the normal style, the footer
                // follows the content down. Math.max keeps it from moving above its place for
                // negative offsets.
                if (srl.T && srl.U && srl.H) {
                    P2.b_2 footer = srl.r0;
                    if (footer != null && ((S2.a_2) footer).getSpinnerStyle() == normalMode && srl.q(srl.C)) {
                        View footerView = ((S2.a_2) srl.r0).getView();
                        footerView.setTranslationY(Math.max(0, contentSpinner));
                    }
                }

                boolean headerTranslate_inFrame = srl.D;
                SpinnerStyle lockedMode = SpinnerStyle.e;
                boolean headerTranslate;
                boolean footerTranslate;
                P2.c_2 headerComponent;
                // && binds tighter than ||, so a nonzero z0 alone, which w() sets for the header,
                // makes headerTranslate true. A0 does the same for the footer.
                if (headerTranslate_inFrame && (headerComponent = srl.q0) != null && ((S2.a_2) headerComponent).getSpinnerStyle() == lockedMode || srl.z0 != 0)
                    headerTranslate = true;
                else headerTranslate = false;

                P2.b_2 footer;
                if (srl.E && (footer = srl.r0) != null && ((S2.a_2) footer).getSpinnerStyle() == lockedMode || srl.A0 != 0)
                    footerTranslate = true;
                else footerTranslate = false;

                // Redraws only when a side that draws through the layout has content offset toward
                // it now or had it before. For example, content coming back from 50 to 0 still
                // redraws for the header.
                if (
                        headerTranslate && (contentSpinner >= 0 || oldSpinner > 0)
                                || footerTranslate && (contentSpinner <= 0 || oldSpinner < 0)
                ) srl.invalidate();

            }
        }

        // The header is updated while the height is positive or when it has just left a positive
        // value, so a jump from 50 to -20 still runs this block with a header height of 0.
        if (
                newSpinnerHeight >= 0 || oldSpinner > 0
        ) {
            P2.c_2 header = srl.q0;
            if (header != null) {
                int headerSpinnerHeight = Math.max(newSpinnerHeight, 0);
                int headerHeight = srl.f0;
                float maxDragRateHeader = srl.l0;
                // With f0 of 100, l0 of 2.5 and n0 of 1.0, the maximum drag is 250 and the trigger
                // is 100. A height of 50 then gives percent 0.5, and a height of 150 gives 1.5.
                float maxDragHeight = maxDragRateHeader < 10.0F ? maxDragRateHeader * (float) headerHeight : maxDragRateHeader;
                int maxDragHeightValue = (int) maxDragHeight;
                float triggerHeight;
                if (headerMaxDrag < 10.0F) {
                    triggerHeight = (float) headerHeight * headerMaxDrag;
                } else {
                    triggerHeight = headerMaxDrag;
                }

                float percent = (float) headerSpinnerHeight * 1.0F / triggerHeight;
                // Read as q(B) || (w0 == RefreshFinish && !isDragging): the header is updated when
                // q(B) passes, or in RefreshFinish once dragging has stopped.
                if (srl.q(srl.B) || srl.w0 == RefreshState.RefreshFinish && !isDragging) {
                    // The header is moved and told through i() only when b really changed; a
                    // repeated height let through by the g() check goes straight to the drag
                    // block.
                    if (oldSpinner != srl.b) {
                        if (((S2.a_2) srl.q0).getSpinnerStyle() == normalMode) {
                            View headerView = ((S2.a_2) srl.q0).getView();
                            // The normal style moves the header by b pixels. It also redraws when
                            // z0 is set, t0 exists and r refuses the header.
                            headerView.setTranslationY((float) srl.b);
                            if (srl.z0 != 0 && srl.t0 != null && !srl.r(enableRefresh, srl.q0)) {
                                srl.invalidate();
                            }
                        } else if (((S2.a_2) srl.q0).getSpinnerStyle().c) {
                            // Styles whose c is set resize the header to b minus its vertical
                            // margins, never below 0, and place it at the top margin plus j0.
                            // Example: b of 120 with 10-pixel margins gives 100 pixels, laid out
                            // from 10 to 110 when j0 is 0. L0 supplies the margins when the layout
                            // params are not margin params.
                            View headerView = ((S2.a_2) srl.q0).getView();
                            ViewGroup.LayoutParams layoutParams = headerView.getLayoutParams();
                            ViewGroup.MarginLayoutParams params;
                            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                                params = (ViewGroup.MarginLayoutParams) layoutParams;
                            } else {
                                params = SmartRefreshLayout.L0;
                            }

                            int widthSpec = View.MeasureSpec.makeMeasureSpec(headerView.getMeasuredWidth(), View.MeasureSpec.EXACTLY);
                            int heightSize = srl.b - params.bottomMargin - params.topMargin;
                            int heightSpec = View.MeasureSpec.makeMeasureSpec(Math.max(heightSize, 0), View.MeasureSpec.EXACTLY);
                            headerView.measure(widthSpec, heightSpec);
                            int left = params.leftMargin;
                            int top = params.topMargin + srl.j0;
                            int right = left + headerView.getMeasuredWidth();
                            int bottom = top + headerView.getMeasuredHeight();
                            headerView.layout(left, top, right, bottom);
                        }
                        ((S2.a_2) srl.q0).i(isDragging, percent, headerSpinnerHeight, headerHeight, maxDragHeightValue);
                    }

                    if (isDragging) {
                        boolean horizontalDrag = ((S2.a_2) srl.q0).g();
                        if (horizontalDrag) {
                            int offsetX = (int) (srl.j);
                            float width = srl.getWidth();
                            // A width of 0 is replaced by 1 only as a divisor. For example, j of
                            // 150 on a 600-pixel layout gives offset 150 and fraction 0.25.
                            float percentX = srl.j / (width == 0.0F ? 1.0F : width);
                            ((S2.a_2) srl.q0).h(offsetX, percentX, (int) width);
                        }
                    }
                }
            }
        }

        // Mirrors the header block for the footer with the height negated: -40 gives 40, while 30
        // gives 0 when coming back from a negative value.
        if (
                newSpinnerHeight <= 0 || oldSpinner < 0
        ) {
            P2.b_2 footer = srl.r0;
            if (footer != null) {
                int footerSpinnerHeight = -Math.min(newSpinnerHeight, 0);
                int footerHeight = srl.h0;
                float maxDragRateFooter = srl.m0;
                float maxDragHeight = maxDragRateFooter < 10.0F ? maxDragRateFooter * (float) footerHeight : maxDragRateFooter;
                int maxDragHeightValue = (int) maxDragHeight;
                float triggerHeight;
                // The footer trigger uses o0 with the footer height h0, the same local that
                // decides ReleaseToLoad above, and its maximum drag uses m0.
                if (headerMadeRate < 10.0F) {
                    triggerHeight = headerMadeRate * (float) footerHeight;
                } else {
                    triggerHeight = headerMadeRate;
                }

                float percent = (float) footerSpinnerHeight * 1.0F / triggerHeight;

                // Read as q(C) || (w0 == RefreshState.w && !isDragging).
                if (srl.q(srl.C) || srl.w0 == RefreshState.w && !isDragging) {
                    if (oldSpinner != srl.b) {
                        if (((S2.a_2) srl.r0).getSpinnerStyle() == normalMode) {
                            View footerView = ((S2.a_2) srl.r0).getView();
                            footerView.setTranslationY((float) srl.b);
                            if (srl.A0 != 0 && srl.t0 != null && !srl.r(enableLoadMore, srl.r0)) {
                                srl.invalidate();
                            }
                        } else if (((S2.a_2) srl.r0).getSpinnerStyle().c) {
                            View footerView = ((S2.a_2) srl.r0).getView();
                            ViewGroup.LayoutParams layoutParams = footerView.getLayoutParams();
                            ViewGroup.MarginLayoutParams params;
                            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                                params = (ViewGroup.MarginLayoutParams) layoutParams;
                            } else {
                                params = SmartRefreshLayout.L0;
                            }

                            int widthSpec = View.MeasureSpec.makeMeasureSpec(footerView.getMeasuredWidth(), View.MeasureSpec.EXACTLY);
                            // b is negative on this side, so -b is the pull height; a result that
                            // goes negative after the margins becomes 0.
                            int heightSize = -srl.b - params.bottomMargin - params.topMargin;
                            int heightSpec = View.MeasureSpec.makeMeasureSpec(Math.max(heightSize, 0), View.MeasureSpec.EXACTLY);
                            footerView.measure(widthSpec, heightSpec);
                            int left = params.leftMargin;
                            int topMargin = params.topMargin;
                            // The footer is anchored to the bottom: with a measured layout height
                            // of 800, top margin 0, k0 of 0 and a 60-pixel footer, it spans 740 to
                            // 800.
                            int bottom = srl.getMeasuredHeight() + topMargin - srl.k0;
                            int top = bottom - footerView.getMeasuredHeight();
                            int right = params.leftMargin + footerView.getMeasuredWidth();
                            footerView.layout(left, top, right, bottom);
                        }

                        ((S2.a_2) srl.r0).i(isDragging, percent, footerSpinnerHeight, footerHeight, maxDragHeightValue);
                    }

                    if (isDragging) {
                        boolean horizontalDrag = ((S2.a_2) srl.r0).g();
                        if (horizontalDrag) {
                            int offsetX = (int) (srl.j);
                            float width = (float) srl.getWidth();
                            int widthValue = (int) width;
                            float dragX = srl.j;
                            // The divisor becomes 1 for a zero width, but the integer width passed
                            // to h() stays 0.
                            if ((double) width == 0.0) {
                                width = 1.0F;
                            }

                            float percentX = dragX / width;
                            ((S2.a_2) srl.r0).h(offsetX, percentX, widthValue);
                        }
                    }
                }
            }
        }
    }

    public void s() {
        ((w_2) this.target).d.O();
    }

    @Override
    public void setExtras(Bundle extras) {
        F.d_2.i((ContentInfo.Builder) this.target, extras);
    }

    /**
     * Kind 6 prints the wrapped object's own text inside ContentInfoCompat{...}; every other kind
     * falls back to Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 6:
                Object info = this.target;
                String text = "ContentInfoCompat{" + info + "}";
                return text;
            default:
                return super.toString();
        }
    }

    /**
     * Handles no action and always reports false.
     */
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    public void w(S2.a_2 wrapper, int style) {
        SmartRefreshLayout srl = (SmartRefreshLayout) this.target;
        // The Paint is created the first time a nonzero style arrives and is kept afterwards, even
        // when styles go back to 0.
        if (srl.t0 == null && style != 0) {
            srl.t0 = new Paint();
        }

        // The wrapper is matched by equals against q0 first, then r0, and one matching neither
        // changes nothing. z0 and A0 feed the redraw checks in r().
        boolean isHeader = wrapper.equals(srl.q0);

        if (isHeader) {
            srl.z0 = style;
        } else if (wrapper.equals(srl.r0)) {
            srl.A0 = style;
        }
    }

    public void x(RefreshState targetState) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) target;
        boolean loadMoreEnable = smartRefreshLayout.H;
        boolean refreshEnable = smartRefreshLayout.B;

        // Cases are keyed on the ordinal of targetState, so they depend on RefreshState's
        // declaration order. Ordinal 8 and anything above 12 go to default and are set through t()
        // as given.
        switch (targetState.ordinal()) {
            case 0: {
                RefreshState oldState = smartRefreshLayout.w0;
                // At rest with a leftover state it resets to None. Away from rest it only animates
                // back through n(0) and leaves the state as it is. At rest in None nothing
                // happens.
                if (oldState != RefreshState.None && smartRefreshLayout.b == 0) {
                    smartRefreshLayout.t(RefreshState.None);
                } else if (smartRefreshLayout.b != 0) {
                    n(0);
                }
                break;

            }
            case 1: {
                RefreshState oldState = smartRefreshLayout.w0;
                // Header-side cases set the state through t() only when the current state lacks e
                // and q(B) passes; otherwise the request is kept as the vice state.
                if (!oldState.e && smartRefreshLayout.q(refreshEnable)) {
                    smartRefreshLayout.t(RefreshState.PullDownToRefresh);
                } else {
                    smartRefreshLayout.setViceState(RefreshState.PullDownToRefresh);
                }
                break;
            }
            case 2: {
                RefreshState oldState = smartRefreshLayout.w0;
                boolean loadMoreEnabled = smartRefreshLayout.C;
                // Load-side cases also need q(C) and, except for the cancel case, a state without
                // f. By De Morgan, the last group refuses them when T, H and U are all set.
                if (smartRefreshLayout.q(loadMoreEnabled) && !oldState.e
                        && !oldState.f && (!smartRefreshLayout.T || !loadMoreEnable || !smartRefreshLayout.U)) {
                    smartRefreshLayout.t(RefreshState.PullUpToLoad);
                } else {
                    smartRefreshLayout.setViceState(RefreshState.PullUpToLoad);
                }
                break;
            }
            case 3: {
                RefreshState oldState = smartRefreshLayout.w0;
                if (!oldState.e && smartRefreshLayout.q(refreshEnable)) {
                    // After recording the cancel, x(None) runs at once, which resets to None or
                    // starts n(0) depending on b.
                    smartRefreshLayout.t(RefreshState.PullDownCanceled);
                    x(RefreshState.None);
                } else {
                    smartRefreshLayout.setViceState(RefreshState.PullDownCanceled);
                }
                break;
            }
            case 4: {
                boolean loadMoreEnabled = smartRefreshLayout.C;
                RefreshState oldState = smartRefreshLayout.w0;
                if (smartRefreshLayout.q(loadMoreEnabled) && !oldState.e
                        && (!smartRefreshLayout.T || !loadMoreEnable || !smartRefreshLayout.U)) {
                    smartRefreshLayout.t(RefreshState.PullUpCanceled);
                    x(RefreshState.None);
                } else {
                    smartRefreshLayout.setViceState(RefreshState.PullUpCanceled);
                }
                break;
            }
            case 5: {
                RefreshState oldState = smartRefreshLayout.w0;
                if (!oldState.e && smartRefreshLayout.q(refreshEnable)) {
                    smartRefreshLayout.t(RefreshState.ReleaseToRefresh);
                } else {
                    smartRefreshLayout.setViceState(RefreshState.ReleaseToRefresh);
                }
                break;
            }
            case 6: {
                boolean loadMoreEnabled = smartRefreshLayout.C;
                RefreshState oldState = smartRefreshLayout.w0;
                if (smartRefreshLayout.q(loadMoreEnabled) && !oldState.e
                        && !oldState.f && (!smartRefreshLayout.T || !loadMoreEnable || !smartRefreshLayout.U)) {
                    smartRefreshLayout.t(RefreshState.ReleaseToLoad);
                } else {
                    smartRefreshLayout.setViceState(RefreshState.ReleaseToLoad);
                }
                break;
            }
            case 7: {
                RefreshState oldState = smartRefreshLayout.w0;
                if (!oldState.e && smartRefreshLayout.q(refreshEnable)) {
                    smartRefreshLayout.t(RefreshState.ReleaseToTwoLevel);
                } else {
                    smartRefreshLayout.setViceState(RefreshState.ReleaseToTwoLevel);
                }
                break;
            }
            case 9: {
                RefreshState oldState = smartRefreshLayout.w0;
                if (!oldState.e && smartRefreshLayout.q(refreshEnable)) {
                    smartRefreshLayout.t(RefreshState.RefreshReleased);
                } else {
                    smartRefreshLayout.setViceState(RefreshState.RefreshReleased);
                }
                break;
            }
            case 10: {
                boolean loadMoreEnabled = smartRefreshLayout.C;
                RefreshState oldState = smartRefreshLayout.w0;
                if (!oldState.e && smartRefreshLayout.q(loadMoreEnabled)) {
                    smartRefreshLayout.t(RefreshState.LoadReleased);
                } else {
                    smartRefreshLayout.setViceState(RefreshState.LoadReleased);
                }
                break;
            }
            case 11: {
                // Refreshing and loading skip these checks and go straight to the layout's setters
                // with true.
                smartRefreshLayout.setStateRefreshing(true);
                break;
            }
            case 12: {
                smartRefreshLayout.setStateLoading(true);
                break;
            }
            default:
                smartRefreshLayout.t(targetState);
                break;
        }
    }

    /**
     * Packs the item under params_item into the Bundle returned by c_2.f. It then calls k with the
     * newNoteFragment id, that bundle and target cast to C_2, so target must be a C_2, as the kind
     * 16 constructor builds.
     */
    public void openNoteEditor(Fragment fragment, NoteWithCategories item) {
        Intrinsics.f(fragment, "fragment");
        A navController = com.bumptech.glide.d_2.o(fragment);
        Bundle args;
        Pair itemParam = new Pair("params_item", item);
        args = com.bumptech.glide.c_2.f(itemParam);

        navController.k(R.id.newNoteFragment, args, (C_2) this.target);
    }

    /**
     * Same as openNoteEditor but targets noteListFragment, adds params_item_type set to 1 next to
     * the item, and has no Intrinsics check on the fragment.
     */
    public void openCategoryEditor(Fragment fragment, Category item) {
        A navController = com.bumptech.glide.d_2.o(fragment);
        Bundle args;
        Pair itemParam = new Pair("params_item", item);
        Pair typeParam = new Pair("params_item_type", Integer.valueOf(1));
        args = com.bumptech.glide.c_2.f(itemParam, typeParam);

        navController.k(R.id.noteListFragment, args, (C_2) target);
    }

    /**
     * Leaves target null; the boolean is ignored.
     */
    public SharedHelper(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Copies source.a into a new HashMap and exposes it read-only. Later changes to source.a do
     * not show through, and writes through target throw UnsupportedOperationException.
     */
    public SharedHelper(l_2 source) {
        this.kind = 29;
        this.target = Collections.unmodifiableMap(new HashMap(source.a));
    }

    public SharedHelper(TextView textView) {
        this.kind = 19;
        this.target = new P.g_2(textView);
    }

    public SharedHelper(EditText editText) {
        this.kind = 18;
        this.target = new J2.b_2(editText);
    }

    /**
     * Kind 16 builds a C_2 from the fields of the second D_2, the one given BACKWARD, and the four
     * values of its q_2. Every other kind gets G.l_2 on API 26 and up or G.k_2 below, each built
     * with this instance.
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
                if (Build.VERSION.SDK_INT >= 26) {
                    this.target = new G.l_2(this);
                } else {
                    this.target = new G.k_2(this);
                }
        }
    }

    /**
     * Chooses I.g_2 on API 25 and up and InputContentInfoBase below, both given the same three
     * arguments.
     */
    public SharedHelper(Uri uri, ClipDescription description, Uri linkUri) {
        this.kind = 12;
        if (Build.VERSION.SDK_INT >= 25) {
            target = new I.g_2(uri, description, linkUri);
        } else {
            target = new I.InputContentInfoBase(uri, description, linkUri);
        }
    }

    /**
     * A null interpolator makes Scroller use its default one.
     */
    public SharedHelper(Context context) {
        this.kind = 1;
        this.target = new Scroller(context, null);
    }

    /**
     * requireNonNull throws NullPointerException here for null, so a(), d(), j(), g() and toString
     * always have an object to read.
     */
    public SharedHelper(android.view.ContentInfo contentInfo) {
        this.kind = 6;
        Objects.requireNonNull(contentInfo);
        this.target = contentInfo;
    }

    /**
     * target comes from F.d_2.d; build, h, l and setExtras cast it to ContentInfo.Builder.
     */
    public SharedHelper(ClipData clip, int source) {
        this.kind = 5;
        this.target = F.d_2.d(clip, source);
    }
}
