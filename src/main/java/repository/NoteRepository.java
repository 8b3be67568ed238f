package repository;

import app.flow.UseCase;
import app.memo.dao.NoteDaoImpl;
import app.util.SharedHelper;

import cn.syvavel.memo.database.NoteDatabase;
import cn.syvavel.memo.database.bean.Category;

import kotlin.jvm.functions.Function1;

/**
 * The notes and notebooks of the database, through its DAO: the use cases the view model runs are
 * built on it.
 */
public final class NoteRepository {
    public final NoteDaoImpl noteDao;
    // What NoteDataSource and NoteQuery read the DAO from.
    public final SharedHelper holder;
    public final UseCase noteSearcher;
    public final UseCase notesSaver;
    public final UseCase categoryInserter;
    public final UseCase categoryUpdater;

    public NoteRepository(NoteDatabase database) {
        noteDao = database.noteCategoryDao();
        holder = new SharedHelper(0, noteDao);
        noteSearcher = new NoteUseCase(this, NoteUseCase.SEARCH);
        notesSaver = new NoteUseCase(this, NoteUseCase.SAVE_NOTES_WITH_CATEGORIES);
        categoryInserter = new NoteUseCase(this, NoteUseCase.SAVE_CATEGORY);
        categoryUpdater = new NoteUseCase(this, NoteUseCase.UPDATE_CATEGORY);
    }

    // Renames a notebook: an UPDATE, so its notes keep their links.
    public void update(Category category, long minDelayMs, Function1 callback) {
        categoryUpdater.execute(category, minDelayMs, callback);
    }

    // Locks or unlocks a notebook: an UPDATE, so its notes keep their links.
    public void updateCategory(Category category, long minDelayMs, Function1 callback) {
        categoryUpdater.execute(category, minDelayMs, callback);
    }

    // Adds a new notebook.
    public void queryCategory(Category category, long minDelayMs, Function1 callback) {
        categoryInserter.execute(category, minDelayMs, callback);
    }
}
