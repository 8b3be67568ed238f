package cn.syvavel.memo.featureui.home.newnote;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import cn.syvavel.memo.MemoApplication;
import cn.syvavel.memo.R;
import cn.syvavel.memo.featureui.MainMemoActivity;
import cn.syvavel.memo.database.bean.NoteWithCategories;

import com.syvavel.note.widget.NoteContentEditTextView;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import repository.NoteRepository;
import repository.NoteUseCase;

import result.Result;
import result.Success;

/** The app as a user drives it in the editor's tests: from the launcher to the main screen, and the editor's views. */
final class EditorScreens {
    private EditorScreens() {
    }

    /** Opens the main screen as the splash does when it goes on (the launcher's own path is the start's test). */
    static FragmentActivity startApp() {
        FragmentActivity main = Robolectric.buildActivity(MainMemoActivity.class).setup().get();
        settle(500);
        return main;
    }

    /** Taps the list's add button and returns the editor it opens. */
    static NewNoteFragment newNote(FragmentActivity main) {
        main.findViewById(R.id.fab_add).performClick();
        settle(300);
        return editor(main);
    }

    static NewNoteFragment editor(FragmentActivity main) {
        NewNoteFragment[] editor = new NewNoteFragment[1];
        await(() -> (editor[0] = current(main) instanceof NewNoteFragment ? (NewNoteFragment) current(main) : null) != null);
        return editor[0];
    }

    static Fragment current(FragmentActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        List<Fragment> fragments = host.getChildFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    /** Types text at the caret, one character at a time. */
    static void type(NoteContentEditTextView editor, String text) {
        for (char c : text.toCharArray()) {
            Editable editable = editor.getText();
            editable.insert(Math.max(editor.getSelectionStart(), 0), String.valueOf(c));
        }
        settle(50);
    }

    static void tap(View view) {
        assertNotNull(view);
        view.performClick();
        settle(100);
    }

    /** Taps the list row that shows view (the nearest ancestor that takes clicks). */
    static void tapRow(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** A finger tap on the span that starts at offset in the editor's text. */
    static void tapAt(NoteContentEditTextView editor, int offset) {
        Layout layout = editor.getLayout();
        int line = layout.getLineForOffset(offset);
        float x = layout.getPrimaryHorizontal(offset) + editor.getTotalPaddingLeft() + 4;
        float y = layout.getLineTop(line) + editor.getTotalPaddingTop() + 4;
        long now = SystemClock.uptimeMillis();
        editor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        editor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle(100);
    }

    /** The first visible TextView showing exactly text, or null. */
    static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The notes in the database (not binned), read through the data layer's use case. */
    @SuppressWarnings("unchecked")
    static List<NoteWithCategories> storedNotes() {
        MemoApplication app = (MemoApplication) RuntimeEnvironment.getApplication();
        Result[] out = new Result[1];
        new NoteUseCase(new NoteRepository(app.db), NoteUseCase.ALL_NOTES).execute(null, 0L, result -> out[0] = result);
        await(() -> out[0] != null);
        return (List<NoteWithCategories>) ((Success) out[0]).data;
    }

    static NoteWithCategories stored(String content) {
        for (NoteWithCategories note : storedNotes()) {
            if (content.equals(note.getNote().getContent())) {
                return note;
            }
        }
        return null;
    }

    /** Runs queued main-thread work and lets background work go on for about the given time. */
    static void settle(long millis) {
        for (long waited = 0; waited < millis; waited += 50) {
            ShadowLooper.idleMainLooper();
            sleep(25);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        ShadowLooper.idleMainLooper();
    }

    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000L;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            settle(50);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
