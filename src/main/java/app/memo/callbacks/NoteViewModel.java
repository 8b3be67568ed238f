package app.memo.callbacks;

import androidx.lifecycle.y_2;

import app.base.CategoryWithStateKey;

import app.flow.FlowUtils;

import app.memo.backup.BackupUseCase;
import app.memo.backup.CopyBackupFunction;
import app.memo.backup.TextLayoutParams;

import app.ui.callbacks.UiCallback;

public final class NoteViewModel extends CategoryWithStateKey {
    public final BackupUseCase useCase;
    public final CopyBackupFunction repo;
    public final y_2 categories;
    /**
     * Receives the loaded note from ActionLambda kind 0.
     */
    public final y_2 notes;
    public final y_2 counts;

    public NoteViewModel(BackupUseCase getUseCaseBackup, CopyBackupFunction getRepositoryBackup) {
        useCase = getUseCaseBackup;
        repo = getRepositoryBackup;
        categories = new y_2();
        notes = new y_2();
        counts = new y_2();
    }

    /**
     * Each call creates a new UiCallback with code 2 and runs repo with the given params. Calls
     * are not merged.
     */
    public final void runUseCase(TextLayoutParams params) {
        UiCallback wrapper = new UiCallback(this, 2, false);
        FlowUtils.execute(repo, params, wrapper);
    }

}
