package cn.syvavel.memo.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout layout_preview_item. */
public final class LayoutPreviewItemBinding implements app.binding.FragmentBinding {
    public final ConstraintLayout root;
    public final ImageView imagePreview;

    public LayoutPreviewItemBinding(ConstraintLayout root, ImageView imagePreview) {
        this.root = root;
        this.imagePreview = imagePreview;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
