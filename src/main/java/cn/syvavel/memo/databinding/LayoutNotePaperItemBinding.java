package cn.syvavel.memo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.syvavel.memo.R;

/** View binding of layout layout_note_paper_item. */
public final class LayoutNotePaperItemBinding implements app.binding.FragmentBinding {
    public final ConstraintLayout root;
    public final ImageView notePaperItemIv;
    public final ImageView notePaperBgItemIv;
    public final ConstraintLayout notePaperItemCl;

    public LayoutNotePaperItemBinding(ConstraintLayout root, ImageView notePaperItemIv, ImageView notePaperBgItemIv,
            ConstraintLayout notePaperItemCl) {
        this.root = root;
        this.notePaperItemIv = notePaperItemIv;
        this.notePaperBgItemIv = notePaperBgItemIv;
        this.notePaperItemCl = notePaperItemCl;
    }

    public static LayoutNotePaperItemBinding bind(View rootView) {
        int id = R.id.note_paper_item_iv;
        ImageView notePaperItemIv = ViewBindings.findChildViewById(rootView, id);
        if (notePaperItemIv != null) {
            id = R.id.note_paper_bg_item_iv;
            ImageView notePaperBgItemIv = ViewBindings.findChildViewById(rootView, id);
            if (notePaperBgItemIv != null) {
                ConstraintLayout root = (ConstraintLayout) rootView;
                return new LayoutNotePaperItemBinding(root, notePaperItemIv, notePaperBgItemIv, root);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
