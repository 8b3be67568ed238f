/*
 * Builds and wires the settings screen. inflateBinding inflates the settings layout into a
 * SettingsBinding and fails with the name of the first missing view. onViewCreated attaches a
 * window-insets listener to the root before handing over to the base class. setupViews loads the
 * app icon from the package manager and gives the switch view, the header and the numbered items
 * their click handlers, each keyed by an integer index. initViewModel obtains a MemoViewModel
 * scoped to this fragment's own store. getNavigator guards the navigator field, which is assigned
 * outside this class.
 */
package cn.syvavel.memo.featureui.settings;

import app.util.SharedHelper;

import androidx.core.view.ViewCompat;

import databinding.SettingsBinding;

import app.memo.callbacks.MemoViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.tasks2.SwitchTask;

import app.notelist2.HiltSettingsFragmentBase;
import fragments.SettingsClickListener;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import cn.syvavel.memo.R;

import com.google.android.material.appbar.AppBarLayout;

import flow.FlowUtils;


import binding.FragmentBinding;

/**
 * Every method here reads the binding field held by the base class and casts it back to
 * SettingsBinding, so that field must hold the object returned by inflateBinding.
 */
public final class SettingsFragment extends HiltSettingsFragmentBase<SettingsBinding> {
    /**
     * Null until initViewModel has run.
     */
    public MemoViewModel settingsViewModel;
    /**
     * Assigned outside this class. Read it through getNavigator, which throws instead of returning
     * null when it was never set.
     */
    public SharedHelper navigator;

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The binding must already exist once the view has been created; checkNotNull throws a
        // NullPointerException if it is still null.
        FragmentBinding fragmentBinding = this.binding;
        Intrinsics.checkNotNull(fragmentBinding);
        LinearLayout linearLayout = ((SettingsBinding) fragmentBinding).root;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "root");
        // The listener is registered on the root LinearLayout before super.onViewCreated runs, so
        // it is already in place when control passes to the base class. The integer 6 is passed
        // through to the listener unchanged.
        app.insets.InsetsListener insetsHandler = new app.insets.InsetsListener(6, this);
        ViewCompat.setOnApplyWindowInsetsListener(linearLayout, insetsHandler);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void initViewModel() {
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        getViewModelStore();
        // Because this fragment's own ViewModelStore is used, the MemoViewModel is scoped to the
        // fragment: the same instance is returned while the store lives, and a new one is created
        // after the store is cleared.
        this.settingsViewModel = new ViewModelProvider(getViewModelStore(), factory).get(MemoViewModel.class);
    }

    /**
     * No observers are registered for this screen.
     */
    @Override
    public final void setupObservers() {
    }

    @Override
    public final SettingsBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated with no parent and attachToRoot false. The caller decides where
        // the returned view goes, and layout params on the layout's top element are not applied
        // against a parent here.
        View inflate = inflater.inflate(R.layout.settings, null, false);
        // Before each lookup, i is set to the ID being checked, so the exception at the end names
        // exactly the view whose lookup returned null. The checks run in a fixed order, so the
        // first missing view in that order is the one reported.
        int i = R.id.bottom_gap;
        // Twelve views, bottom_gap among them, are only checked for presence and are not kept.
        // Only the views stored in locals are passed to the SettingsBinding constructor.
        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.bottom_gap)) != null) {
            i = R.id.bottombar_top;
            if (((AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.bottombar_top)) != null) {
                i = R.id.item1;
                AppCompatTextView label1 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.item1);
                if (label1 != null) {
                    i = R.id.item11;
                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.item11)) != null) {
                        i = R.id.label2;
                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.label2)) != null) {
                            i = R.id.item12;
                            AppCompatTextView label12 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.item12);
                            if (label12 != null) {
                                i = R.id.items2;
                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.items2)) != null) {
                                    i = R.id.items3;
                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.items3)) != null) {
                                        i = R.id.label3;
                                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.label3)) != null) {
                                            i = R.id.item21;
                                            AppCompatTextView label21 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.item21);
                                            if (label21 != null) {
                                                i = R.id.label4;
                                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.label4)) != null) {
                                                    i = R.id.label5;
                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.label5)) != null) {
                                                        i = R.id.item22;
                                                        AppCompatTextView label22 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.item22);
                                                        if (label22 != null) {
                                                            i = R.id.item31;
                                                            AppCompatTextView label31 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.item31);
                                                            if (label31 != null) {
                                                                i = R.id.item32;
                                                                AppCompatTextView label32 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.item32);
                                                                if (label32 != null) {
                                                                    i = R.id.item33;
                                                                    AppCompatTextView label33 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.item33);
                                                                    if (label33 != null) {
                                                                        // The layout's top view must be a LinearLayout. Any
                                                                        // other type fails this cast with a
                                                                        // ClassCastException, not with the missing-view
                                                                        // exception.
                                                                        LinearLayout inflate2 = (LinearLayout) inflate;
                                                                        i = R.id.root;
                                                                        // findChildViewById searches only the children of
                                                                        // the inflated view, so R.id.root must sit on a
                                                                        // descendant. The top view itself is not matched
                                                                        // even if it carries that ID.
                                                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.root)) != null) {
                                                                            i = R.id.speech;
                                                                            ImageView icon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.speech);
                                                                            if (icon != null) {
                                                                                i = R.id.title;
                                                                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.title)) != null) {
                                                                                    i = R.id.title11;
                                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.title11)) != null) {
                                                                                        i = R.id.toolbar_title;
                                                                                        AppCompatTextView toolbarTitle = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.toolbar_title);
                                                                                        if (toolbarTitle != null) {
                                                                                            // The inflated top LinearLayout is passed twice, as
                                                                                            // the first and the ninth argument. The other nine
                                                                                            // arguments are the kept views in lookup order, from
                                                                                            // item1 through toolbar_title.
                                                                                            return new SettingsBinding(
                                                                                                    inflate2,
                                                                                                    label1,
                                                                                                    label12,
                                                                                                    label21,
                                                                                                    label22,
                                                                                                    label31,
                                                                                                    label32,
                                                                                                    label33,
                                                                                                    inflate2,
                                                                                                    icon,
                                                                                                    toolbarTitle
                                                                                            );
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when one of the lookups returned null. getResourceName gives
        // the full package:type/entry name, so a missing item12 produces a message ending in
        // id/item12.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i))
        );
    }

    @Override
    public final void setupViews() {
        // The icon stays null when the lookup below fails, and setImageDrawable(null) then leaves
        // the ImageView with no drawable.
        Drawable destinationResult;
        FragmentBinding fragmentBinding = this.binding;
        Intrinsics.checkNotNull(fragmentBinding);
        SettingsBinding settingsBinding = (SettingsBinding) fragmentBinding;
        View headerView = settingsBinding.headerView;
        // SwitchTask receives this fragment and the integer 1. The feedback screen builds the same
        // class with 3 for its back view.
        FlowUtils.setClickListener(settingsBinding.switchView, new SwitchTask(1, this));
        Context context = requireContext();
        try {
            // Looks up this app's own ApplicationInfo by its package name, with no extra flags
            // (0).
            ApplicationInfo applicationInfo = context.getPackageManager()
                    .getApplicationInfo(context.getApplicationContext().getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(applicationInfo, "getApplicationInfo(...)");
            destinationResult = context.getPackageManager().getApplicationIcon(applicationInfo);
        } catch (Exception e) {
            destinationResult = null;
        }
        settingsBinding.appIcon.setImageDrawable(destinationResult);
        // Each row gets a new SettingsClickListener with its own index: item0 is 0, the header is
        // 1, and item2 to item6 are 2 to 6. The index, not the view, tells the listener which row
        // was tapped.
        settingsBinding.item0.setOnClickListener(new SettingsClickListener(this, 0));
        headerView.setOnClickListener(new SettingsClickListener(this, 1));
        settingsBinding.item2.setOnClickListener(new SettingsClickListener(this, 2));
        settingsBinding.item3.setOnClickListener(new SettingsClickListener(this, 3));
        settingsBinding.item4.setOnClickListener(new SettingsClickListener(this, 4));
        settingsBinding.item5.setOnClickListener(new SettingsClickListener(this, 5));
        settingsBinding.item6.setOnClickListener(new SettingsClickListener(this, 6));
    }

    /**
     * Follows Kotlin's lateinit check: an unset navigator raises
     * UninitializedPropertyAccessException naming the field, instead of returning null.
     */
    public final SharedHelper getNavigator() {
        SharedHelper destinationResult = this.navigator;
        if (destinationResult != null) {
            return destinationResult;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        // Never reached, because the call above always throws. It only gives this path the
        // terminating statement Java requires.
        throw null;
    }
}
