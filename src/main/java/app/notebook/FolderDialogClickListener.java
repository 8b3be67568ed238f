/*
 * Handles the positive button of the folder, rating and password dialogs, choosing its branch by
 * action. The data, target and viewRef fields are cast differently in each branch. Creating uses a
 * name field and the fragment. Deleting uses a checkbox and a CategoryWithNoteCount. Rating uses a
 * rating bar and a preference holder, and the two password flows use password fields and a
 * PrefsWrapper. Saves go through MemoViewModel and preference writes through
 * PrefsWrapper.writeAsync, each with a callback that receives the outcome, and the password
 * branches call dismiss only after a write has been started.
 */
package app.notebook;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import app.backup.SettingsResultCallback;
import app.image.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.memo.callbacks.MemoViewModel;
import app.memo.callbacks.ResultLambda;
import app.prefs.PrefsCallbacks;
import app.prefs.PrefsWrapper;
import app.ui.util.BooleanCallback;
import app.util.SharedHelper;

import cn.syvavel.memo.database.bean.Category;
import cn.syvavel.memo.database.bean.CategoryWithNoteCount;
import cn.syvavel.memo.featureui.home.notelist.NoteListFragment;

import com.umeng.analytics.MobclickAgent;

import java.util.UUID;

/**
 * Positive-button handler shared by several dialogs; {@code action} selects the dialog:
 * 0 new folder, 1 delete folder, 2 rating, 3 set password, otherwise change password.
 */
public final class FolderDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    /**
     * target, data and viewRef change meaning with action: in the change-password branch data is
     * the stored password string and target the ObjectRef holding a PrefsWrapper, while the
     * set-password branch uses data for that ObjectRef and target as a Context.
     */
    public final Object target;
    public final Object data;
    /**
     * viewRef.element is read when the button is clicked, not at construction, so the caller may
     * fill the reference after building this listener.
     */
    public final ObjectRef viewRef;

    /**
     * Arguments are not in field order: data comes before target.
     */
    public FolderDialogClickListener(ObjectRef viewRef, Object data, Object target, int action) {
        this.action = action;
        this.viewRef = viewRef;
        this.data = data;
        this.target = target;
    }

    /**
     * Every branch returns on its own and none falls through to the next case; the casts follow
     * action, so a listener built with mismatched arguments throws ClassCastException here.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                // The name field comes from the custom dialog view held by viewRef, while data is
                // a separate View used only for its Context.
                EditText nameEdit = (EditText) ((View) this.viewRef.element).findViewById(2131296515);
                Editable text2 = nameEdit.getText();
                // A null or blank name ends the click with no folder saved and no analytics event
                // logged.
                if (text2 == null || StringUtils.isBlank(text2)) {
                    return;
                }
                Context context = ((View) this.data).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                MobclickAgent.onEvent(context, "new_folder");
                NoteBooksFragment noteBooksFragment = (NoteBooksFragment) this.target;
                Editable text = nameEdit.getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // The title is built from StringUtils.trim applied to a second read of the field,
                // not from the raw text that passed the blank check.
                CharSequence name = StringUtils.trim(text);
                String uuid = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                String title = name.toString();
                long now = System.currentTimeMillis();
                // The Category gets a random UUID string and the same currentTimeMillis value for
                // both long arguments, so those two match on a new folder.
                Category category = new Category(uuid, title, now, now, "0");
                Log.i("NoteBooksFragment", "save Category = " + category);
                MemoViewModel viewModel = noteBooksFragment.viewModel;
                // viewModel is set by NoteBooksFragment.bindViewModel; if it is still null this
                // throws UninitializedPropertyAccessException and nothing is saved.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                NoopBooleanAction saveCallback = NoopBooleanAction.firstInstance;
                // The saver is passed 0L where loadCategories passes 500L, and its result goes to
                // NoopBooleanAction through ResultLambda kind 7.
                viewModel.categorySaver.execute(category, 0L, new ResultLambda(saveCallback, viewModel, 7));
                return;
            case 1:
                NoteBooksFragment noteBooksFragment2 = (NoteBooksFragment) this.target;
                MemoViewModel viewModel2 = noteBooksFragment2.viewModel;
                if (viewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Category category2 = ((CategoryWithNoteCount) this.data).getCategory();
                // A CategoryWithNoteCount without a Category throws here, before any delete
                // starts.
                Intrinsics.checkNotNull(category2);
                // The checkbox state (also delete the folder's notes) is passed as it stands.
                // FolderMenuCallback kind 1 reports the result.
                viewModel2.deleteCategory(category2, ((CheckBox) this.viewRef.element).isChecked(), new FolderMenuCallback(noteBooksFragment2, 1));
                return;
            case 2:
                NoteListFragment noteListFragment = (NoteListFragment) this.target;
                // The score is read from the dialog view, then need_show_rating is written as
                // false with a no-op callback before branching, so the flag is cleared for every
                // score.
                float rating = ((RatingBar) ((View) this.viewRef.element).findViewById(2131296797)).getRating();
                ((PrefsWrapper) ((ObjectRef) this.data).element).writeAsync("need_show_rating", Boolean.FALSE, PrefsCallbacks.NO_OP);
                // Scores below 4 navigate inside the app with the navigator's target, and 4.0 or
                // more open the store page; for example 3.5 takes the first branch and 4.0 the
                // second.
                if (rating < 4.0f) {
                    SharedHelper navigator = noteListFragment.getNavigator();
                    com.bumptech.glide.d_2.o(noteListFragment).k(2131296688, null, (W.C_2) navigator.target);
                    return;
                } else {
                    noteListFragment.getNavigator();
                    Context context2 = noteListFragment.O();
                    // The store URI is built from context2.getPackageName(), so it always points
                    // at this app's own listing.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=".concat(context2.getPackageName())));
                    intent.addFlags(268435456);
                    context2.startActivity(intent);
                    return;
                }
            case 3:
                ObjectRef objectRef = this.viewRef;
                EditText editText = (EditText) ((View) objectRef.element).findViewById(2131296701);
                EditText editText2 = (EditText) ((View) objectRef.element).findViewById(2131296427);
                TextView textView = (TextView) ((View) objectRef.element).findViewById(2131296558);
                String lowerCase = editText.getText().toString();
                String lowerCase2 = editText2.getText().toString();
                // Both the new and the confirm field must be non-blank; otherwise an error text is
                // set and dismiss is not called.
                if (lowerCase == null || StringUtils.isBlank(lowerCase) || lowerCase2 == null || StringUtils.isBlank(lowerCase2)) {
                    textView.setText(2131886494);
                    return;
                } else if (!lowerCase.equals(lowerCase2)) {
                    textView.setText(2131886493);
                    return;
                } else {
                    textView.setText("YYYYYY");
                    // Only the d_2.w result of the entered password is written under encrypt_pwd,
                    // never the raw text, and SettingsResultCallback kind 2 receives the target
                    // Context.
                    String encrypted = com.bumptech.glide.d_2.w(lowerCase);
                    ((PrefsWrapper) ((ObjectRef) this.data).element).writeAsync("encrypt_pwd", encrypted, new SettingsResultCallback((Context) this.target, 2));
                    // Dismiss is skipped when no DialogInterface was passed in.
                    if (dialogInterface != null) {
                        dialogInterface.dismiss();
                    }
                    return;
                }
            default:
                ObjectRef objectRef2 = this.viewRef;
                EditText editText3 = (EditText) ((View) objectRef2.element).findViewById(2131296756);
                EditText editText4 = (EditText) ((View) objectRef2.element).findViewById(2131296701);
                EditText editText5 = (EditText) ((View) objectRef2.element).findViewById(2131296427);
                TextView textView2 = (TextView) ((View) objectRef2.element).findViewById(2131296558);
                String lowerCase3 = editText3.getText().toString();
                String lowerCase4 = editText4.getText().toString();
                String lowerCase5 = editText5.getText().toString();
                // data holds the stored encrypt_pwd value, and both comparisons below match it
                // against d_2.w of an entered password.
                String str = (String) this.data;
                // Checks run in a fixed order: old password, blank fields, matching fields, then
                // new equal to old. The first failure sets its text and stops, so a wrong old
                // password hides every other message.
                if (!str.equals(com.bumptech.glide.d_2.w(lowerCase3))) {
                    textView2.setText(2131886495);
                    return;
                } else if (lowerCase4 == null || StringUtils.isBlank(lowerCase4) || lowerCase5 == null || StringUtils.isBlank(lowerCase5)) {
                    textView2.setText(2131886494);
                    return;
                } else if (!lowerCase4.equals(lowerCase5)) {
                    textView2.setText(2131886493);
                    return;
                } else if (str.equals(com.bumptech.glide.d_2.w(lowerCase4))) {
                    // The stored value is a digest, so the new password is compared in that form.
                    textView2.setText(2131886492);
                    return;
                } else {
                    // The new value goes to the PrefsWrapper held in target with
                    // BooleanCallback.TRUE_CALLBACK, unlike the set-password branch, which uses
                    // SettingsResultCallback.
                    String encrypted2 = com.bumptech.glide.d_2.w(lowerCase4);
                    ((PrefsWrapper) ((ObjectRef) this.target).element).writeAsync("encrypt_pwd", encrypted2, BooleanCallback.TRUE_CALLBACK);
                    if (dialogInterface != null) {
                        dialogInterface.dismiss();
                    }
                    return;
                }
        }
    }

    /**
     * Used by PopMenuClickListener for the delete dialog; it fixes action 1 with the fragment as
     * target, the folder as data and the checkbox reference as viewRef, matching that branch's
     * casts.
     */
    public FolderDialogClickListener(NoteBooksFragment noteBooksFragment, CategoryWithNoteCount categoryWithNoteCount, ObjectRef objectRef) {
        this.action = 1;
        this.target = noteBooksFragment;
        this.data = categoryWithNoteCount;
        this.viewRef = objectRef;
    }
}
