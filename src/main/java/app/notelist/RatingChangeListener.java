/*
 * Changes the confirm button text of the rating dialog as the user moves the stars: one string
 * below 4, another at 4 or above. The dialog builder is read from the shared Ref on each change.
 */
package app.notelist;

import android.widget.RatingBar;
import android.widget.TextView;

import cn.syvavel.memo.featureui.home.notelist.NoteListFragment;
import app.dialog.MessageDialogBuilder;
import lanvoro.NullChecks;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final ObjectRef ratingHolder;
    public final NoteListFragment fragment;

    public RatingChangeListener(ObjectRef ratingHolder, NoteListFragment fragment) {
        this.ratingHolder = ratingHolder;
        this.fragment = fragment;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float newRating, boolean fromUser) {
        if (fromUser) {
            float rating = ratingBar.getRating();
            ObjectRef objectRef = this.ratingHolder;
            NoteListFragment host = this.fragment;
            MessageDialogBuilder dialogBuilder;
            String str;
            // For example, 3.5 stars picks 2131886454, while 4.0 picks 2131886455, the id
            // AddNoteClickListener gave the positive button.
            if (rating < 4.0f) {
                dialogBuilder = (MessageDialogBuilder) objectRef.element;
                str = host.m().getString(2131886454);
                NullChecks.checkValue(str, "getString(...)");
            } else {
                dialogBuilder = (MessageDialogBuilder) objectRef.element;
                str = host.m().getString(2131886455);
                NullChecks.checkValue(str, "getString(...)");
            }

            TextView textView;
            // btnConfirm must already be set on the builder; if it is not, throwUninitialized
            // reports it by name.
            if (dialogBuilder.btnConfirm == null) {
                NullChecks.throwUninitialized("btnConfirm");
                throw null;
            } else {
                textView = dialogBuilder.btnConfirm;
            }
            textView.setText(str);
        }
    }
}
