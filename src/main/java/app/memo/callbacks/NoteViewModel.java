/*
 * ViewModel that keeps a note loader, a content renderer and three y_2 holders. runUseCase sends
 * TextLayoutParams through contentRenderer with UseCase.execute and hands the outcome to a
 * UiCallback bound to this model. ActionLambda kind 0 fills noteWithCategories before calling
 * runUseCase.
 */
package app.memo.callbacks;

import androidx.lifecycle.y_2;

import androidx.lifecycle.ViewModel;

import app.flow.UseCase;

import app.memo.backup.CopyBackupFunction;
import app.memo.backup.TextLayoutParams;

import app.ui.callbacks.UiCallback;

public final class NoteViewModel extends ViewModel {
    public final UseCase noteLoader;
    public final CopyBackupFunction contentRenderer;
    public final y_2 refreshStatus;
    /**
     * ActionLambda kind 0 passes the loaded NoteWithCategories to this holder's i method.
     */
    public final y_2 noteWithCategories;
    public final y_2 spannableString;

    public NoteViewModel(UseCase noteLoader, CopyBackupFunction contentRenderer) {
        this.noteLoader = noteLoader;
        this.contentRenderer = contentRenderer;
        refreshStatus = new y_2();
        noteWithCategories = new y_2();
        spannableString = new y_2();
    }

    /**
     * Each call creates a new UiCallback with code 2 and runs contentRenderer with the given params. Calls
     * are not merged.
     */
    public final void runUseCase(TextLayoutParams params) {
        UiCallback wrapper = new UiCallback(this, 2, false);
        UseCase.execute(contentRenderer, params, wrapper);
    }

}
