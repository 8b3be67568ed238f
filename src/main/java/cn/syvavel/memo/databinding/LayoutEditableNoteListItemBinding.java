package cn.syvavel.memo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import app.binding.FragmentBinding;

/**
 * View binding of layout layout_editable_note_list_item (a rubbish bin row), as the generator
 * writes it. app.notelist2.EditableNoteItemBinder looks the views up itself and builds it through the
 * constructor.
 */
public final class LayoutEditableNoteListItemBinding implements FragmentBinding {
    public final CardView root;
    public final AppCompatCheckBox checkBox;
    public final RelativeLayout checkLayout;
    public final ImageView actionIcon;

    public LayoutEditableNoteListItemBinding(CardView root, AppCompatCheckBox checkBox, RelativeLayout checkLayout,
            ImageView actionIcon) {
        this.root = root;
        this.checkBox = checkBox;
        this.checkLayout = checkLayout;
        this.actionIcon = actionIcon;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
