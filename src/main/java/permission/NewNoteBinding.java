/*
 * Holds the views of the new-note screen as public final fields, each set once from the
 * constructor argument of the same name, so callers reach a view by field instead of looking it
 * up; getRoot hands back the root argument on the FragmentBinding side.
 */
package permission;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.syvavel.memo.widget.NewNoteRelativeLayout;

import com.syvavel.note.widget.NoteContentEditTextView;

/** View binding of layout fragment_new_note. */
public final class NewNoteBinding implements app.binding.FragmentBinding {
    /**
     * The view getRoot returns; it is the first constructor argument.
     */
    public final NewNoteRelativeLayout root;
    public final ImageView bulletMenu;
    public final ImageView markMenu;
    public final LinearLayout menuLayout;
    public final AppCompatTextView categories;
    public final NoteContentEditTextView noteContent;
    public final LinearLayout groupEdit;
    public final LinearLayout groupNormal;
    public final AppCompatImageView lock;
    public final AppCompatImageView pinTop;
    public final AppCompatImageView redo;
    public final AppCompatTextView reminder;
    public final AppCompatImageView save;
    public final AppCompatImageView share;
    public final AppCompatImageView skin;
    public final AppCompatImageView undo;
    public final ImageView photo;
    public final ImageView record;
    /**
     * A separate argument of the same type as root; nothing here makes the two the same view, and
     * getRoot never returns this one.
     */
    public final NewNoteRelativeLayout rootLayout;
    public final RelativeLayout innerLayout;
    public final ImageView video;

    /**
     * Arguments are positional and many share a type, so swapping two of them, say lock and pinTop
     * or photo and record, still compiles but binds each field to the other's view.
     */
    public NewNoteBinding(NewNoteRelativeLayout root, ImageView bulletMenu, ImageView markMenu, LinearLayout menuLayout,
            AppCompatTextView categories, NoteContentEditTextView noteContent, LinearLayout groupEdit, LinearLayout groupNormal,
            AppCompatImageView lock, AppCompatImageView pinTop, AppCompatImageView redo, AppCompatTextView reminder,
            AppCompatImageView save, AppCompatImageView share, AppCompatImageView skin, AppCompatImageView undo, ImageView photo,
            ImageView record, NewNoteRelativeLayout rootLayout, RelativeLayout innerLayout, ImageView video) {
        this.root = root;
        this.bulletMenu = bulletMenu;
        this.markMenu = markMenu;
        this.menuLayout = menuLayout;
        this.categories = categories;
        this.noteContent = noteContent;
        this.groupEdit = groupEdit;
        this.groupNormal = groupNormal;
        this.lock = lock;
        this.pinTop = pinTop;
        this.redo = redo;
        this.reminder = reminder;
        this.save = save;
        this.share = share;
        this.skin = skin;
        this.undo = undo;
        this.photo = photo;
        this.record = record;
        this.rootLayout = rootLayout;
        this.innerLayout = innerLayout;
        this.video = video;
    }

    /**
     * Returns the stored root typed as NewNoteRelativeLayout, so callers get the concrete layout
     * with no cast.
     */
    @Override
    public NewNoteRelativeLayout getRoot() {
        return root;
    }
}
