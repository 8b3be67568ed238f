/*
 * Positive-button handler for the backup and restore dialogs. It reads the file name from field a
 * of a shared o_2 object and runs the view model's backup or restore use case. A
 * SettingsResultCallback in the matching mode reports the outcome. The constructor's parameter
 * order, not an argument, picks the mode.
 */
package app.backup;

import app.flow.UseCase;
import app.memo.backup.BackupFileName;
import app.memo.callbacks.HomeActionLambda;
import app.memo.callbacks.MemoViewModel;

import R3.o_2;

import android.content.Context;
import android.content.DialogInterface;

/** Starts a backup (mode 0) or a restore (mode 1) of the file name held in {@code selection}. */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final int mode;
    public final MemoViewModel viewModel;
    public final o_2 selection;

    /**
     * The order (viewModel, context, ref) sets mode 0, which starts a backup.
     */
    public ConfirmClickListener(MemoViewModel viewModel, Context context,
            o_2 objectRef) {
        this.mode = 0;
        this.viewModel = viewModel;
        this.context = context;
        this.selection = objectRef;
    }

    /**
     * The order (ref, viewModel, context) sets mode 1, which starts a restore;
     * BackupManager.showRestoreDialog uses this order.
     */
    public ConfirmClickListener(o_2 objectRef, MemoViewModel viewModel,
            Context context) {
        this.mode = 1;
        this.selection = objectRef;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                // Backup passes the name on without checking whether it is empty.
                String str = (String) selection.a;
                SettingsResultCallback action =
                        new SettingsResultCallback(context, 0);
                viewModel.getClass();
                R3.h_2.f(str, "fileName");
                UseCase.execute(viewModel.backupUseCase, new BackupFileName(str),
                        new HomeActionLambda(action, 0, viewModel));
                break;
            }
            default: {
                Object obj = selection.a;
                String fileName = (String) obj;
                CharSequence charSequence = (CharSequence) obj;
                // Restore runs only for a non-null, non-empty name. If the user confirms without
                // picking a radio button, a still holds the empty string set by showRestoreDialog,
                // and nothing happens.
                if (!(charSequence == null || charSequence.length() == 0)) {
                    SettingsResultCallback action =
                            new SettingsResultCallback(context, 1);
                    viewModel.getClass();
                    R3.h_2.f(fileName, "fileName");
                    UseCase.execute(viewModel.restoreUseCase, new BackupFileName(fileName),
                            new HomeActionLambda(action, 1, viewModel));
                }
                break;
            }
        }
    }
}
