/*
 * Drives the home screen through MainMemoActivity as a user would: the two tab titles and pager,
 * the notebooks page with its add dialog and pull-to-refresh, the lock password dialogs, the row
 * menu's delete and edit, and the category manager. Each test clears the app's unlock flag, starts
 * the activity and waits for HomeFragment. Helpers find the current screen through the nav host,
 * lay out the notebooks RecyclerView by hand to read its rows, and answer dialogs through their
 * confirm button. Every wait goes through settle, which idles the main looper until a condition
 * holds or five seconds pass, so each step can finish before the next check.
 */
package cn.syvavel.memo.featureui.home.notebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.syvavel.common.widget.SpringViewPager;
import cn.syvavel.common.widget.switchbutton.FSwitchButton;
import cn.syvavel.memo.R;
import app.notebook.NoteBooksFragment;

import cn.syvavel.memo.database.bean.Category;
import cn.syvavel.memo.database.bean.CategoryWithNoteCount;
import cn.syvavel.memo.database.bean.Note;
import cn.syvavel.memo.database.bean.NoteWithCategories;
import cn.syvavel.memo.featureui.MainMemoActivity;
import cn.syvavel.memo.featureui.home.notelist.NoteListFragment;
import cn.syvavel.memo.featureui.home.notelist.NoteListsTest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import result.Success;

/** Home screen, notebooks list and category manager, tried through MainMemoActivity as a user would. */
@RunWith(RobolectricTestRunner.class)
public class HomeNotebooksTest {
    private MainMemoActivity activity;

    @Before
    public void start() {
        // The flag is static, so clearing it before each test keeps a notebook unlocked in one
        // test from opening without its password in the next.
        app.core.App.isUnlock = false;
        activity = Robolectric.buildActivity(MainMemoActivity.class).setup().get();
        // Tests begin only once the nav host's primary fragment is HomeFragment.
        settle(() -> current() instanceof HomeFragment);
    }

    /** Both tab titles show; a tap on a title and a swipe switch the page. */
    @Test
    public void homeShowsTwoTabsThatSwitchByTapAndSwipe() {
        ViewPager pager = activity.findViewById(R.id.main_view_pager);
        List<TextView> titles = titles();
        assertEquals("All notes", titles.get(0).getText().toString());
        assertEquals("Notebooks", titles.get(1).getText().toString());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(titles.get(0).isSelected());
        titles.get(1).performClick();
        settle(() -> titles().get(1).isSelected());
        assertEquals(1, pager.getCurrentItem());
        assertTrue(notebooksPage() != null);
        drag(pager, pager.getWidth() * 0.6f, true);
        settle(() -> pager.getCurrentItem() == 0);
        assertTrue(titles().get(0).isSelected());

        // Pulling past the first page shifts the pages; on release the spring brings them back.
        SpringViewPager spring = (SpringViewPager) pager;
        // Dragging right from page 0 without lifting has no page to reach, so the spring pager
        // records a damped shift instead of changing page.
        drag(spring, spring.getWidth() * 0.5f, false);
        assertTrue(spring.dampedShift > 0);
        // Lifting 200 ms later at the right edge ends the pull; the shift must return to exactly 0
        // and the page stay at 0.
        release(spring, spring.getWidth(), spring.getHeight() / 2f, android.os.SystemClock.uptimeMillis() + 200);
        settle(() -> spring.dampedShift == 0f);
        assertEquals(0, pager.getCurrentItem());
    }

    /** The notebooks page loads when shown; a named notebook is added with count 0, a blank one is not. */
    @Test
    public void addedNotebookAppearsWithNoNotesAndBlankNameAddsNothing() {
        showNotebooks();
        List<String> before = rowNames();
        View emptyView = notebooksPage().findViewById(R.id.tips_container);
        // The empty-state tips show exactly when the list had no rows.
        assertEquals(before.isEmpty(), emptyView.isShown());
        // A name of spaces only is refused, so the row names do not change.
        addNotebook("   ");
        assertEquals(before, rowNames());
        addNotebook("Errands");
        settle(() -> rowNames().contains("Errands"));
        List<String> after = new ArrayList<>(rowNames());
        after.remove("Errands");
        // Once Errands is removed, the count matches the earlier list, so no other row was added
        // or lost.
        assertEquals(before.size(), after.size());
        assertFalse(emptyView.isShown());
        assertEquals("0 notes", row("Errands").<TextView>findViewById(R.id.all_note_books_number_tv).getText().toString());

        // A notebook added underneath shows once the list is pulled down.
        List<Object> saved = new ArrayList<>();
        // Saves through the view model's saver directly rather than through the page, so the
        // visible list does not change until the pull-down refresh below reloads it.
        notebooks().viewModel.categorySaver.execute(new Category("c-pulled", "Pulled", 1L, 1L, "0"), 0L, saved::add);
        settle(() -> !saved.isEmpty());
        assertFalse(rowNames().contains("Pulled"));
        NoteListsTest.pullDown(notebooksPage().findViewById(R.id.refresh_layout));
        settle(() -> rowNames().contains("Pulled"));
    }

    /** Locking sets the password; a locked notebook opens only with the right password. */
    @Test
    public void lockedNotebookAsksForThePasswordBeforeOpening() {
        showNotebooks();
        addNotebook("Diary");
        settle(() -> rowNames().contains("Diary"));
        // On an unlocked notebook, a tap on the row's item area opens the set-password dialog.
        row("Diary").findViewById(R.id.notes_books_item_view_ll).performClick();
        Dialog setPassword = latestDialog();
        this.<EditText>in(setPassword, R.id.password_new).setText("1234");
        this.<EditText>in(setPassword, R.id.password_confirm).setText("4321");
        // Mismatched entries keep the dialog open with the mismatch message.
        confirm(setPassword);
        assertTrue(setPassword.isShowing());
        assertEquals(activity.getString(R.string.password_mismatch), this.<TextView>in(setPassword, R.id.password_error).getText().toString());
        this.<EditText>in(setPassword, R.id.password_confirm).setText("1234");
        confirm(setPassword);
        assertFalse(setPassword.isShowing());
        // encryptedOf reads the row's background, so this waits until the row is redrawn as
        // locked.
        settle(() -> "11".equals(encryptedOf("Diary")));

        row("Diary").performClick();
        Dialog verify = latestDialog();
        this.<EditText>in(verify, R.id.password_old).setText("9999");
        confirm(verify);
        // String.valueOf turns a missing toast into "null" so the comparison cannot throw; a wrong
        // password leaves the home screen in place.
        settle(() -> "Wrong password".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(current() instanceof HomeFragment);

        row("Diary").performClick();
        verify = latestDialog();
        this.<EditText>in(verify, R.id.password_old).setText("1234");
        confirm(verify);
        settle(() -> current() instanceof NoteListFragment);
        // The opened notebook reaches the note list in its arguments under "params_item".
        assertEquals("Diary", ((Category) current().getArguments().getParcelable("params_item")).getContent());

        // Unlocked once, locked notebooks open without asking again while the app runs.
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle(() -> current() instanceof HomeFragment && rowNames().contains("Diary"));
        // Clearing the dialog record means any dialog shown from here on would be the latest, so a
        // null latest dialog proves no password was asked.
        ShadowDialog.reset();
        row("Diary").performClick();
        settle(() -> current() instanceof NoteListFragment);
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    /** With a password stored, the lock area verifies it and then unlocks. */
    @Test
    public void lockAreaVerifiesTheStoredPasswordToUnlock() {
        showNotebooks();
        addNotebook("Plans");
        settle(() -> rowNames().contains("Plans"));
        row("Plans").findViewById(R.id.notes_books_item_view_ll).performClick();
        Dialog setPassword = latestDialog();
        this.<EditText>in(setPassword, R.id.password_new).setText("pw");
        this.<EditText>in(setPassword, R.id.password_confirm).setText("pw");
        confirm(setPassword);
        // The same item area on a locked notebook opens the verify dialog instead.
        settle(() -> "11".equals(encryptedOf("Plans")));
        row("Plans").findViewById(R.id.notes_books_item_view_ll).performClick();
        Dialog verify = latestDialog();
        this.<EditText>in(verify, R.id.password_old).setText("pw");
        confirm(verify);
        // Verifying the stored password clears the lock, and the row goes back to the "0"
        // background.
        settle(() -> "0".equals(encryptedOf("Plans")));
    }

    /** The row menu's Delete asks (also delete its notes?) and removes the notebook; Edit opens the manager. */
    @Test
    public void rowMenuDeletesWithOrWithoutItsNotesAndEdits() {
        showNotebooks();
        addNotebook("Trips");
        addNotebook("Books");
        settle(() -> rowNames().contains("Trips") && rowNames().contains("Books"));
        putNote("Trips", "trip note");
        putNote("Books", "book note");
        // Both counts must reach one before deleting, so each delete acts on a notebook that holds
        // a note.
        settle(() -> countOf("Trips").equals("1 notes") && countOf("Books").equals("1 notes"));

        // True ticks the dialog's check box so the notebook's notes go with it; false keeps them.
        deleteFromMenu("Trips", true);
        assertEquals("Deleted", String.valueOf(ShadowToast.getTextOfLatestToast()));
        deleteFromMenu("Books", false);
        // Reads every stored note through the view model's loader: only the note of the notebook
        // deleted with its notes is gone.
        List<String> notes = noteTexts();
        assertFalse(notes.contains("trip note"));
        assertTrue(notes.contains("book note"));

        addNotebook("Maps");
        settle(() -> rowNames().contains("Maps"));
        openManager("Maps");
        // Edit opens the manager with the notebook's name in its title field.
        assertEquals("Maps", this.<EditText>onScreen(R.id.title_et).getText().toString());
    }

    /** The category manager renames (blank name: the hint), locks, deletes and goes back. */
    @Test
    public void categoryManagerRenamesLocksDeletesAndGoesBack() {
        showNotebooks();
        addNotebook("Old name");
        settle(() -> rowNames().contains("Old name"));
        openManager("Old name");
        EditText name = onScreen(R.id.title_et);
        // A single space counts as blank and is refused with the hint toast.
        name.setText(" ");
        onScreen(R.id.right_btn).performClick();
        assertEquals("Enter a notebook name", String.valueOf(ShadowToast.getTextOfLatestToast()));
        name.setText("New name");
        onScreen(R.id.right_btn).performClick();
        settle(() -> "Notebook saved".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Back from the manager returns home, where the row shows the new name.
        onScreen(R.id.back_tv).performClick();
        settle(() -> current() instanceof HomeFragment && rowNames().contains("New name"));

        openManager("New name");
        FSwitchButton lock = onScreen(R.id.switch_encrypt);
        assertFalse(lock.isChecked());
        // Turning the switch on asks for a new password; confirming matching entries leaves it on.
        lock.performClick();
        Dialog setPassword = latestDialog();
        this.<EditText>in(setPassword, R.id.password_new).setText("42");
        this.<EditText>in(setPassword, R.id.password_confirm).setText("42");
        confirm(setPassword);
        assertTrue(lock.isChecked());
        lock.performClick();
        Dialog verify = latestDialog();
        // A wrong password leaves the switch on and the category still "11".
        this.<EditText>in(verify, R.id.password_old).setText("24");
        confirm(verify);
        assertTrue(lock.isChecked());
        assertEquals("11", ((CategoryManagerFragment) current()).getCategory().is_encrypted());
        lock.performClick();
        verify = latestDialog();
        this.<EditText>in(verify, R.id.password_old).setText("42");
        confirm(verify);
        assertFalse(lock.isChecked());
        // Delete asks for confirmation; once confirmed the screen returns home and the row is
        // gone.
        onScreen(R.id.delete_tv).performClick();
        confirm(latestDialog());
        settle(() -> current() instanceof HomeFragment && !rowNames().contains("New name"));
    }

    // ---- helpers: the screens as a user sees them ----

    private Fragment current() {
        // The nav host's primary navigation fragment is the screen on show; null until the host
        // exists.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Idles the main looper, then checks the condition; between tries it sleeps 10 ms so work on
     * other threads can post its results, and after about 5 seconds of wall time it fails with an
     * AssertionError.
     */
    private void settle(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the screen never got there");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private List<TextView> titles() {
        MagicIndicator indicator = activity.findViewById(R.id.magic_indicator);
        // The indicator nests its title row two levels down; each child of that row is one tab
        // title, in tab order.
        LinearLayout row = (LinearLayout) ((ViewGroup) indicator.getChildAt(0)).getChildAt(0);
        List<TextView> titles = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            titles.add((TextView) row.getChildAt(i));
        }
        return titles;
    }

    /** Drags a finger across the pager by dx pixels (positive: to the right), then lifts it if lift. */
    private void drag(ViewPager pager, float dx, boolean lift) {
        // Ten moves of dx/10 each, 10 ms apart, from the pager's centre; for example dx 648 on a
        // 1080-wide pager moves 64.8 px a step and lifts at x 1188 at t+110.
        long t = android.os.SystemClock.uptimeMillis();
        float x = pager.getWidth() / 2f;
        float y = pager.getHeight() / 2f;
        pager.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, x + dx * i / 10, y, 0));
        }
        if (lift) {
            release(pager, x + dx, y, t + 110);
        }
    }

    /**
     * Uses t as both the down time and the event time of the lift.
     */
    private void release(ViewPager pager, float x, float y, long t) {
        pager.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    private View notebooksPage() {
        Fragment home = current();
        if (!(home instanceof HomeFragment)) {
            return null;
        }
        // Looks among home's child fragments for the notebooks page that already has a view; null
        // when home is not on show or that page has no view yet.
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            if (page instanceof NoteBooksFragment && page.getView() != null) {
                return page.getView();
            }
        }
        return null;
    }

    private void showNotebooks() {
        titles().get(1).performClick();
        // The page counts as loaded once it is shown and either has rows or shows the empty tips.
        settle(() -> notebooksPage() != null && notebooksPage().isShown()
                && (!rowNames().isEmpty() || notebooksPage().findViewById(R.id.tips_container).isShown()));
    }

    private RecyclerView list() {
        View page = notebooksPage();
        return page == null ? null : page.findViewById(R.id.rv_view);
    }

    private List<String> rowNames() {
        List<String> names = new ArrayList<>();
        RecyclerView list = list();
        if (list == null) {
            return names;
        }
        // Measured and laid out at 1080 by 4000 px by hand so its children exist and reflect the
        // adapter's latest data; only rows that fit in that height are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.all_note_books_sel_tv)).getText().toString());
        }
        return names;
    }

    private View row(String name) {
        RecyclerView list = list();
        // Called for its layout pass, so the children scanned below are current.
        rowNames();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.all_note_books_sel_tv)).getText().toString())) {
                return row;
            }
        }
        // Fails the test rather than returning null when no row shows that name.
        throw new AssertionError("no row " + name);
    }

    /** "11" when the row shows the locked background, else "0" (the values the row's category holds). */
    private String encryptedOf(String name) {
        int background = shadowOf(row(name).findViewById(R.id.notes_books_item_view_ll).getBackground()).getCreatedFromResId();
        // Only the blue rect background maps to "11"; any other background reads as "0".
        return background == R.drawable.note_book_blue_rect_item_bg_white ? "11" : "0";
    }

    private void addNotebook(String name) {
        // Reset first so latestDialog waits for this add dialog rather than returning one left
        // from earlier.
        ShadowDialog.reset();
        notebooksPage().findViewById(R.id.fab_add).performClick();
        Dialog dialog = latestDialog();
        this.<EditText>in(dialog, R.id.edit_text).setText(name);
        confirm(dialog);
        // The dialog closes even for a blank name, which the blank-name test relies on to get past
        // this wait.
        settle(() -> !dialog.isShowing());
    }

    private void openManager(String name) {
        // The pen icon opens the row's popup; its items are then looked up by id in the activity's
        // decor view.
        row(name).findViewById(R.id.notes_books_item_pen).performClick();
        popupItem(R.id.tv_edit).performClick();
        settle(() -> current() instanceof CategoryManagerFragment);
    }

    private void deleteFromMenu(String name, boolean withNotes) {
        row(name).findViewById(R.id.notes_books_item_pen).performClick();
        popupItem(R.id.tv_delete).performClick();
        Dialog ask = latestDialog();
        this.<CheckBox>in(ask, R.id.check_box).setChecked(withNotes);
        confirm(ask);
        // Waits until the row is gone from the laid-out list.
        settle(() -> !rowNames().contains(name));
    }

    private String countOf(String name) {
        return ((TextView) row(name).findViewById(R.id.all_note_books_number_tv)).getText().toString();
    }

    private NoteBooksFragment notebooks() {
        // Like notebooksPage, but returns the fragment itself for its adapter and view model, and
        // fails when it is absent.
        for (Fragment page : current().getChildFragmentManager().getFragments()) {
            if (page instanceof NoteBooksFragment) {
                return (NoteBooksFragment) page;
            }
        }
        throw new AssertionError("no notebooks page");
    }

    /** A note filed in the named notebook, saved as the editor saves one (test data, not the job under test). */
    private void putNote(String notebook, String text) {
        Category category = null;
        // Takes the category whose name matches; with duplicate names the last match wins, and
        // with none category stays null.
        for (Object item : notebooks().adapter.getCollection()) {
            Category candidate = ((CategoryWithNoteCount) item).getCategory();
            if (candidate != null && notebook.equals(candidate.getContent())) {
                category = candidate;
            }
        }
        // The same text fills the note's text fields; noteTexts later reads it back through
        // getContent.
        Note note = new Note(text, 0, text, text, 0, 0, 0, 0, 0L, 1L, 1L, -1L, "note_paper_01", -1L);
        notebooks().viewModel.saveNote(new NoteWithCategories(note, Collections.singletonList(category)));
    }

    private List<String> noteTexts() {
        List<Object> results = new ArrayList<>();
        // The loader answers through a callback; its first result is taken as a Success whose data
        // is the list of stored notes.
        notebooks().viewModel.allNotesLoader.execute(null, 0L, result -> results.add(result));
        settle(() -> !results.isEmpty());
        List<String> texts = new ArrayList<>();
        for (Object item : (List<?>) ((Success) results.get(0)).data) {
            texts.add(((NoteWithCategories) item).getNote().getContent());
        }
        return texts;
    }

    private View popupItem(int id) {
        View item = activity.getWindow().getDecorView().findViewById(id);
        assertNotNull(item);
        return item;
    }

    private Dialog latestDialog() {
        // Waits for a showing dialog, since one may appear only on a later looper pass.
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private void confirm(Dialog dialog) {
        dialog.findViewById(R.id.btnConfirm).performClick();
        // Idles the looper once so the click's immediate effects, such as the dialog closing, are
        // done before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T in(Dialog dialog, int id) {
        return (T) dialog.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T onScreen(int id) {
        // Searches the current fragment's view, so it throws if that fragment has no view.
        return (T) current().requireView().findViewById(id);
    }
}
