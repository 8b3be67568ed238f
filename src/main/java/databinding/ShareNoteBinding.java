/*
 * Holds the share-note screen's views: the back, share and save buttons, a picture view and
 * ScrollView, a ConstraintLayout container and two RelativeLayouts, all set once through the
 * constructor.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.FragmentBinding;

/** View binding of layout activity_share_note. */
public final class ShareNoteBinding implements FragmentBinding {
    public final RelativeLayout rootView;
    public final ConstraintLayout container;
    public final AppCompatTextView backButton;
    public final AppCompatImageView shareButton;
    public final ImageView pictureView;
    public final ScrollView scrollView;
    public final AppCompatImageView saveButton;
    /**
     * A second RelativeLayout kept apart from rootView; getRoot returns rootView, not this one.
     */
    public final RelativeLayout shareRoot;

    /**
     * The parameters follow the field declaration order, so argument position alone decides which
     * view each field names.
     */
    public ShareNoteBinding(RelativeLayout rootView, ConstraintLayout container, AppCompatTextView backButton,
            AppCompatImageView shareButton, ImageView pictureView, ScrollView scrollView, AppCompatImageView saveButton,
            RelativeLayout shareRoot) {
        this.rootView = rootView;
        this.container = container;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.pictureView = pictureView;
        this.scrollView = scrollView;
        this.saveButton = saveButton;
        this.shareRoot = shareRoot;
    }

    /**
     * The narrowed return type gives callers the RelativeLayout without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
