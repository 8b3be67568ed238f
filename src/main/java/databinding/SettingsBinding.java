/*
 * Holds the settings screen's views, passed once through a constructor whose parameter names do
 * not match the field names. getRoot returns root as a plain View.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import app.binding.FragmentBinding;

/** View binding of layout settings: the toolbar title (back), the lock row, six rows and the app icon. */
public final class SettingsBinding implements FragmentBinding {
    public final LinearLayout root;
    public final AppCompatTextView switchView;
    /**
     * There is no item1 field: the rows are item0 and item2 to item6, six in all, plus switchView.
     */
    public final AppCompatTextView item0;
    public final AppCompatTextView item2;
    public final AppCompatTextView item3;
    public final AppCompatTextView item4;
    public final AppCompatTextView item5;
    public final AppCompatTextView item6;
    public final LinearLayout rootLayout;
    public final ImageView appIcon;
    public final AppCompatTextView headerView;

    /**
     * Arguments map by position: item1 to switchView, item12 to item0, item21 to item2, item22 to
     * item3, item31 to item4, item32 to item5, item33 to item6, root2 to rootLayout, speech to
     * appIcon and toolbarTitle to headerView.
     */
    public SettingsBinding(LinearLayout root, AppCompatTextView item1, AppCompatTextView item12,
            AppCompatTextView item21, AppCompatTextView item22, AppCompatTextView item31,
            AppCompatTextView item32, AppCompatTextView item33, LinearLayout root2, ImageView speech,
            AppCompatTextView toolbarTitle) {
        this.root = root;
        this.switchView = item1;
        this.item0 = item12;
        this.item2 = item21;
        this.item3 = item22;
        this.item4 = item31;
        this.item5 = item32;
        this.item6 = item33;
        this.rootLayout = root2;
        this.appIcon = speech;
        this.headerView = toolbarTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
