/*
 * Zero-argument actions for CategoryManagerFragment, picked by selection. Selection 0 reads the
 * Category passed in the fragment arguments under "params_item". Selection 1 shows a dialog with a
 * custom view whose positive button lets EncryptConfirmListener delete the category. Any other
 * value requires the navigator to be set and then clears the image cache.
 */
package app.notebook;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.dialog.MessageDialogBuilder;
import app.newnote.callbacks.DialogDismissClickListener;
import app.util.SharedHelper;

import cn.syvavel.memo.database.bean.Category;
import cn.syvavel.memo.featureui.home.notebook.CategoryManagerFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CategoryManagerAction extends Lambda implements Q3.a_2 {

    public final int selection;
    public final CategoryManagerFragment fragment;

    public CategoryManagerAction(CategoryManagerFragment fragment, int selection) {
        super(0);
        this.selection = selection;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        switch (this.selection) {
            case 0: {
                // Stays null when the fragment has no arguments or the key is missing, so callers
                // of this action must handle a null category.
                Category tempCategory = null;
                Bundle tempBundle = this.fragment.getArguments();
                if (tempBundle != null) {
                    tempCategory = (Category) tempBundle.getParcelable("params_item");
                }

                return tempCategory;
            }
            case 1: {
                CategoryManagerFragment categoryManagerFragment = this.fragment;
                Context context = categoryManagerFragment.O();
                View view = LayoutInflater.from(context).inflate(2131492986, null);
                // The holder is filled before the dialog is shown, so EncryptConfirmListener,
                // built below with the same holder, reads this view when the positive button is
                // pressed.
                R3.o_2 objectRef = new R3.o_2();
                // This view is later cast to CheckBox, and its checked state becomes the second
                // argument of deleteCategory.
                objectRef.a = view.findViewById(2131296406);
                MessageDialogBuilder messageDialogBuilder = new MessageDialogBuilder(context);
                messageDialogBuilder.setTitle(2131886519);
                messageDialogBuilder.customView = view;
                messageDialogBuilder.setNegativeButton(2131886442, new DialogDismissClickListener(1));
                messageDialogBuilder.setPositiveButton(2131886446, new EncryptConfirmListener(categoryManagerFragment, objectRef));
                messageDialogBuilder.show();
                return Unit.INSTANCE;
            }
            default: {
                CategoryManagerFragment categoryManagerFragment = this.fragment;
                // If the navigator was never injected, this path ends with a thrown exception
                // instead of clearing the cache.
                if (categoryManagerFragment.navigator == null) {
                    R3.h_2.l("navigator");
                    throw null;
                }
                // The navigator itself is not used here; only its presence is required before the
                // cache is cleared.
                SharedHelper.clearImageCache(categoryManagerFragment);
                return Unit.INSTANCE;
            }
        }
    }
}
