/*
 * Robolectric tests that drive MainMemoActivity through its navigation graph to check the note
 * list, notebook list, search and rubbish bin screens against a real database. Each test seeds
 * notes through the view model's use cases, calls start, then taps views and navigates, checking
 * the titles shown in the screen's RecyclerView. setUp gives every test empty tables plus one
 * stored notebook. The helpers that reach navigation, fragments or windows read the activity
 * field, so start must run before them. Most helpers idle the main looper, so work posted back to
 * the main thread is delivered before anything is checked.
 */
package cn.syvavel.memo.featureui.home.notelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.view.KeyEvent;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.flow.UseCase;
import app.memo.callbacks.MemoViewModel;

import cn.syvavel.memo.R;
import cn.syvavel.memo.database.bean.Category;
import cn.syvavel.memo.database.bean.Note;
import cn.syvavel.memo.database.bean.NoteWithCategories;
import cn.syvavel.memo.featureui.MainMemoActivity;
import cn.syvavel.memo.featureui.home.search.SearchFragment;
import cn.syvavel.memo.featureui.settings.RubbishFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import result.Result;
import result.Success;

/** The note lists, search and rubbish bin jobs, through MainMemoActivity and its real screens. */
@RunWith(RobolectricTestRunner.class)
public class NoteListsTest {
    /**
     * Built fresh in each setUp from the application context; its repository and use cases write
     * the seed data and read it back, and the tests rely on the screens reading that same
     * database.
     */
    private MemoViewModel vm;
    /**
     * The one notebook stored in setUp; notes saved with it list under it and show its name on
     * their rows.
     */
    private Category work;
    /**
     * Set only by start, so nav, current, listOf, menu, back and the toast and dialog checks all
     * need start to have run first.
     */
    private MainMemoActivity activity;

    @Before
    public void setUp() {
        vm = new MemoViewModel(androidx.test.core.app.ApplicationProvider.getApplicationContext());
        // Room refuses clearAllTables on the main thread, which is the thread Robolectric tests
        // run on, so the clear runs on its own thread.
        Thread clear = new Thread(vm.repository.noteDao.database::clearAllTables);
        clear.start();
        try {
            // Joining makes sure no test writes a note before the tables are empty.
            clear.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        work = new Category("c-work", "Work", 1L, 1L, "0");
        // run blocks until the store reports back, so the notebook exists before any note refers
        // to it.
        run(vm.categoryStore, Arrays.asList(work));
    }

    @Test
    public void allNotesListPresetFirstThenPinnedThenNewestAndANotebookShowsOnlyItsNotes() {
        // After the text come the preset flag, the update time, the pin time and the bin time; -1
        // leaves a note unpinned or unbinned, and a real bin time puts it in the bin.
        save("old", "old note", 0, 100L, -1L, -1L);
        save("new", "new note", 0, 300L, -1L, -1L, work);
        save("pinned", "pinned note", 0, 200L, 5000L, -1L);
        save("preset", "preset note", 1, 50L, -1L, -1L);
        save("binned", "binned note", 0, 400L, -1L, System.currentTimeMillis());
        start();
        // The preset note (flag 1) comes first even though it is the oldest, then the pinned one,
        // then the rest newest first (300 before 100); the binned note is absent.
        assertRows(() -> listOf(NoteListFragment.class), "preset note", "pinned note", "new note", "old note");
        // Saved after the list has loaded, so it only shows once the pull-down reloads; its time
        // of 500 places it above "new note".
        save("added", "added note", 0, 500L, -1L, -1L);
        pullDown(listOf(NoteListFragment.class).findViewById(R.id.refresh_layout));
        assertRows(() -> listOf(NoteListFragment.class), "preset note", "pinned note", "added note", "new note", "old note");
        android.os.Bundle args = new android.os.Bundle();
        args.putParcelable("params_item", work);
        args.putInt("params_item_type", 1);
        // The same list destination, given the Work notebook as its item, opens that notebook's
        // list instead of all notes.
        nav().navigate(R.id.noteListFragment, args);
        idle();
        NoteListFragment notebook = (NoteListFragment) current();
        assertEquals("Work", ((TextView) notebook.requireView().findViewById(R.id.title_text)).getText().toString());
        // Only "new note" was saved with Work.
        assertRows(notebook::requireView, "new note");
        notebook.requireView().findViewById(R.id.back).performClick();
        idle();
        assertEquals(R.id.homeFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void newNoteOpensTheEditorAndEveryFifthTimeTheRatingDialog() {
        start();
        View list = listOf(NoteListFragment.class);
        list.findViewById(R.id.fab_add).performClick();
        idle();
        assertEquals(R.id.newNoteFragment, nav().getCurrentDestination().getId());
        // The counter is written asynchronously, so the test polls for it.
        await(() -> prefs().getInt("create_note_count", 0) == 1);
        nav().popBackStack();
        idle();
        // With the counter at 4, the next tap is the fifth, which opens the rating dialog instead
        // of leaving the editor alone.
        prefs().edit().putInt("create_note_count", 4).commit();
        listOf(NoteListFragment.class).findViewById(R.id.fab_add).performClick();
        idle();
        View dialogView = decorOfDialog();
        ((RatingBar) dialogView.findViewById(R.id.rating_bar)).setRating(5f);
        dialogView.findViewById(R.id.btnConfirm).performClick();
        idle();
        // A five-star rating confirmed sends the user to the store page for this package.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        // The defaults are the opposite of the expected values, so a missing key keeps the wait
        // going and fails it.
        await(() -> !prefs().getBoolean("need_show_rating", true) && prefs().getInt("create_note_count", -1) == 0);
    }

    @Test
    public void openANotePinItAndMoveItToTheBin() {
        save("a", "first note", 0, 200L, -1L, -1L);
        save("b", "second note", 0, 100L, -1L, -1L);
        start();
        assertRows(() -> listOf(NoteListFragment.class), "first note", "second note");
        // Position 1 is "second note" (time 100); pinning it puts it above the newer unpinned
        // note.
        menu(listOf(NoteListFragment.class), 1).findViewById(R.id.menu_top).performClick();
        assertRows(() -> listOf(NoteListFragment.class), "second note", "first note");
        // After the pin, position 0 is "second note", so this moves it to the bin.
        menu(listOf(NoteListFragment.class), 0).findViewById(R.id.tv_delete).performClick();
        assertRows(() -> listOf(NoteListFragment.class), "first note");
        nav().navigate(R.id.rubbishFragment);
        idle();
        View bin = current().requireView();
        assertRows(() -> bin, "second note");
        nav().popBackStack();
        idle();
        row(listOf(NoteListFragment.class), 0).performClick();
        idle();
        assertEquals(R.id.newNoteFragment, nav().getCurrentDestination().getId());
        // The editor receives the opened note under "params_item".
        NoteWithCategories opened = current().requireArguments().getParcelable("params_item");
        assertEquals("a", opened.getNote().getUuid());
    }

    /** Back closes an open row menu and leaves the list; the next back goes on as before (it closes the app). */
    @Test
    public void backClosesAnOpenRowMenuFirst() {
        save("a", "first note", 0, 200L, -1L, -1L);
        start();
        assertRows(() -> listOf(NoteListFragment.class), "first note");
        View popup = menu(listOf(NoteListFragment.class), 0);
        back();
        // A popup removed from the window has no parent, which is how the test sees the menu
        // closed.
        assertNull(popup.getParent());
        assertFalse(activity.isFinishing());
        back();
        // The second back is no longer taken by the menu and reaches the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchFindsTheWordHighlightedOrShowsTheNoResultTip() {
        save("a", "buy milk today", 0, 200L, -1L, -1L);
        save("b", "call the bank", 0, 100L, -1L, -1L);
        start();
        View search = search("milk");
        assertRows(() -> search, "buy milk today");
        TextView title = row(search, 0).findViewById(R.id.note_title);
        Spanned text = (Spanned) title.getText();
        // Exactly one coloured span marks the match, and the text itself is left unchanged.
        assertEquals(1, text.getSpans(0, text.length(), ForegroundColorSpan.class).length);
        assertEquals("buy milk today", text.toString());
        ((EditText) search.findViewById(R.id.search_text)).setText("piano");
        // Changing the text starts a new search; 600 ms of looper time lets the delayed work
        // posted by typing run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertRows(() -> search);
        // With no match, the list is empty and the tip quotes the word searched.
        assertEquals(activity.getString(R.string.search_no_result, "piano"),
                ((TextView) search.findViewById(R.id.no_content_tips)).getText().toString());
        search.findViewById(R.id.clear).performClick();
        assertEquals("", ((EditText) search.findViewById(R.id.search_text)).getText().toString());
        search.findViewById(R.id.back_tv).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertEquals(R.id.homeFragment, nav().getCurrentDestination().getId());
    }

    /** A found note's picture shows in its row with rounded corners: the corner outside the curve stays clear. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFoundNotesPictureShowsWithRoundedCorners() {
        // NATIVE graphics mode, set on this test, makes draw produce real pixels for the alpha
        // checks. The content's first line becomes the row title and the second holds the picture.
        String content = "Holiday\n[image::::1file:///sdcard/holiday.png::::]";
        // Built directly because one field that save fixes at 0 must be 1 here.
        Note note = new Note("p", 0, content, content, 1, 0, 0, 0, 0L, 100L, 100L, -1L, "note_paper_01", -1L);
        assertEquals(Boolean.TRUE, ((Success) run(vm.saveNoteFlow, new NoteWithCategories(note, Arrays.asList()))).data);
        start();
        View search = search("Holiday");
        assertRows(() -> search, "Holiday");
        View picture = row(search, 0).findViewById(R.id.note_ia_single_img);
        assertTrue(picture.isShown());
        // The bitmap matches the picture view's size, so (0, 0) is its top-left corner.
        Bitmap drawn = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        picture.draw(new Canvas(drawn));
        // The centre is fully opaque (alpha 255) while the corner, outside the rounded curve,
        // stays fully clear (alpha 0).
        assertEquals(255, Color.alpha(drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2)));
        assertEquals(0, Color.alpha(drawn.getPixel(0, 0)));
    }

    @Test
    public void rubbishBinRestoresAndDeletesForGood() {
        long now = System.currentTimeMillis();
        save("a", "binned one", 0, 200L, -1L, now - 1000L);
        save("b", "binned two", 0, 100L, -1L, now - 2000L);
        // Binned one second longer ago than vm.rubbishRetention, so it is past the retention time
        // and the bin does not list it.
        save("old", "binned long ago", 0, 50L, -1L, now - vm.rubbishRetention - 1000L);
        start();
        nav().navigate(R.id.rubbishFragment);
        idle();
        View bin = current().requireView();
        assertRows(() -> bin, "binned one", "binned two");
        // Batch mode lets a row tap select it instead of opening it; restoring the selected first
        // row leaves only "binned two".
        bin.findViewById(R.id.rubbish_batch).performClick();
        idle();
        row(bin, 0).performClick();
        bin.findViewById(R.id.rubbish_restore).performClick();
        assertRows(() -> bin, "binned two");
        bin.findViewById(R.id.rubbish_batch).performClick();
        row(bin, 0).findViewById(R.id.note_sign_more).performClick();
        idle();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The row menu is the last view added to the window's decor, the same way menu finds a
        // card's popup.
        decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.menu_restore).performClick();
        assertRows(() -> bin);
        // Saving the same uuid again puts the note back in the bin; loadNotes makes the bin read
        // the database again so the note shows.
        save("b", "binned two", 0, 100L, -1L, now - 2000L);
        ((RubbishFragment) current()).getViewModel().loadNotes();
        assertRows(() -> bin, "binned two");
        bin.findViewById(R.id.rubbish_batch).performClick();
        row(bin, 0).performClick();
        // In batch mode, delete removes the selected note for good instead of restoring it.
        bin.findViewById(R.id.delete_tv).performClick();
        assertRows(() -> bin);
        List<String> left = new ArrayList<>();
        for (Object note : (List) ((Success) run(vm.allNotesLoader, null)).data) {
            left.add(((NoteWithCategories) note).getNote().getUuid());
        }
        // "a" was restored and "b" deleted for good; "old" is not among the notes loaded here
        // either.
        assertEquals(Arrays.asList("a"), left);
        bin.findViewById(R.id.back).performClick();
        idle();
        // Leaving the bin, the restored note is back on the main list.
        assertRows(() -> listOf(NoteListFragment.class), "binned one");
    }

    @Test
    public void rulesLaterPinFirstLockedAndBinnedNotFoundRatingOnlyWhileAsked() {
        // Notes in this notebook are expected in neither the list nor the search results.
        Category locked = new Category("c-locked", "Secret", 2L, 2L, "11");
        run(vm.categoryStore, Arrays.asList(locked));
        save("early", "plan early pin", 0, 300L, 5000L, -1L);
        // Both are pinned; the later pin time (6000 against 5000) comes first, even though this
        // note's update time is lower (100 against 300).
        save("late", "plan late pin", 0, 100L, 6000L, -1L);
        save("hidden", "plan hidden", 0, 200L, -1L, -1L, locked);
        save("thrown", "plan thrown", 0, 200L, -1L, System.currentTimeMillis());
        // The counter reaches 5 on the next tap, but with need_show_rating false the editor opens
        // and no rating dialog appears.
        prefs().edit().putInt("create_note_count", 4).putBoolean("need_show_rating", false).commit();
        start();
        assertRows(() -> listOf(NoteListFragment.class), "plan late pin", "plan early pin");
        listOf(NoteListFragment.class).findViewById(R.id.fab_add).performClick();
        idle();
        assertEquals(R.id.newNoteFragment, nav().getCurrentDestination().getId());
        nav().popBackStack();
        idle();
        View search = search("plan");
        // Search follows the same rules: no locked or binned notes, and the later pin first.
        assertRows(() -> search, "plan late pin", "plan early pin");
    }

    /** A note whose bin flag is 0 is an ordinary note, as the notebook counts take it: listed and found. */
    @Test
    public void aNoteWithBinFlagZeroIsListedAndFound() {
        // A bin time of 0 counts as not binned, like -1.
        save("zero", "plan with flag zero", 0, 100L, -1L, 0L);
        start();
        assertRows(() -> listOf(NoteListFragment.class), "plan with flag zero");
        View search = search("plan");
        assertRows(() -> search, "plan with flag zero");
    }

    /** A card, search or bin row that showed a note's notebook, bound again to a note in none, hides the notebook row. */
    @Test
    public void aReboundCardSearchOrBinRowShowsNoNotebookOfTheNoteBefore() {
        save("tagged", "plan in work", 0, 200L, -1L, -1L, work);
        save("plain", "plan in none", 0, 100L, -1L, -1L);
        start();
        assertRows(() -> listOf(NoteListFragment.class), "plan in work", "plan in none");
        assertEquals(View.VISIBLE, row(listOf(NoteListFragment.class), 0).findViewById(R.id.categories_rl).getVisibility());
        // The holder that showed Work's notebook row, bound to the note in no notebook, must hide
        // that row and not keep it from before.
        assertEquals(View.GONE, rebind(listOf(NoteListFragment.class), 0, 1).findViewById(R.id.categories_rl).getVisibility());
        View search = search("plan");
        assertRows(() -> search, "plan in work", "plan in none");
        assertEquals(View.VISIBLE, row(search, 0).findViewById(R.id.note_is_ll).getVisibility());
        assertEquals(View.GONE, rebind(search, 0, 1).findViewById(R.id.note_is_ll).getVisibility());
        // Saving both uuids again with bin times moves them into the bin; in the bin the tagged
        // note is at position 1.
        save("tagged", "plan in work", 0, 200L, -1L, System.currentTimeMillis() - 1000L, work);
        save("plain", "plan in none", 0, 100L, -1L, System.currentTimeMillis() - 2000L);
        nav().navigate(R.id.rubbishFragment);
        idle();
        View bin = current().requireView();
        assertRows(() -> bin, "plan in none", "plan in work");
        assertEquals(View.VISIBLE, row(bin, 1).findViewById(R.id.note_is_ll).getVisibility());
        // Position 1's holder, bound to position 0's note, must hide the notebook row.
        assertEquals(View.GONE, rebind(bin, 1, 0).findViewById(R.id.note_is_ll).getVisibility());
    }

    @Test
    public void rulesOfTheBinSelectionToastsRestoreAllAndEmptyAll() {
        long now = System.currentTimeMillis();
        save("a", "binned one", 0, 200L, -1L, now - 1000L);
        save("b", "binned two", 0, 100L, -1L, now - 2000L);
        start();
        nav().navigate(R.id.rubbishFragment);
        idle();
        View bin = current().requireView();
        assertRows(() -> bin, "binned one", "binned two");
        bin.findViewById(R.id.rubbish_batch).performClick();
        // With batch mode on and nothing selected, restore and delete each show a toast telling
        // the user to select first.
        bin.findViewById(R.id.rubbish_restore).performClick();
        assertEquals(activity.getString(R.string.rubbish_select_to_restore), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        bin.findViewById(R.id.delete_tv).performClick();
        assertEquals(activity.getString(R.string.rubbish_select_to_delete), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        bin.findViewById(R.id.rubbish_batch).performClick();
        // Restore-all asks for confirmation; once it is confirmed the bin empties and both notes
        // are back among all notes.
        bin.findViewById(R.id.rubbish_restore_all).performClick();
        decorOfDialog().findViewById(R.id.btnConfirm).performClick();
        assertRows(() -> bin);
        assertEquals(2, ((List) ((Success) run(vm.allNotesLoader, null)).data).size());
        // A fresh binned note gives empty-all something to remove; loadNotes shows it.
        save("c", "binned three", 0, 100L, -1L, now - 1000L);
        ((RubbishFragment) current()).getViewModel().loadNotes();
        assertRows(() -> bin, "binned three");
        bin.findViewById(R.id.rubbish_empty_all).performClick();
        decorOfDialog().findViewById(R.id.btnConfirm).performClick();
        assertRows(() -> bin);
        // Emptying removes only the binned note, so the two restored notes remain.
        assertEquals(2, ((List) ((Success) run(vm.allNotesLoader, null)).data).size());
        // Kept so the test can show that tapping empty-all on an empty bin opens no new dialog.
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        bin.findViewById(R.id.rubbish_empty_all).performClick();
        assertEquals(activity.getString(R.string.rubbish_is_empty), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(shown, org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }

    /**
     * setup takes the activity through create, start and resume, and idle then runs what that
     * posted.
     */
    private void start() {
        ActivityController<MainMemoActivity> controller = Robolectric.buildActivity(MainMemoActivity.class).setup();
        activity = controller.get();
        idle();
    }

    /** Opens search and types the word; returns the search screen once it has looked. */
    private View search(String word) {
        nav().navigate(R.id.searchFragment);
        idle();
        View search = current().requireView();
        ((EditText) search.findViewById(R.id.search_text)).setText(word);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        return search;
    }

    private NavController nav() {
        // The NavHostFragment with id nav_host owns the graph every test navigates.
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host)).getNavController();
    }

    /**
     * The primary navigation fragment of the host's child manager is the destination now on
     * screen.
     */
    private Fragment current() {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Searches the whole fragment tree afresh on each call, so a list view rebuilt after
     * navigating back is still found; fails with the class name if none is resumed.
     */
    private View listOf(Class<? extends Fragment> type) {
        Fragment found = find(activity.getSupportFragmentManager(), type);
        assertNotNull(type.getName(), found);
        return found.requireView();
    }

    /**
     * Depth-first: a match that is not resumed is passed over, but its children are still
     * searched; returns null if the tree has none.
     */
    private static Fragment find(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return fragment;
            }
            Fragment child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The titles of the rows a screen's list shows, in order. */
    private List<String> rows(View screen) {
        // Runs posted main-thread work first so the adapter holds the latest data.
        idle();
        RecyclerView list = screen.findViewById(R.id.rv_view);
        // A fixed 1080 by 4000 layout gives the RecyclerView room to create a holder for each row;
        // a row not laid out has no holder to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            TextView title = row.findViewById(R.id.item_note_title_tv);
            // Card rows title with item_note_title_tv; search and bin rows use note_title instead.
            titles.add((title != null ? title : (TextView) row.findViewById(R.id.note_title)).getText().toString());
        }
        return titles;
    }

    /** Waits until the screen's list shows these titles, in this order. */
    private void assertRows(java.util.function.Supplier<View> screen, String... titles) {
        List<String> expected = Arrays.asList(titles);
        long end = System.currentTimeMillis() + 10000L;
        while (!rows(screen.get()).equals(expected) && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The last check runs after the 10 s limit too, so a timeout fails with the expected and
        // actual titles.
        assertEquals(expected, rows(screen.get()));
    }

    /** Drags a finger down the view from near its top, as a pull-to-refresh does. */
    public static void pullDown(View view) {
        long time = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, 200, 20, 0));
        for (int y = 60; y <= 1200; y += 60) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + y, android.view.MotionEvent.ACTION_MOVE, 200, y, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 1300, android.view.MotionEvent.ACTION_UP, 200, 1200, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    private View row(View screen, int position) {
        // rows lays the list out first, so the holder at position exists.
        rows(screen);
        return ((RecyclerView) screen.findViewById(R.id.rv_view)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Binds the holder of one row to the note at another position, as the list does with a recycled holder. */
    @SuppressWarnings("unchecked")
    private View rebind(View screen, int from, int to) {
        rows(screen);
        RecyclerView list = screen.findViewById(R.id.rv_view);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(from);
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(holder, to);
        return holder.itemView;
    }

    /** Taps a note card's more icon and returns the popup menu it opens. */
    private View menu(View list, int position) {
        // The popup is the last view added to the window's decor.
        row(list, position).findViewById(R.id.note_item_more_icon).performClick();
        idle();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        return decor.getChildAt(decor.getChildCount() - 1);
    }

    private View decorOfDialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The latest dialog must be showing, or the tap that should have opened it did nothing.
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    private SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; the tests read and write the rating counters through this file.
        return androidx.test.core.app.ApplicationProvider.getApplicationContext().getSharedPreferences("note_share_pref", 0);
    }

    private void save(String uuid, String content, int preset, long updated, long pinned, long binned, Category... categories) {
        // The content fills two text slots, and the same time fills two time slots; the tests save
        // a uuid again to change its bin time.
        Note note = new Note(uuid, preset, content, content, 0, 0, 0, 0, 0L, updated, updated, pinned, "note_paper_01", binned);
        assertEquals(Boolean.TRUE, ((Success) run(vm.saveNoteFlow, new NoteWithCategories(note, Arrays.asList(categories)))).data);
    }

    private static Result run(UseCase useCase, Object params) {
        // A one-slot array lets the callback lambda hand its result out; await idles the main
        // looper until the callback fires.
        Result[] out = new Result[1];
        useCase.execute(params, 0L, result -> out[0] = result);
        await(() -> out[0] != null);
        return out[0];
    }

    private void back() {
        // Down and up together make one full back press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private static void idle() {
        // Runs the main-looper tasks that are already due without advancing the looper clock;
        // delayed work needs idleFor instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls every 5 ms for up to 10 s, idling the main looper between checks so posted callbacks
     * can change the condition, and fails with "timed out" when time runs out.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000L;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            try {
                Thread.sleep(5L);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
