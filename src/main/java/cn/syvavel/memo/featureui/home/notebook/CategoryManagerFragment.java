/*
 * Shows one category's settings screen with a name field, an encryption switch and delete, save
 * and back controls. The category is built lazily by categoryHolder from a CategoryManagerAction
 * with selector 0, and getCategory() reads it. inflateBinding() creates the binding.
 * onViewCreated() hands the root and a CategoryInsetsListener holding the app bar to L_2.u.
 * setupViews() fills the fields and attaches the listeners. A category whose content appears in
 * NoteDataUtils.DEFAULT_CATEGORY_IDS is treated as a default one: its delete control is hidden and
 * its name field cannot take focus.
 */
package cn.syvavel.memo.featureui.home.notebook;

import app.databinding.CategoryManagerBinding;
import app.ext.ClickUtils;
import app.memo.callbacks.MemoViewModel;
import app.newnote.callbacks.NoteSaveAction;
import app.notebook.CategoryInsetsListener;
import app.notebook.CategoryManagerAction;
import app.notebook.HiltCategoryManagerFragmentBase;
import app.ui.util.NoteDataUtils;
import app.util.SharedHelper;

import F.L_2;
import F.Y_2;

import R3.h_2;
import R3.o_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.N_2;
import androidx.lifecycle.ViewModelProvider;

import cn.syvavel.common.widget.switchbutton.FSwitchButton;
import cn.syvavel.memo.database.bean.Category;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;
import java.util.WeakHashMap;

import l0.a_2;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 笔记本管理页：显示分类名称与加密开关。
 */
public final class CategoryManagerFragment extends HiltCategoryManagerFragmentBase<CategoryManagerBinding> {
    /**
     * Obtained in initViewModel() from a ViewModelProvider scoped to this fragment, so it is not
     * shared with other fragments of the activity.
     */
    public MemoViewModel viewModel;
    public SharedHelper navigator;
    /**
     * Kotlin Lazy runs its loader on the first getValue() and returns that same Category on every
     * later read.
     */
    public final Lazy categoryHolder;

    public CategoryManagerFragment() {
        // Selector 0 makes this action the category loader; setupViews() builds the same class
        // with 1 and 2 as click handlers.
        CategoryManagerAction action = new CategoryManagerAction(this, 0);
        categoryHolder = LazyKt.lazy(action);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        h_2.f(view, "view");
        super.onViewCreated(view, bundle);
        a_2 base = binding;
        h_2.c(base);
        CategoryManagerBinding binding = (CategoryManagerBinding) base;
        o_2 holder = new o_2();
        holder.a = binding.appBar;
        RelativeLayout root = binding.rootLayout;
        CategoryInsetsListener listener = new CategoryInsetsListener(holder, this);
        WeakHashMap map = Y_2.a;
        L_2.u(root, listener);
    }

    @Override
    public final void initViewModel() {
        N_2 factory = getDefaultViewModelFactory();
        viewModel = new ViewModelProvider(this, factory).get(MemoViewModel.class);
    }

    @Override
    public final void lazyLoad() {
    }

    @Override
    public final CategoryManagerBinding inflateBinding(LayoutInflater inflater) {
        h_2.f(inflater, "inflater");
        // Inflated with a null parent and attachToRoot false, so the returned view is the layout's
        // own root, which is later cast to RelativeLayout.
        View view = inflater.inflate(2131492947, null, false);
        // i always holds the ID being looked up and advances only after a lookup succeeds, so when
        // the chain falls through, i names the first missing view and the exception reports its
        // resource name.
        int i = 2131296359;

        AppBarLayout appBar = (AppBarLayout) f4.a_2.h(view, 2131296359);
        if (appBar != null) {
            i = 2131296391;

            AppCompatTextView backText = (AppCompatTextView) f4.a_2.h(view, 2131296391);
            if (backText != null) {
                i = 2131296463;

                AppCompatTextView deleteText = (AppCompatTextView) f4.a_2.h(view, 2131296463);
                if (deleteText != null) {
                    i = 2131296506;

                    // This view is only checked for presence and is not passed into the binding.
                    if ((LinearLayout) f4.a_2.h(view, 2131296506) != null) {
                        RelativeLayout root = (RelativeLayout) view;
                        i = 2131296822;

                        AppCompatTextView saveText = (AppCompatTextView) f4.a_2.h(view, 2131296822);
                        if (saveText != null) {
                            i = 2131296829;

                            FSwitchButton encryptSwitch = (FSwitchButton) f4.a_2.h(view, 2131296829);
                            if (encryptSwitch != null) {
                                i = 2131296965;

                                AppCompatEditText nameEdit = (AppCompatEditText) f4.a_2.h(view, 2131296965);
                                if (nameEdit != null) {
                                    // The root view is passed twice, once as the binding root and
                                    // once as the rootLayout that onViewCreated() reads.
                                    return new CategoryManagerBinding(root, appBar, backText, deleteText, root, saveText, encryptSwitch, nameEdit);
                                }
                            }
                        }
                    }
                }
            }
        }

        // 缺少必需的子 View
        String name = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void setupViews() {
        a_2 base = this.binding;
        h_2.c(base);
        CategoryManagerBinding binding = (CategoryManagerBinding) base;
        View deleteView = binding.deleteText;
        // The name field and the switch go into o_2 holders because NoteSaveAction and the
        // switch's CategoryInsetsListener receive the holder, not the view.
        o_2 nameRef = new o_2();
        nameRef.a = binding.nameEdit;
        o_2 switchRef = new o_2();
        switchRef.a = binding.encryptSwitch;
        AppCompatTextView backText = binding.backText;
        AppCompatTextView saveText = binding.saveText;

        Object categories = NoteDataUtils.DEFAULT_CATEGORIES;
        // This first read runs the lazy loader.
        Category category = getCategory();
        h_2.c(category);
        List ids = NoteDataUtils.DEFAULT_CATEGORY_IDS;

        // 默认分类不可删除，名称也不可编辑
        if (ids.indexOf(category.getContent()) != -1) {
            // GONE also removes the delete control from the layout, so it takes no space.
            deleteView.setVisibility(View.GONE);
        } else {
            deleteView.setVisibility(View.VISIBLE);
        }

        // A second read returns the same Category object as the first, because the Lazy caches it.
        Category category1 = getCategory();
        h_2.c(category1);

        // The field shows the display name from NoteDataUtils, not the raw content string.
        String title = NoteDataUtils.getCategoryDisplayName(O(), category1);
        ((AppCompatEditText) nameRef.a).setText(title);

        // For default categories the text stays visible but the field cannot take focus, so it
        // cannot be edited; other categories keep the layout's focusability.
        if (ids.indexOf(category1.getContent()) != -1) {
            ((AppCompatEditText) nameRef.a).setFocusable(false);
        }

        // "11" 表示分类已加密
        ((FSwitchButton) switchRef.a).setChecked(category1.is_encrypted().equals("11"), false, false);
        // The switch state is set before any callback is attached. is_encrypted() must not return
        // null, or the equals call above throws.
        CategoryInsetsListener listener = new CategoryInsetsListener(this, switchRef);

        ((FSwitchButton) switchRef.a).setOnCheckedChangeCallback(listener);
        // Delete uses selector 1 and back uses selector 2 of CategoryManagerAction, while save
        // gets the holder of the name field.
        ClickUtils.setClickListener(deleteView, new CategoryManagerAction(this, 1));
        ClickUtils.setClickListener(saveText, new NoteSaveAction(this, nameRef, 2));
        ClickUtils.setClickListener(backText, new CategoryManagerAction(this, 2));
    }

    /**
     * The first call runs the CategoryManagerAction loader, and later calls return the cached
     * value.
     */
    public final Category getCategory() {
        return (Category) this.categoryHolder.getValue();
    }
}
