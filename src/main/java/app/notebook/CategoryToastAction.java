/*
 * Result callback for category operations: it takes a Boolean success flag and shows a short
 * toast. Selection 0 reports a save succeeding or failing. Any other selection reports a delete
 * succeeding or failing and, on success, leaves the screen through the host activity's back
 * handling. EncryptConfirmListener uses selection 1 after deleteCategory.
 */
package app.notebook;

import cn.syvavel.memo.R;
import android.content.Context;
import android.widget.Toast;

import cn.syvavel.memo.featureui.home.notebook.CategoryManagerFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CategoryToastAction extends Lambda implements Q3.l_2 {

    public final int selection;
    public final CategoryManagerFragment fragment;

    public CategoryToastAction(CategoryManagerFragment fragment, int selection) {
        super(1);
        this.selection = selection;
        this.fragment = fragment;
    }

    @Override
    public final Object c(Object value) {
        // Unboxing throws ClassCastException for a non-Boolean value and NullPointerException for
        // null.
        boolean bl = (Boolean) value;
        switch (this.selection) {
            case 0: {
                CategoryManagerFragment fragment = this.fragment;
                if (bl) {
                    Context context = fragment.O();
                    Toast.makeText(context, R.string.note_book_saved, Toast.LENGTH_SHORT).show();
                } else {
                    Context context = fragment.O();
                    Toast.makeText(context, R.string.note_book_save_failed, Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }
            default: {
                CategoryManagerFragment fragment = this.fragment;
                if (bl) {
                    Context context = fragment.O();
                    Toast.makeText(context, R.string.setting_delete_success, Toast.LENGTH_SHORT).show();
                    androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                    // A detached fragment has no activity; in that case the success toast still
                    // shows but no back navigation happens.
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                } else {
                    Context context = fragment.O();
                    Toast.makeText(context, R.string.setting_delete_failed, Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
