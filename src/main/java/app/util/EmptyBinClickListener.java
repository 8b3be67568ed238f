package app.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.util.EmptyDialogClickListener;
import app.dialog.MessageDialogBuilder;
import app.notelist2.RubbishCallback;

import cn.syvavel.memo.R;
import cn.syvavel.memo.database.bean.NoteWithCategories;
import cn.syvavel.memo.featureui.settings.RubbishFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Click listener of the rubbish bin's "empty bin" button (kind 3): after a confirm dialog every
 * note of the bin is deleted for good, and batch mode is left (ref holds the batch button).
 */
public final class EmptyBinClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final R3.o_2 ref;

    public EmptyBinClickListener(Object target, int kind, R3.o_2 ref) {
        this.target = target;
        this.kind = kind;
        this.ref = ref;
    }

    @Override
    public final void onClick(View view) {
        RubbishFragment fragment = (RubbishFragment) target;
        List notes = fragment.multiTypeAdapter.getCollection();
        Context context = fragment.O();
        // An empty bin gets the same toast as the other bin-wide button, and no dialog.
        if (notes == null || notes.isEmpty()) {
            Toast.makeText(context, R.string.rubbish_is_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        MessageDialogBuilder builder = new MessageDialogBuilder(context);
        builder.setTitle(R.string.empty_bin_title);
        builder.message = context.getText(R.string.empty_bin_message);
        builder.setNegativeButton(R.string.setting_dialog_cancel, new EmptyDialogClickListener(0));
        builder.setPositiveButton(R.string.empty_bin, (dialog, which) -> {
            fragment.selectionMode = false;
            ((TextView) ref.a).setText(R.string.rubbish_batch);
            // Kind 4 refreshes on success and toasts the outcome.
            fragment.getViewModel().deleteNotes(new ArrayList<NoteWithCategories>(notes), new RubbishCallback(fragment, 4));
        });
        builder.show();
    }
}
