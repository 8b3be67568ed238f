/*
 * Checks the note and notebook data rules by running MemoViewModel's use cases on the real DAO
 * over Robolectric's SQLite. setUp clears the tables on a worker thread and stores three
 * notebooks, one with the encryption value "11"; each test then saves notes through saveNoteFlow
 * and reads them back through loaders, the searcher, the updater and the deleters. Every use case
 * goes through run, which executes it with a callback and pumps the main looper until the callback
 * fires, failing after 10 s. Uuid lists are sorted before they are compared, so the order of query
 * results does not matter.
 */
package repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.flow.UseCase;
import app.memo.callbacks.ItemHolder;
import app.memo.callbacks.MemoViewModel;

import cn.syvavel.memo.database.bean.Category;
import cn.syvavel.memo.database.bean.Note;
import cn.syvavel.memo.database.bean.NoteWithCategories;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import result.Result;
import result.Success;

/** The data rules, through MemoViewModel's use cases on the real DAO and Robolectric's SQLite. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoteDataRulesTest {
    /**
     * Rebuilt in setUp for each test.
     */
    private MemoViewModel vm;
    private Category work;
    private Category home;
    /**
     * The notebook whose last constructor argument is "11", the value is_encrypted returns for a
     * locked notebook.
     */
    private Category locked;

    @Before
    public void setUp() {
        vm = new MemoViewModel(ApplicationProvider.getApplicationContext());
        // Tables are cleared on their own thread and joined before anything is stored.
        Thread clear = new Thread(vm.repository.noteDao.database::clearAllTables);
        clear.start();
        try {
            clear.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        work = new Category("c-work", "Work", 1L, 1L, "0");
        home = new Category("c-home", "Home", 2L, 2L, "0");
        locked = new Category("c-locked", "Secret", 3L, 3L, "11");
        // The three notebooks are stored with a single categoryStore call, which must succeed.
        assertEquals(Boolean.TRUE, data(run(vm.categoryStore, Arrays.asList(work, home, locked))));
    }

    @Test
    public void noteWithTwoCategoriesReadsBackWithBothAndWithNoneReadsBack() {
        // A binned time of -1 means the note is not in the bin.
        save("n1", "milk and bread", -1L, work, home);
        // The NOTE mode loads one note with its categories by uuid.
        NoteWithCategories read = (NoteWithCategories) data(run(new NoteUseCase(vm.repository, NoteUseCase.NOTE), "n1"));
        assertEquals("milk and bread", read.getNote().getContent());
        assertEquals(Arrays.asList("c-home", "c-work"), uuids(read.getCategories()));
        // Saved again with one of them unticked, it reads back with the other only.
        save("n1", "milk and bread", -1L, home);
        read = (NoteWithCategories) data(run(new NoteUseCase(vm.repository, NoteUseCase.NOTE), "n1"));
        assertEquals(Collections.singletonList("c-home"), uuids(read.getCategories()));
        // With none, it still reads back (the editor loads it by its uuid).
        save("n1", "milk and bread", -1L);
        read = (NoteWithCategories) data(run(new NoteUseCase(vm.repository, NoteUseCase.NOTE), "n1"));
        assertEquals("n1", read.getNote().getUuid());
        assertEquals(Collections.emptyList(), read.getCategories());
    }

    @Test
    public void aNoteThatIsNotThereReadsAsNone() throws Exception {
        save("n1", "gone soon", -1L, work);
        // The deleter takes a list of the NoteWithCategories it is to delete.
        assertEquals(Boolean.TRUE, data(run(vm.noteDeleter, Collections.singletonList(data(run(new NoteUseCase(vm.repository, NoteUseCase.NOTE), "n1"))))));
        java.util.Optional[] read = new java.util.Optional[1];
        Thread query = new Thread(() -> {
            try {
                // NoteQuery is called directly on a worker thread, since database work runs off
                // the main thread.
                read[0] = new app.memo.dao.NoteQuery(vm.repository.holder, "n1", 0).queryNotes();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        query.start();
        query.join();
        // Fails if the query gave null or a present value; the message shows what came back.
        assertFalse(String.valueOf(read[0]), read[0] == null || read[0].isPresent());
    }

    @Test
    public void renamingOrLockingANotebookKeepsItsNotes() {
        save("n1", "a", -1L, work);
        Category workRow = categoryNamed("Work");
        // The notebook is renamed and locked in one update.
        workRow.setContent("Office");
        workRow.set_encrypted("11");
        assertEquals(Boolean.TRUE, data(run(vm.repository.categoryUpdater, workRow)));
        // The updated row still lists n1, so the links survived the update.
        assertEquals(Collections.singletonList("n1"), noteUuids(run(vm.categoryNotesLoader, workRow)));
        // The notebook is now found under its new name and carries "11".
        assertEquals("11", categoryNamed("Office").is_encrypted());
    }

    @Test
    public void deletingACategoryWithAndWithoutItsNotes() {
        save("n1", "in work", -1L, work);
        save("n2", "in home", -1L, home);
        Category workRow = categoryNamed("Work");
        // With false, the notebook is removed but its notes are kept.
        run(vm.categoryDeleter, params(workRow, false));
        // The note stays, uncategorised.
        assertEquals(Collections.singletonList("n1"), noteUuids(run(vm.categoryNotesLoader, null)));
        Category homeRow = categoryNamed("Home");
        // With true, the notes of the notebook go with it, so n2 is gone.
        run(vm.categoryDeleter, params(homeRow, true));
        assertEquals(Collections.singletonList("n1"), noteUuids(run(vm.allNotesLoader, null)));
        // Only the locked notebook is left of the three.
        assertEquals(Collections.singletonList("Secret"), categoryNames());
    }

    @Test
    public void notesOfACategoryAndUncategorisedNotes() {
        save("n1", "a", -1L, work);
        save("n2", "b", -1L, work, home);
        save("n3", "c", -1L);
        assertEquals(Arrays.asList("n1", "n2"), noteUuids(run(vm.categoryNotesLoader, work)));
        assertEquals(Collections.singletonList("n2"), noteUuids(run(vm.categoryNotesLoader, home)));
        // Only n3 has no notebook at all.
        assertEquals(Collections.singletonList("n3"), noteUuids(run(vm.categoryNotesLoader, null)));
    }

    @Test
    public void searchSkipsLockedNotebooksAndBinnedNotes() {
        save("n1", "plan a trip", -1L, work);
        save("n2", "plan hidden", -1L, locked);
        // A binned time of now puts n3 in the bin.
        save("n3", "plan thrown away", System.currentTimeMillis());
        save("n4", "nothing here", -1L, home);
        List<String> shown = new ArrayList<>();
        for (Object item : (List) data(run(vm.repository.noteSearcher, "plan"))) {
            NoteWithCategories note = (NoteWithCategories) item;
            // The filter the search screen applies to what the query returns.
            if (note.getNote().isRubish() <= 0 && MemoViewModel.matchesCategory(vm, note.getCategories())) {
                shown.add(note.getNote().getUuid());
            }
        }
        // n4 does not contain "plan", so only n1 is left.
        assertEquals(Collections.singletonList("n1"), shown);
        // A locked notebook's name does not find its notes either.
        assertTrue(((List) data(run(vm.repository.noteSearcher, "Secret"))).isEmpty());
    }

    @Test
    public void notesPastTheBinRetentionArePurgedOnLoad() {
        long now = System.currentTimeMillis();
        save("fresh", "binned today", now - 1000L, work);
        // Binned one second longer ago than rubbishRetention, so it is past the limit.
        save("old", "binned long ago", now - vm.rubbishRetention - 1000L, work);
        save("kept", "not binned", -1L, work);
        // loadNotes works asynchronously; the purge is waited for below.
        vm.loadNotes();
        // Done when the rubbish list has been published and only two notes remain.
        await(() -> vm.rubbishLiveData.getValue() != null && noteUuids(run(vm.allNotesLoader, null)).size() == 2);
        // The bin now holds only the fresh note.
        assertEquals(Collections.singletonList("fresh"), uuidsOf(((ItemHolder) vm.rubbishLiveData.getValue()).items));
        assertEquals(Arrays.asList("fresh", "kept"), noteUuids(run(vm.allNotesLoader, null)));
        assertFalse(noteUuids(run(vm.allNotesLoader, null)).contains("old"));
    }

    private void save(String uuid, String content, long binned, Category... categories) {
        // The last argument is the binned time; -1 is used for notes that are not in the bin.
        Note note = new Note(uuid, 0, content, content, 0, 0, 0, 0, 0L, 1L, 1L, -1L, "note_paper_01", binned);
        // The note is saved with its categories in one flow, which must report TRUE.
        assertEquals(Boolean.TRUE, data(run(vm.saveNoteFlow, new NoteWithCategories(note, Arrays.asList(categories)))));
    }

    /**
     * Builds the deleter's parameters: which notebook, and whether its notes go too.
     */
    private static app.memo.backup.CategoryDeleteParams params(Category category, boolean withNotes) {
        app.memo.backup.CategoryDeleteParams params = new app.memo.backup.CategoryDeleteParams();
        params.category = category;
        params.deleteAllNoteInCategory = withNotes;
        return params;
    }

    private Category categoryNamed(String name) {
        // The CATEGORIES_WITH_COUNT list may contain items without a category; those are skipped.
        for (Object item : (List) data(run(new NoteUseCase(vm.repository, NoteUseCase.CATEGORIES_WITH_COUNT), null))) {
            Category category = ((cn.syvavel.memo.database.bean.CategoryWithNoteCount) item).getCategory();
            if (category != null && name.equals(category.getContent())) {
                return category;
            }
        }
        // No notebook with that name fails the test, with the name as its message.
        throw new AssertionError(name);
    }

    private List<String> categoryNames() {
        List<String> names = new ArrayList<>();
        // Names of all remaining notebooks, taken from categoryLoader.
        for (Object item : (List) data(run(vm.categoryLoader, null))) {
            Category category = ((cn.syvavel.memo.database.bean.CategoryWithNoteCount) item).getCategory();
            if (category != null) {
                names.add(category.getContent());
            }
        }
        return names;
    }

    private static List<String> uuids(List<Category> categories) {
        List<String> uuids = new ArrayList<>();
        for (Category category : categories) {
            uuids.add(category.getUuid());
        }
        // Sorting makes the comparison independent of the order the query returns.
        Collections.sort(uuids);
        return uuids;
    }

    /**
     * Unwraps a Success holding a list of notes into their sorted uuids.
     */
    private static List<String> noteUuids(Result result) {
        return uuidsOf((List) data(result));
    }

    private static List<String> uuidsOf(List notes) {
        List<String> uuids = new ArrayList<>();
        for (Object item : notes) {
            uuids.add(((NoteWithCategories) item).getNote().getUuid());
        }
        Collections.sort(uuids);
        return uuids;
    }

    private static Object data(Result result) {
        // Anything other than Success fails, with the result in the message.
        assertTrue(String.valueOf(result), result instanceof Success);
        return ((Success) result).data;
    }

    /** Runs a use case as the screens do and waits for its callback on the main thread. */
    private static Result run(UseCase useCase, Object params) {
        // One-element array the callback writes its result into.
        Result[] out = new Result[1];
        // 0L is passed as the second argument to execute; the callback fires on the main looper,
        // which await pumps.
        useCase.execute(params, 0L, result -> out[0] = result);
        await(() -> out[0] != null);
        return out[0];
    }

    /**
     * Polls done, idling the main looper and sleeping 5 ms between checks; it fails with "timed
     * out" after 10 s.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000L;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Idling runs the callbacks that the use cases post to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5L);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
