/*
 * Keeps one typed reference per view of the layout, so the fragment reaches each view as a field
 * instead of looking it up. getRoot returns root, the outermost ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.FragmentBinding;

import cn.syvavel.common.widget.SpringViewPager;

import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * View binding of layout fragment_home, as the generator writes it. HomeFragment looks the views up itself and
 * builds it through the constructor.
 */
public final class HomeBinding implements FragmentBinding {
    public final ConstraintLayout root;
    public final AppBarLayout appBar;
    public final ImageView startIcon;
    /**
     * The pager and the MagicIndicator below it are independent fields. Any tie between the
     * indicator and the pager's pages is set up outside this class.
     */
    public final SpringViewPager viewPager;
    public final MagicIndicator magicIndicator;
    /**
     * rootLayout is a different ConstraintLayout from root. getRoot uses root, not this one.
     */
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView headerText;
    public final AppCompatImageView endIcon;

    /**
     * Arguments are stored unchanged and unchecked, so a null view only fails later, where a
     * caller dereferences it.
     */
    public HomeBinding(ConstraintLayout root, AppBarLayout appBar, ImageView startIcon, SpringViewPager viewPager,
            MagicIndicator magicIndicator, ConstraintLayout rootLayout, AppCompatTextView headerText,
            AppCompatImageView endIcon) {
        this.root = root;
        this.appBar = appBar;
        this.startIcon = startIcon;
        this.viewPager = viewPager;
        this.magicIndicator = magicIndicator;
        this.rootLayout = rootLayout;
        this.headerText = headerText;
        this.endIcon = endIcon;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
