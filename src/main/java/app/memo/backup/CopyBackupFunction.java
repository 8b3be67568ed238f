/*
 * A use case whose run method reads its argument according to its mode: a Context for the one-time
 * folder copy, or a TextLayoutParams for rendering. Both paths wrap the outcome in a Result.
 * Success carries either the copy flag or the rendered SpannableString, and Failure carries
 * EmptyValue.
 */
package app.memo.backup;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.util.Log;

import app.backup.BackupManager;
import app.ui.util.NoteContentRenderer;

import errors.IllegalStateWrapper;
import failure.EmptyValue;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import result.Failure;
import result.Result;
import result.Success;
import storage.AppDirectories;
import app.flow.UseCase;
import util.AttributeResolver;

import java.util.Optional;

/**
 * Mode 0 copies the old backup folder once when permitted, any other mode renders note content.
 */
public final class CopyBackupFunction extends UseCase {
    public final int mode;

    public CopyBackupFunction(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final Object run(Object p1) {
        switch (this.mode) {
            case 0: {
                final Context context = (Context) p1;
                boolean copied = false;
                // Without the permission nothing is read or copied, copied stays false, and the
                // call returns a Failure.
                if (AttributeResolver.hasPermission(context)) {
                    SharedPreferences preferences = context.getSharedPreferences("copy_backup_file", Context.MODE_PRIVATE);
                    // The flag stored in the private copy_backup_file preferences means the copy
                    // succeeds at most once. Later calls that find the flag set return
                    // Success(true) without copying again.
                    copied = preferences.getBoolean("copied", false);
                    Log.i("PermissionUtil", "1 copied = " + copied);
                    if (!copied) {
                        String modelPath = AppDirectories.getLegacyDir(0).getPath();
                        Intrinsics.checkNotNullExpressionValue(modelPath, "getPath(...)");
                        String newModelPath = AppDirectories.getDir(6).getPath();
                        // Copies legacy directory 0 into app directory 6, passing the copy helper
                        // a list that holds "backup".
                        copied = BackupManager.copyDir(modelPath, newModelPath, CollectionsKt.arrayListOf(new String[]{"backup"}));
                        if (copied) {
                            // The flag is written only after a successful copy, so a failed copy
                            // is tried again on the next call. commit writes synchronously.
                            preferences.edit().putBoolean("copied", true).commit();
                        }
                    }
                    Log.i("PermissionUtil", "2 copied = " + copied);
                }
                if (copied) {
                    return new Success(Boolean.valueOf(copied));
                }
                if (copied) {
                    throw new IllegalStateWrapper(1);
                }
                return new Failure(EmptyValue.INSTANCE);
            }
            default: {
                final TextLayoutParams params = (TextLayoutParams) p1;
                EmptyValue emptyValue = EmptyValue.INSTANCE;
                Result result;
                try {
                    // Any exception thrown while rendering is caught below and becomes a Failure.
                    // Optional.of also throws if the renderer returns null, which ends in the same
                    // Failure.
                    Optional temp = Optional.of(NoteContentRenderer.render(params.context, params.content, params.width, params.leftPading, params.topPading));
                    Intrinsics.checkNotNullExpressionValue(temp, "of(...)");
                    boolean present = temp.isPresent();
                    if (present) {
                        SpannableString text = (SpannableString) temp.get();
                        Intrinsics.checkNotNullParameter(text, "it");
                        result = new Success(text);
                    } else if (present) {
                        throw new IllegalStateWrapper(1);
                    } else {
                        result = new Failure(emptyValue);
                    }
                } catch (Throwable th) {
                    result = new Failure(emptyValue);
                }
                return result;
            }
        }
    }
}
