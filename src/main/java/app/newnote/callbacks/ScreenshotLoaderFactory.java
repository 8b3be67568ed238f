/*
 * Builds a ScreenshotLoader for a NewNoteFragment by turning the note's background path into a
 * drawable resource id and pairing it with the fragment's content edit text and a
 * MenuItemClickHandler bound to the fragment.
 */
package app.newnote.callbacks;

import android.content.Context;

import cn.syvavel.memo.database.bean.NoteWithCategories;
import cn.syvavel.memo.featureui.home.newnote.NewNoteFragment;

import com.syvavel.note.widget.NoteContentEditTextView;

public final class ScreenshotLoaderFactory {
    /**
     * Read again on every build, so each loader reflects the fragment's state at call time.
     */
    public final NewNoteFragment fragment;

    public ScreenshotLoaderFactory(NewNoteFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Requires paramNoteWithCategories and noteContentEditText to be set. If either is null, throw
     * null raises a NullPointerException.
     */
    public final ScreenshotLoader buildScreenshotLoader() {
        NewNoteFragment n2 = fragment;
        Context ctx = fragment.O();

        NoteWithCategories nc = n2.paramNoteWithCategories;
        if (nc != null) {
            String raw = nc.getNote().getBackgroundPath();
            // The drawable name is derived from the raw background path together with the two
            // fixed strings.
            String name = Z3.h_2.c0(raw, "note_paper", "note_paper_sign");
            Context ctx2 = n2.O();
            // The lookup is by name among drawables of the application's own package.
            int resId = ctx2.getResources().getIdentifier(name, "drawable", ctx2.getApplicationContext().getPackageName());

            // getIdentifier returns 0 when no drawable matches, so every miss reaches
            // ScreenshotLoader as -1.
            if (resId <= 0) resId = -1;

            NoteContentEditTextView editText = n2.note_content_et;
            if (editText == null) {
                R3.h_2.l("note_content_et");
                throw null;
            }

            // The handler receives 1 and the same fragment the loader was built from.
            return new ScreenshotLoader(
                ctx,
                resId,
                editText,
                new MenuItemClickHandler(1, n2)
            );
        }

        R3.h_2.l("paramNoteWithCategories");
        throw null;
    }
}
