/*
 * Runs one of seven click actions, chosen by the number passed in with its target. Each branch
 * casts the target to the type its number expects, so the pair given to the constructor must agree
 * or the cast throws ClassCastException. Branches 0 to 5 act on host screens or holders: going
 * back, logging a settings event before a call on the home fragment, showing a folder dialog,
 * calling SharedHelper.clearImageCache, emptying a search field, and running an ActionHolder. Any
 * other number toggles password visibility.
 */
package app.newnote.callbacks;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.dialog.MessageDialogBuilder;
import app.lanvoro.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.notebook.FolderDialogClickListener;
import app.notebook.NoteBooksFragment;
import app.util.SharedHelper;
import app.widget.ActionHolder;
import app.widget.PasswordToggleHolder;
import app.widget.SearchFieldHolder;

import cn.syvavel.memo.featureui.home.newnote.ChangePaperActivity;
import cn.syvavel.memo.featureui.home.notebook.HomeFragment;
import cn.syvavel.memo.featureui.home.search.SearchFragment;

import com.umeng.analytics.MobclickAgent;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Any value outside 0 to 5 selects the password-toggle branch.
     */
    public final int switchingField;
    public final Object target;

    public ClickHandler(int i, Object target) {
        this.switchingField = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (switchingField){
            case 0:
            {
                ChangePaperActivity activity = (ChangePaperActivity) target;
                Intrinsics.f(activity, "this$0");
                activity.onBackPressed();
                return;
            }

            case 1:
            {
                HomeFragment homeFragment = (HomeFragment) target;
                MobclickAgent.onEvent(homeFragment.O(), "settings");
                // The navigator must be set before a click; when it is null the branch throws
                // instead of continuing.
                SharedHelper sharedHelper = homeFragment.navigator;
                if (sharedHelper == null) {
                    Intrinsics.l("navigator");
                    throw null;
                }
                com.bumptech.glide.d_2.o(homeFragment).k(2131296695, null, (W.C_2) sharedHelper.target);
                return;
            }

            case 2:
            {
                NoteBooksFragment noteBooksFragment = (NoteBooksFragment) target;
                // The inflated view is kept in an ObjectRef, so the positive-button listener reads
                // the same view that the dialog shows.
                ObjectRef objectRef = new ObjectRef();
                objectRef.element = LayoutInflater.from(noteBooksFragment.O()).inflate(2131492979, null);
                MessageDialogBuilder clickListener = new MessageDialogBuilder(noteBooksFragment.O());
                clickListener.setTitle(2131886370);
                Object obj = objectRef.element;
                Intrinsics.e(obj, "element");
                clickListener.customView = (View) obj;
                // The positive listener gets the view holder, the clicked view and the fragment,
                // so it can read the dialog's input when pressed.
                clickListener.setPositiveButton(2131886185, new FolderDialogClickListener(objectRef, view, noteBooksFragment, 0));
                clickListener.setNegativeButton(2131886127, new DialogDismissClickListener(2));
                clickListener.show();
                return;
            }

            case 3:
            {
                SearchFragment searchFragment = (SearchFragment) target;
                // This only checks that the navigator is set; the cache call itself takes the
                // fragment, not the navigator.
                if (searchFragment.navigator == null) {
                    Intrinsics.l("navigator");
                    throw null;
                }
                SharedHelper.clearImageCache(searchFragment);
                return;
            }

            case 4:
            {
                SearchFieldHolder searchDrawChecker = (SearchFieldHolder) target;
                EditText editText = searchDrawChecker.editText;
                // With no EditText nothing runs, not even afterClear; a null Editable skips only
                // the clear.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    searchDrawChecker.afterClear();
                }
                return;
            }

            case 5:
            {
                ActionHolder actionClickHandler = (ActionHolder) target;
                actionClickHandler.run();
                return;
            }

            default:
            {
                PasswordToggleHolder passwordHolder = (PasswordToggleHolder) target;
                TextView curCheck = passwordHolder.textView;
                if (curCheck != null) {
                    TextView editText = curCheck;
                    // The cursor position is read before the change and restored after it so the
                    // cursor stays where it was; a negative value means there is no selection and
                    // is skipped.
                    int selectionEnd = editText.getSelectionEnd();
                    editText = passwordHolder.textView;
                    // toggles between hidden and visible password text
                    if (editText == null || !(editText.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordHolder.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordHolder.textView.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordHolder.textView.setSelection(selectionEnd);
                    }
                    passwordHolder.afterToggle();
                }
                return;
            }
        }
    }

}
