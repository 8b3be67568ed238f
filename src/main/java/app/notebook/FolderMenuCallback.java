/*
 * Reacts to folder list events for NoteBooksFragment through two invoke forms. The one-argument
 * form takes the Boolean outcome of deleteCategory and shows a success or failure toast. The
 * two-argument form takes a folder row and the clicked view and routes by view id: one id starts
 * the folder password flow, another shows a NotebookPopup anchored to the view, and any other id
 * opens the folder. Opening an encrypted folder while App.isUnlock is false first reads the stored
 * password from the note_share_pref preferences asynchronously and hands the rest to a callback
 * chain.
 */
package app.notebook;

import cn.syvavel.memo.R;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import app.core.App;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.image.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import app.lanvoro.LambdaBase;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;
import app.memo.callbacks.ActionLambda;
import app.memo.callbacks.HomeActionLambda;
import app.prefs.PrefsWrapper;
import app.ui.util.StoredPasswordAction;
import app.util.SharedHelper;

import cn.syvavel.memo.database.bean.Category;
import cn.syvavel.memo.database.bean.CategoryWithNoteCount;
import cn.syvavel.memo.featureui.home.notebook.NotebookPopup;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.umeng.analytics.MobclickAgent;

/**
 * Kind 1 is the one-argument result callback for deleteCategory. Any other kind is the two-argument
 * click handler for folder items.
 */
public final class FolderMenuCallback extends LambdaBase implements Function2, Function1 {
    /**
     * Supplies the Context for toasts, analytics and preferences, and the navigator used to open a
     * folder.
     */
    public final NoteBooksFragment fragment;

    public FolderMenuCallback(NoteBooksFragment noteBooksFragment, int i) {
        // kind 1 is the delete result callback, any other kind the folder item click handler
        super(i == 1 ? 1 : 2);
        this.fragment = noteBooksFragment;
    }

    /**
     * obj must be a non-null Boolean; unboxing null throws NullPointerException before any toast
     * is shown.
     */
    @Override
    public Object invoke(Object obj) {
        boolean z = (Boolean) obj;
        NoteBooksFragment noteBooksFragment = this.fragment;
        if (z) {
            Toast.makeText(noteBooksFragment.O(), R.string.setting_delete_success, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(noteBooksFragment.O(), R.string.setting_delete_failed, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }

    /**
     * Both arguments are checked non-null before the view id picks the branch.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        CategoryWithNoteCount categoryWithNoteCount = (CategoryWithNoteCount) obj;
        View view = (View) obj2;
        Intrinsics.checkNotNullParameter(categoryWithNoteCount, "categoryWithNoteCount");
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        NoteBooksFragment noteBooksFragment = this.fragment;
        String noValue = null;
        if (id == 2131296609) {
            MobclickAgent.onEvent(noteBooksFragment.O(), "lp_folder_edit_pw_4");
            Category category = categoryWithNoteCount.getCategory();
            // A folder counts as encrypted only when is_encrypted equals "11"; a missing Category
            // is compared as null.
            boolean isEqual = StringUtils.isEqual(category != null ? category.is_encrypted() : noValue, "11", false);
            Context context = noteBooksFragment.O();
            // ActionLambda kind 2 captures the view, the folder and the fragment, and is handed to
            // StoredPasswordAction together with the encrypted flag.
            ActionLambda passwordAction = new ActionLambda(view, categoryWithNoteCount, noteBooksFragment, 2);
            ObjectRef objectRef = new ObjectRef();
            SharedPreferences sharedPreferences = context.getSharedPreferences("note_share_pref", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            PrefsWrapper prefsWrapper = new PrefsWrapper(sharedPreferences);
            // The same PrefsWrapper is also placed in an ObjectRef passed to StoredPasswordAction,
            // giving that callback access to the wrapper after the read.
            objectRef.element = prefsWrapper;
            // The read is asynchronous with "" as its default, so this method returns before the
            // stored value is known.
            prefsWrapper.readAsync("encrypt_pwd", "", new StoredPasswordAction(context, isEqual, passwordAction, objectRef));
        } else if (id == 2131296331) {
            noteBooksFragment.O();
            PopupInfo popupOptions = new PopupInfo();
            Boolean dark = Boolean.FALSE;
            // A new NotebookPopup is built for each click, placed to the left of the clicked view
            // with offsets of -30 and 60 and no shadow or blur background.
            popupOptions.isDestroyOnDismiss = true;
            popupOptions.offsetX = -30;
            popupOptions.offsetY = 60;
            popupOptions.popupPosition = PopupPosition.Left;
            popupOptions.hasShadowBg = dark;
            popupOptions.hasBlurBg = false;
            popupOptions.atView = view;
            Context popupContext = noteBooksFragment.O();
            BasePopupView popupView = new NotebookPopup(categoryWithNoteCount, noteBooksFragment, popupContext);
            popupView.popupInfo = popupOptions;
            popupView.s();
        } else {
            MobclickAgent.onEvent(noteBooksFragment.O(), "lp_folder_in");
            Category category = categoryWithNoteCount.getCategory();
            // The password read is needed only when the folder is encrypted and App.isUnlock is
            // false; otherwise the else branch opens the folder at once.
            if (StringUtils.isEqual(category != null ? category.is_encrypted() : null, "11", false) && !App.isUnlock) {
                Context context = noteBooksFragment.O();
                HomeActionLambda openFolderAction = new HomeActionLambda(noteBooksFragment, 8, categoryWithNoteCount);
                SharedPreferences sharedPreferences = context.getSharedPreferences("note_share_pref", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // HomeActionLambda kind 14 gets the context and the kind 8 action built above, and
                // runs when the stored value has been read.
                new PrefsWrapper(sharedPreferences).readAsync("encrypt_pwd", "", new HomeActionLambda(context, 14, openFolderAction));
            } else {
                SharedHelper navigator = noteBooksFragment.navigator;
                // navigator must be set before rows can be clicked; if it is still null this
                // throws.
                if (navigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                navigator.openCategoryEditor(noteBooksFragment, categoryWithNoteCount.getCategory());
            }
        }
        return Unit.INSTANCE;
    }
}
