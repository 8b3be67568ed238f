/*
 * A coroutine body that runs a one-time media path migration over the note database for the splash
 * screen. f makes a fresh instance bound to the same activity and continuation, and invoke starts
 * it with Unit. g does the work and completes with Unit. The migration runs only while
 * "migrated_v1" in the "media_path_migration" preferences is false. The flag is written only after
 * migrate returns, so a failed run is tried again on the next launch. Errors are logged rather
 * than thrown.
 */
package app.launch;

import android.content.Context;
import kotlin.coroutines.Continuation;

import K3.g_2;

import kotlinx.coroutines.CoroutineScope;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import cn.syvavel.memo.MemoApplication;
import cn.syvavel.memo.database.NoteDatabase;
import cn.syvavel.memo.featureui.SplashActivity;

import app.backup.MediaPathMigrator;

import app.memo.dao.NoteDaoImpl;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

public final class MigrateMediaPathsCoroutine extends g_2 {
    public final SplashActivity activity;

    public MigrateMediaPathsCoroutine(SplashActivity splashActivity, Continuation continuation) {
        super(continuation);
        this.activity = splashActivity;
    }

    @Override
    public final Continuation f(Continuation continuation, Object obj) {
        return new MigrateMediaPathsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MigrateMediaPathsCoroutine) f((Continuation) obj2, (CoroutineScope) obj)).g(Unit.INSTANCE);
    }

    @Override
    public final Object g(Object obj) {
        q2.l_2.U(obj);
        SplashActivity splashActivity = this.activity;
        // Value unused; the read only touches the class.
        int flag = SplashActivity.DEFAULT_ZERO;
        try {
            Application application = splashActivity.getApplication();
            // If the application is not a MemoApplication, nothing is migrated and the flag stays
            // unset.
            MemoApplication memoApplication = application instanceof MemoApplication ? (MemoApplication) application : null;
            if (memoApplication != null) {
                NoteDatabase noteDatabase = memoApplication.db;
                if (noteDatabase != null) {
                    NoteDaoImpl dao = noteDatabase.noteCategoryDao();
                    // Reading the pattern only touches the class, and its value is not used here.
                    Pattern pattern = MediaPathMigrator.imageTagPattern;
                    Intrinsics.checkNotNullParameter(dao, "dao");
                    SharedPreferences sharedPreferences = splashActivity.getSharedPreferences("media_path_migration", Context.MODE_PRIVATE);
                    if (!sharedPreferences.getBoolean("migrated_v1", false)) {
                        try {
                            MediaPathMigrator.migrate(dao);
                            // commit writes synchronously, so the flag is stored before the
                            // coroutine finishes.
                            sharedPreferences.edit().putBoolean("migrated_v1", true).commit();
                        } catch (Exception e) {
                            Log.e("MediaPathMigrator", "Migration failed, will retry next launch", e);
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
            }
        } catch (Exception e2) {
            // This outer catch also takes the exception raised when db is unset, so the coroutine
            // ends with Unit even then.
            Log.e("SplashActivity", "Media path migration failed", e2);
        }
        return Unit.INSTANCE;
    }
}
