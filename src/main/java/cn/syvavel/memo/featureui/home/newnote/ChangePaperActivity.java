/*
 * Shows a three-column grid of paper names from a string-array resource and returns the chosen one
 * to the calling screen. onViewBound reads the current name from the "paper_name" extra, sets up
 * the toolbar, grid, spacing and adapter, and wires the new-paper control. initData turns the
 * array into PaperItem rows, flagging the entry equal to the current name. Rows are drawn by a
 * RowBinder whose data is a UiCallback tied to this activity, and finish reports selectedPaper,
 * when set, back under the same "paper_name" key.
 */
package cn.syvavel.memo.featureui.home.newnote;

import compat.InsetsControllerApi26;
import compat.InsetsControllerApi30;
import compat.InsetsControllerLegacy;
import compat.ViewInsets;
import compat.ViewStore;

import app.newnote.callbacks.ClickHandler;
import app.newnote.callbacks.AppBarInsetsListener;
import app.newnote.callbacks.RowBinder;
import app.newnote.callbacks.SimpleMultiTypeAdapter;
import app.newnote.callbacks.SpacingDecoration;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBindings;

import cn.syvavel.memo.domain.bean.PaperItem;

import com.bumptech.glide.c_2;
import com.google.android.material.appbar.AppBarLayout;

import app.ui.callbacks.UiCallback;

import app.adapter.MultiTypeAdapter;

import databinding.ChangePaperBinding;

import java.util.ArrayList;
import java.util.WeakHashMap;

import viewbinding.FragmentBinding;

import base.BaseActivity;

public final class ChangePaperActivity extends BaseActivity {
    /**
     * Adapter shared by initData, which fills it with rows, and onViewBound, which attaches it to
     * the grid and registers the PaperItem binder on it.
     */
    public final SimpleMultiTypeAdapter paperListAdapter = new SimpleMultiTypeAdapter();
    /**
     * Starts as an empty string so the comparison in initData never meets null, even before
     * onViewBound loads the extra.
     */
    public String currentPaperName = "";
    /**
     * Read only by finish: null there produces RESULT_CANCELED with no extra.
     */
    public PaperItem selectedPaper;

    public final RowBinder paperItemBinder;

    public ChangePaperActivity() {
        // The binder is built once per activity and given the UiCallback through its data field
        // before onViewBound registers it for PaperItem.
        UiCallback callback = new UiCallback(this, 5, false);
        RowBinder binder = new RowBinder();
        binder.data = callback;
        paperItemBinder = binder;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
        String[] stringArray = getResources().getStringArray(2130903042);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        Iterable plainPapers = ArraysKt.asList(stringArray);
        ArrayList list = new ArrayList();
        for (String str : (Iterable<String>) plainPapers) {
            // Matching is exact and case-sensitive; if the array holds the same name twice both
            // rows are flagged, and while currentPaperName is still empty no row is flagged unless
            // the array has an empty entry.
            if (str.equals(this.currentPaperName)) {
                list.add(new PaperItem(str, true));
            } else {
                list.add(new PaperItem(str, false));
            }
        }
        this.paperListAdapter.setCollection(list);
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void finish() {
        // Overriding finish means the result is set on every path that ends in finish, and
        // setResult has to come before super.finish for the caller to receive it; RESULT_OK (-1)
        // carries item.getPath() under "paper_name".
        PaperItem item = this.selectedPaper;
        if (item != null) {
            Intent intent = new Intent();
            intent.putExtra("paper_name", item.getPath());
            setResult(-1, intent);
        } else {
            setResult(0);
        }
        super.finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Content is laid out behind the system bars, which is why an insets listener is attached
        // to the root at the end of this method.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        LinearLayout linearLayout = ((ChangePaperBinding) getBinding()).root;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "root");
        Window window = getWindow();
        int sdkInt = Build.VERSION.SDK_INT;
        c_2 cpt2;
        if (sdkInt >= 30) {
            cpt2 = new InsetsControllerApi30(window);
        } else if (sdkInt >= 26) {
            cpt2 = new InsetsControllerApi26(window);
        } else {
            cpt2 = new InsetsControllerLegacy(window);
        }
        cpt2.N(true);
        cpt2.O(true);
        ChangePaperBinding changePaperBinding = (ChangePaperBinding) getBinding();
        ObjectRef objectRef = new ObjectRef();
        objectRef.element = changePaperBinding.appBar;
        ObjectRef objectRef2 = new ObjectRef();
        objectRef2.element = changePaperBinding.recyclerView;
        LinearLayout rootLayout = changePaperBinding.root;
        // The app bar and the list reach the listener through ObjectRef holders, together with
        // this activity.
        AppBarInsetsListener insetsListener = new AppBarInsetsListener(objectRef, this, objectRef2);
        WeakHashMap viewMap = ViewStore.viewMap;
        ViewInsets.setInsetsListener(rootLayout, insetsListener);
    }

    @Override
    public final void onViewBound(Bundle bundle, FragmentBinding viewBinding) {
        ChangePaperBinding binding = (ChangePaperBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        Toolbar toolbar = binding.toolbar;
        RecyclerView recyclerView = binding.recyclerView;
        View newPaperView = binding.newPaperView;
        setupToolbar(toolbar);
        // The current paper name is taken from the intent on every creation, also when the
        // screen is recreated with a saved state.
        String stringExtra = getIntent().getStringExtra("paper_name");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.currentPaperName = stringExtra;
        // Three papers a row, top to bottom (1 is VERTICAL).
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, 1));
        // Both spacings come from dimension resources read as floats and truncated to whole
        // pixels.
        recyclerView.addItemDecoration(new SpacingDecoration((int) getResources().getDimension(2131165983), (int) getResources().getDimension(2131165997), 0));
        MultiTypeAdapter adapter = this.paperListAdapter;
        recyclerView.setAdapter(adapter);
        adapter.registerBinder(PaperItem.class, this.paperItemBinder);
        // Index 0 selects which action the shared ClickHandler runs for the new-paper control.
        newPaperView.setOnClickListener(new ClickHandler(0, this));
    }

    @Override
    public final FragmentBinding createBinding() {
        // viewId tracks the view being looked up so the exception below names the first one
        // absent, and the root LinearLayout fills both root fields of the binding.
        View rootView = getLayoutInflater().inflate(2131492911, null, false);
        int viewId = 2131296359;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, 2131296359);
        if (appBar != null) {
            viewId = 2131296370;
            AppCompatTextView newPaperView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296370);
            if (newPaperView != null) {
                viewId = 2131296430;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131296430);
                if (recyclerView != null) {
                    LinearLayout root = (LinearLayout) rootView;
                    viewId = 2131296973;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, 2131296973);
                    if (toolbar != null) {
                        return new ChangePaperBinding(root, appBar, newPaperView, recyclerView, root, toolbar);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
