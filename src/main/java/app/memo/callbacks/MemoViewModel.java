package app.memo.callbacks;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.y_2;

import app.coroutines.NoParams;
import app.flow.UseCase;
import app.memo.backup.BackupUseCase;
import app.memo.backup.CategoryDeleteParams;
import app.memo.backup.CopyBackupFunction;

import cn.syvavel.memo.database.NoteDatabase;
import cn.syvavel.memo.database.bean.Category;
import cn.syvavel.memo.database.bean.NoteWithCategories;

import java.util.List;

import kotlin.jvm.functions.Function1;

import repository.NoteRepository;
import repository.NoteUseCase;

import result.Success;

/**
 * The view model the screens share: the use cases over the notes and notebooks, and the lists they
 * observe.
 */
public final class MemoViewModel extends AndroidViewModel {
    // Binned notes stay this long (ms) before the bin list purges them.
    public static final long RUBBISH_RETENTION = 30L * 24 * 60 * 60 * 1000;

    public final NoteRepository repository;
    public final UseCase categoryLoader;
    public final UseCase categorySaver;
    public final UseCase categoryStore;
    public final UseCase noteStore;
    public final UseCase allNotesLoader;
    public final UseCase categoryNotesLoader;
    public final UseCase saveNoteFlow;
    public final UseCase scheduler;
    public final UseCase noteDeleter;
    public final UseCase categoryDeleter;
    // Backup to a .bak file and restore from one (a BackupFileName each).
    public final BackupUseCase backupUseCase;
    public final BackupUseCase restoreUseCase;
    // The one-time old-data copy and restore at start.
    public final UseCase backupCheck;
    public final UseCase backupFiles;
    public final UseCase restoreResult;

    // Notebooks with their note counts (DataWrapper); NoteBooksFragment observes it as categoryListResult.
    public final y_2 categoryLiveData = new y_2();
    public final y_2 categoryListResult = categoryLiveData;
    // Every notebook (List<Category>), for the editor.
    public final y_2 allCategoriesLiveData = new y_2();
    // The notes outside the bin (ItemHolder); NoteListFragment observes it as noteListResult.
    public final y_2 notesLiveData = new y_2();
    public final y_2 noteListResult = notesLiveData;
    // The binned notes still inside the retention period (ItemHolder); RubbishFragment observes it as noteListState.
    public final y_2 rubbishLiveData = new y_2();
    public final y_2 noteListState = rubbishLiveData;
    public final y_2 listLiveData = new y_2();
    public final long rubbishRetention = RUBBISH_RETENTION;

    public MemoViewModel(Application application) {
        super(application);
        NoteDatabase database = NoteDatabase.getInstance(application);
        repository = new NoteRepository(database);
        categoryLoader = new NoteUseCase(repository, NoteUseCase.CATEGORIES_WITH_COUNT);
        categorySaver = new NoteUseCase(repository, NoteUseCase.SAVE_CATEGORY);
        categoryStore = new NoteUseCase(repository, NoteUseCase.SAVE_CATEGORIES);
        noteStore = new NoteUseCase(repository, NoteUseCase.SAVE_NOTES);
        allNotesLoader = new NoteUseCase(repository, NoteUseCase.ALL_NOTES);
        categoryNotesLoader = new NoteUseCase(repository, NoteUseCase.CATEGORY_NOTES);
        saveNoteFlow = new NoteUseCase(repository, NoteUseCase.SAVE_NOTE);
        scheduler = new NoteUseCase(repository, NoteUseCase.RESTORE_BIN);
        noteDeleter = new NoteUseCase(repository, NoteUseCase.DELETE_NOTES);
        categoryDeleter = new NoteUseCase(repository, NoteUseCase.DELETE_CATEGORY);
        backupUseCase = new BackupUseCase(repository, application, 1);
        restoreUseCase = new BackupUseCase(repository, application, 2);
        backupCheck = new CopyBackupFunction(0);
        backupFiles = new BackupUseCase(repository, application, 3);
        restoreResult = backupFiles;
    }

    /**
     * Whether a note with these categories may be listed: not when one of them is a locked notebook.
     */
    public static boolean matchesCategory(MemoViewModel viewModel, List<Category> categories) {
        if (categories != null) {
            for (Category category : categories) {
                if ("11".equals(category.is_encrypted())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Loads again what the screens observe: the notebooks, the notes and the bin.
     */
    public final void refresh() {
        categoryLoader.execute(new NoParams(), 0L, new ResultLambda(BooleanIgnoreLambda.ignoreOne, this, 2));
        allNotesLoader.execute(new NoParams(), 0L, new ResultLambda(BooleanIgnoreLambda.ignoreTwo, this, 4));
        loadNotes();
    }

    /**
     * Loads the bin; the notes past the retention period are deleted on the way.
     */
    public final void loadNotes() {
        allNotesLoader.execute(new NoParams(), 0L, new NoteListLambda(this, 2));
    }

    // Saves a note with its categories (pin, bin, restore from a list), then reloads.
    public final void saveNote(NoteWithCategories noteWithCategories) {
        saveNoteFlow.execute(noteWithCategories, 0L, new ResultLambda(BooleanIgnoreLambda.ignoreThree, this, 5));
    }

    public final void updateNote(NoteWithCategories noteWithCategories) {
        saveNote(noteWithCategories);
    }

    // Deletes the notes for good; the callback gets whether it worked.
    public final void deleteNotes(List notes, Function1 callback) {
        noteDeleter.execute(notes, 0L, result -> callback.invoke(result instanceof Success));
    }

    // Deletes a notebook, with its notes or leaving them uncategorised, then reloads.
    public final void deleteCategory(Category category, boolean deleteAllNoteInCategory, Function1 callback) {
        CategoryDeleteParams params = new CategoryDeleteParams();
        params.category = category;
        params.deleteAllNoteInCategory = deleteAllNoteInCategory;
        categoryDeleter.execute(params, 0L, result -> {
            boolean deleted = result instanceof Success;
            if (deleted) {
                refresh();
            }
            return callback.invoke(deleted);
        });
    }

    public final void setEncrypted(Category category, boolean deleteAllNoteInCategory, Function1 callback) {
        deleteCategory(category, deleteAllNoteInCategory, callback);
    }
}
