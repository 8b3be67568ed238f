/*
 * Runs one repository operation per call, picked by the kind fixed at construction: run makes a
 * fresh NoteDataSource over the repository's holder, takes the DAO and switches on kind. Write
 * kinds return what the data source returns or Success(TRUE); read kinds wrap a loaded Optional's
 * value through present. Kinds without a case of their own, RESTORE_BIN among them, fall to the
 * default branch and restore binned notes.
 */
package repository;

import app.flow.UseCase;
import app.log.TaggedHolder;
import app.memo.backup.CategoryDeleteParams;
import app.memo.dao.NoteDaoImpl;
import app.memo.dao.NoteDataSource;
import app.memo.dao.NoteQuery;

import cn.syvavel.memo.database.bean.Category;
import cn.syvavel.memo.database.bean.CategoryWithNotes;
import cn.syvavel.memo.database.bean.NoteWithCategories;

import failure.EmptyValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import result.Failure;
import result.Result;
import result.Success;

/**
 * The use cases over the repository; kind picks which one run(params) does. Every exception becomes
 * Failure(EmptyValue).
 */
public final class NoteUseCase extends UseCase {
    /**
     * Kinds 0 to 13; the same number is also handed to NoteDataSource as its kind in run.
     */
    public static final int CATEGORIES_WITH_COUNT = 0;
    public static final int SAVE_CATEGORY = 1;
    public static final int UPDATE_CATEGORY = 2;
    public static final int SAVE_CATEGORIES = 3;
    public static final int SAVE_NOTES = 4;
    public static final int ALL_NOTES = 5;
    public static final int CATEGORY_NOTES = 6;
    public static final int NOTE = 7;
    public static final int SEARCH = 8;
    public static final int SAVE_NOTE = 9;
    public static final int SAVE_NOTES_WITH_CATEGORIES = 10;
    public static final int DELETE_NOTES = 11;
    public static final int DELETE_CATEGORY = 12;
    public static final int RESTORE_BIN = 13;

    public final NoteRepository repository;
    public final int kind;

    public NoteUseCase(NoteRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object run(Object params) {
        // Built on every call with this use case's kind, even for cases that use another source or
        // the DAO directly.
        NoteDataSource source = new NoteDataSource(repository.holder, kind);
        NoteDaoImpl dao = repository.noteDao;
        try {
            switch (kind) {
                case CATEGORIES_WITH_COUNT:
                    return source.loadCategoriesWithNoteCount();
                case SAVE_CATEGORY:
                    return source.saveCategories(Collections.singletonList((Category) params));
                // UPDATE_CATEGORY writes through insertCategories, drops that call's return value
                // and reports Success(TRUE) whenever it does not throw.
                case UPDATE_CATEGORY:
                    source.insertCategories(Collections.singletonList((Category) params));
                    return new Success(Boolean.TRUE);
                case SAVE_CATEGORIES:
                    return source.saveCategories((List) params);
                case SAVE_NOTES:
                    return source.saveNotes((List) params);
                case ALL_NOTES:
                    // ALL_NOTES reads from a source built with kind 4, not with this kind.
                    return present(new NoteDataSource(repository.holder, 4).queryByType());
                case CATEGORY_NOTES:
                    return present(new TaggedHolder(repository, 0, params).queryNotesByCategory());
                case NOTE:
                    // NOTE and SEARCH share NoteQuery over the string parameter and differ only in
                    // its mode, 0 here and 1 for SEARCH.
                    return present(new NoteQuery(repository.holder, (String) params, 0).queryNotes());
                case SEARCH:
                    return present(new NoteQuery(repository.holder, (String) params, 1).queryNotes());
                case SAVE_NOTE:
                    NoteDaoImpl.insertNoteWithCategories(dao, (NoteWithCategories) params);
                    return new Success(Boolean.TRUE);
                case SAVE_NOTES_WITH_CATEGORIES:
                    return source.insertNotes((List) params);
                case DELETE_NOTES:
                    NoteDaoImpl.deleteNotesWithCategories(dao, (List) params);
                    return new Success(Boolean.TRUE);
                case DELETE_CATEGORY: {
                    CategoryDeleteParams deleteParams = (CategoryDeleteParams) params;
                    // If found is null, the next call throws and run returns Failure.
                    CategoryWithNotes found = dao.findCategoryByUuid(deleteParams.category.getUuid());
                    // Without its notes the links go (ON DELETE CASCADE) and the notes stay, uncategorised.
                    if (deleteParams.deleteAllNoteInCategory && found.getNotes() != null) {
                        dao.deleteNotes(found.getNotes());
                    }
                    dao.deleteCategory(found.getCategory());
                    return new Success(Boolean.TRUE);
                }
                default: {
                    // Every binned note back out of the bin.
                    List all = (List) new NoteDataSource(repository.holder, 4).queryByType().get();
                    ArrayList binned = new ArrayList();
                    for (Object item : all) {
                        NoteWithCategories note = (NoteWithCategories) item;
                        // A note counts as binned when isRubish is above zero: 1 becomes -1 and
                        // the note is collected, while 0 or -1 is left untouched and not saved.
                        if (note.getNote().isRubish() > 0) {
                            note.getNote().setRubish(-1L);
                            binned.add(note);
                        }
                    }
                    // Only the changed notes are written; with none binned, insertNotes gets an
                    // empty list.
                    return source.insertNotes(binned);
                }
            }
        } catch (Throwable error) {
            return new Failure(EmptyValue.INSTANCE);
        }
    }

    /**
     * Optional.get throws NoSuchElementException on an empty Optional, so a read that found
     * nothing ends in the catch as Failure, not Success(null).
     */
    private static Result present(Optional optional) {
        return new Success(optional.get());
    }
}
