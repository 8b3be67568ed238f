/*
 * Shows the folder list in a RecyclerView with pull-to-refresh and an add button. bindViewModel
 * must run before any load, because loadCategories and the dialog listeners read viewModel and
 * throw while it is null. loadCategories asks MemoViewModel.categoryLoader for folders, and the
 * result reaches renderUI through the categoryListResult observer rather than as a return value.
 * Row clicks go to a FolderMenuCallback of kind 0, which uses this fragment's context and
 * navigator.
 */
package app.notebook;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveDataKt;
import androidx.lifecycle.N_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.adapter.MultiTypeAdapter;
import app.coroutines.NoArgs;
import app.databinding.NoteBooksBinding;
import kotlin.jvm.internal.Intrinsics;
import app.action.RefreshAction;
import app.memo.callbacks.MemoViewModel;
import app.memo.callbacks.ResultLambda;
import app.newnote.callbacks.ClickHandler;
import app.newnote.callbacks.RowBinder;
import app.newnote.callbacks.NoteFragmentObserver;
import app.newnote.callbacks.SpacingDecoration;
import app.listener.RefreshListener;
import app.util.SharedHelper;
import viewbinding.FragmentBinding;

import cn.syvavel.memo.database.bean.CategoryWithNoteCount;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Page listing folders. Folders load on every resume: loadOnResume takes the place of the first-resume lazyLoad.
 */
public final class NoteBooksFragment extends HiltNoteBooksFragmentBase<NoteBooksBinding> {
    /**
     * Set once by onFirstVisible and never cleared in this class.
     */
    public boolean loaded;
    public SharedHelper navigator;
    /**
     * Set in bindViewModel; loadCategories and the create and delete branches of
     * FolderDialogClickListener throw if they read it while it is still null.
     */
    public MemoViewModel viewModel;
    /**
     * Created with the fragment, so the same adapter instance is configured and attached in
     * setupViews.
     */
    public final CategoryBaseAdapter adapter = new CategoryBaseAdapter();

    @Override
    public final void loadOnResume() {
        loadCategories();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void bindViewModel() {
        // The ViewModelProvider uses the activity as owner, so this MemoViewModel is shared with
        // other fragments of the same activity rather than tied to this one.
        N_2 viewModelStore = getDefaultViewModelFactory();
        requireActivity();
        MemoViewModel memoViewModel = new ViewModelProvider(requireActivity(), viewModelStore).get(MemoViewModel.class);
        // The observer follows this fragment's lifecycle and forwards each categoryListResult to
        // renderUI.
        LiveDataKt.observe(memoViewModel.categoryListResult, this,
                new NoteFragmentObserver(1, this, NoteBooksFragment.class, "renderUI",
                "renderUI(Lcn/syvavel/memo/domain/viewmodel/CategoryListResult;)V", 7));
        this.viewModel = memoViewModel;
    }

    // Loads the folders only the first time the page becomes visible.
    @Override
    public final void onFirstVisible() {
        // The loaded flag keeps repeated visibility from triggering extra loads. After the first
        // load, refreshes come from loadOnResume and pull-to-refresh.
        if (!this.loaded) {
            this.loaded = true;
            loadCategories();
        }
    }

    @Override
    public final NoteBooksBinding createBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The required children are looked up in turn, and i is set to each id before its lookup
        // so the exception names the first missing view.
        View viewInflate = inflater.inflate(2131492953, null, false);
        int i = 2131296521;
        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(viewInflate, 2131296521);
        if (floatingActionButton != null) {
            i = 2131296704;
            // This text view must be present, but it is not kept in the binding.
            if (((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131296704)) != null) {
                i = 2131296804;
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(viewInflate, 2131296804);
                if (smartRefreshLayout != null) {
                    // The inflated root must be a FrameLayout; any other root type makes this cast
                    // throw ClassCastException.
                    FrameLayout frameLayout = (FrameLayout) viewInflate;
                    i = 2131296821;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131296821);
                    if (recyclerView != null) {
                        i = 2131296963;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131296963);
                        if (linearLayout != null) {
                            return new NoteBooksBinding(frameLayout, floatingActionButton, smartRefreshLayout, recyclerView, linearLayout);
                        }
                    }
                }
            }
        }
        // Reached only when one of the required child views is null.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void setupViews() {
        FragmentBinding buttonBinding = binding;
        Intrinsics.checkNotNull(buttonBinding);
        View addButton = ((NoteBooksBinding) buttonBinding).addButton;
        FragmentBinding listBinding = binding;
        Intrinsics.checkNotNull(listBinding);
        RecyclerView recyclerView = ((NoteBooksBinding) listBinding).recyclerView;
        FragmentBinding refreshBinding = binding;
        Intrinsics.checkNotNull(refreshBinding);
        SmartRefreshLayout refreshLayout = ((NoteBooksBinding) refreshBinding).refreshLayout;
        // ClickHandler kind 2 handles the add button and RefreshListener kind 1 handles the
        // pull-to-refresh gesture.
        addButton.setOnClickListener(new ClickHandler(2, this));
        refreshLayout.setOnRefreshListener(new RefreshListener(1, this));
        getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        // simpleNotify is set before the adapter is attached to the list.
        multiTypeAdapter.simpleNotify = true;
        int horizontalSpacing = (int) m().getDimension(2131165972);
        int verticalSpacing = (int) m().getDimension(2131165974);
        // The item spacing comes from two dimension resources, truncated to whole pixels by the
        // int casts.
        recyclerView.addItemDecoration(new SpacingDecoration(horizontalSpacing, verticalSpacing, 1));
        recyclerView.setLayoutManager(linearLayoutManager);
        Class<CategoryWithNoteCount> itemClass = CategoryWithNoteCount.class;
        FolderMenuCallback folderMenuCallback = new FolderMenuCallback(this, 0);
        // Rows of CategoryWithNoteCount use RowBinder kind 3, which gets the kind 0
        // FolderMenuCallback for item clicks.
        multiTypeAdapter.registerBinder(itemClass, new RowBinder(3, folderMenuCallback));
        recyclerView.setAdapter(multiTypeAdapter);
    }

    public final void loadCategories() {
        R3.o_2 objectRef = new R3.o_2();
        FragmentBinding fragmentBinding = binding;
        Intrinsics.checkNotNull(fragmentBinding);
        // The refresh layout is stored in field a of the holder passed to RefreshAction kind 3,
        // which is then wrapped in ResultLambda with the view model.
        objectRef.a = ((NoteBooksBinding) fragmentBinding).refreshLayout;
        MemoViewModel memoViewModel = this.viewModel;
        // viewModel must already be set by bindViewModel; otherwise this throws before any load
        // starts.
        if (memoViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        RefreshAction refreshLoader = new RefreshAction(objectRef, 3);
        // Each call passes a new NoArgs and 500L to categoryLoader. The result is delivered
        // to renderUI through the categoryListResult observer.
        memoViewModel.categoryLoader.execute(new NoArgs(), 500L, new ResultLambda(refreshLoader, memoViewModel, 2));
    }
}
