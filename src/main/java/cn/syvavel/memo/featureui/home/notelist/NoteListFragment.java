/*
 * Shows notes in a two-column staggered grid with pull-to-refresh, an add button and a back
 * control. onCreate() reads the arguments that hasParams() uses to choose the title, the app bar
 * visibility and the loader. initViewModel() takes an activity-scoped MemoViewModel and, only in
 * all-notes mode, hooks its noteListResult to a NoteFragmentObserver that names renderUI.
 * lazyLoad() loads once, loadOnResume() reloads on every call, and both go through loadNotes().
 * loadNotes() requires that the binding exists and that initViewModel() has already run.
 */
package cn.syvavel.memo.featureui.home.notelist;

import app.action.RefreshAction;
import app.coroutines.NoParams;
import app.databinding.NoteListBinding;
import app.diff.DiffCallback;
import app.listener.RefreshListener;
import app.memo.callbacks.HomeActionLambda;
import app.memo.callbacks.MemoViewModel;
import app.memo.callbacks.ResultLambda;
import app.newnote.callbacks.InsetsListener;
import app.newnote.callbacks.RowBinder;
import app.newnote.callbacks.NoteFragmentObserver;
import app.newnote.callbacks.SpacingDecoration;
import app.notelist.AddNoteClickListener;
import app.notelist.HiltNoteListFragmentBase;
import app.notelist.NoteListAdapter;
import app.ui.callbacks.UiCallback;
import app.ui.util.NoteDataUtils;
import app.util.SharedHelper;

import F.L_2;
import F.Y_2;

import R3.h_2;
import R3.o_2;

import l0.a_2;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.N_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.syvavel.memo.database.bean.Category;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.WeakHashMap;

/**
 * 笔记列表 Fragment。
 *
 * <p>带 {@code params_item}（分类）或 {@code params_item_type == 1} 时只加载该分类的笔记，
 * 否则加载全部笔记并订阅 ViewModel 的列表结果。</p>
 */
public final class NoteListFragment extends HiltNoteListFragmentBase<NoteListBinding> {
    public SharedHelper navigator;
    // 参数 params_item 传入的分类
    public Category category;
    // 参数 params_item_type
    public int contentType;
    // 是否已触发首次加载
    public boolean dataLoaded;
    public MemoViewModel viewModel;
    /**
     * The adapter is created once per fragment instance, so the same adapter is given a binder and
     * set on the RecyclerView each time setupViews() runs.
     */
    public final NoteListAdapter adapter = new NoteListAdapter(new DiffCallback(7));

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        h_2.f(view, "view");
        Log.i("test", " " + this + " , is onViewCreated");
        super.onViewCreated(view, bundle);
        a_2 base = binding;
        h_2.c(base);
        NoteListBinding binding = (NoteListBinding) base;

        // This re-reads the same binding field, so insetsBinding is the same object as binding.
        a_2 base1 = binding;
        h_2.c(base1);
        NoteListBinding insetsBinding = (NoteListBinding) base1;
        o_2 holder = new o_2();
        holder.a = insetsBinding.appBar;
        RelativeLayout root = insetsBinding.rootLayout;

        // Selector 2 chooses the note-list variant of InsetsListener; the listener receives the
        // holder that wraps the app bar.
        InsetsListener listener = new InsetsListener(holder, 2, this);
        WeakHashMap map = Y_2.a;
        L_2.u(root, listener);
    }

    /**
     * 获取 MemoViewModel；无分类参数时订阅全部笔记的列表结果。
     */
    @Override
    public final void initViewModel() {
        Log.i("test", "initViewModel : " + this);
        N_2 factory = getDefaultViewModelFactory();
        // requireActivity() throws if the fragment is not attached, so this call fails before any
        // provider is built.
        requireActivity();

        // Scoped to the activity, so every NoteListFragment in the same activity receives the same
        // MemoViewModel instance.
        MemoViewModel model = new ViewModelProvider(requireActivity(), factory)
                .get(MemoViewModel.class);
        // Only all-notes mode subscribes here. Category mode receives its results through the
        // callback passed in loadNotes().
        if (!hasParams()) {
            f4.a_2.s(this, model.noteListResult,
                    new NoteFragmentObserver(1, this, NoteListFragment.class, "renderUI", "renderUI(Lcn/syvavel/memo/domain/viewmodel/NoteListResult;)V", 8));
        }
        // loadNotes() throws while this field is still null, so initViewModel() must run before
        // any load.
        viewModel = model;
        Log.i("test", "fragment : " + this + " : view model = " + model);
    }

    /**
     * 只在第一次调用时加载笔记。
     */
    @Override
    public final void lazyLoad() {
        // The flag is set before loading starts, so even if loadNotes() throws, later calls do not
        // load again.
        if (!dataLoaded) {
            dataLoaded = true;
            loadNotes();
        }
    }

    @Override
    public final NoteListBinding inflateBinding(LayoutInflater inflater) {
        h_2.f(inflater, "inflater");
        // Inflated with a null parent and attachToRoot false, so the returned view is the layout's
        // root, which is later cast to RelativeLayout.
        View view = inflater.inflate(2131492974, null, false);
        // i advances only after each lookup succeeds, so on failure it names the first view not
        // found, and that name goes into the exception.
        int i = 2131296359;
        // 按 ID 查找子 View
        AppBarLayout appBar = (AppBarLayout) f4.a_2.h(view, 2131296359);
        if (appBar != null) {
            i = 2131296370;
            AppCompatTextView backText = (AppCompatTextView) f4.a_2
                    .h(view, 2131296370);
            if (backText != null) {
                i = 2131296521;
                FloatingActionButton addButton = (FloatingActionButton) f4.a_2
                        .h(view, 2131296521);
                if (addButton != null) {
                    i = 2131296704;
                    // This text view is only checked for presence and is not kept in the binding.
                    if ((AppCompatTextView) f4.a_2.h(view, 2131296704) != null) {
                        i = 2131296804;
                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) f4.a_2
                                .h(view, 2131296804);
                        if (refreshLayout != null) {
                            RelativeLayout root = (RelativeLayout) view;
                            i = 2131296821;
                            RecyclerView recyclerView = (RecyclerView) f4.a_2
                                    .h(view, 2131296821);
                            if (recyclerView != null) {
                                i = 2131296963;
                                LinearLayout layout = (LinearLayout) f4.a_2
                                        .h(view, 2131296963);
                                if (layout != null) {
                                    i = 2131296971;
                                    AppCompatTextView titleText = (AppCompatTextView) f4.a_2
                                            .h(view, 2131296971);
                                    if (titleText != null) {
                                        // The root is passed twice: as the binding root and as the
                                        // rootLayout that onViewCreated() reads.
                                        return new NoteListBinding(root, appBar, backText,
                                                addButton, refreshLayout, root,
                                                recyclerView, layout, titleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // 找不到某个 View → 抛出异常
        String name = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * 配置标题、下拉刷新、按钮点击和瀑布流列表。
     */
    @Override
    public final void setupViews() {
        a_2 base = binding;
        h_2.c(base);
        NoteListBinding binding = (NoteListBinding) base;

        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        View addButton = binding.addButton;

        RecyclerView recyclerView = binding.recyclerView;
        AppBarLayout appBar = binding.appBar;
        TextView titleText = binding.titleText;

        Category category = this.category;

        View backButton = binding.backText;

        // Category mode can run without a category when contentType is 1. That case, and a
        // category whose content is null, take the inner else branch and show the fixed string.
        if (hasParams()) {
            // ---- 分类参数模式 ----
            appBar.setVisibility(View.VISIBLE);
            if (category != null && category.getContent() != null) {
                Object defaultCategories = NoteDataUtils.DEFAULT_CATEGORIES;
                titleText.setText(NoteDataUtils.getCategoryDisplayName(O(), category));
            } else {
                titleText.setText(m().getString(2131886565));
            }
        } else {
            // ---- 全部笔记模式 ----
            appBar.setVisibility(View.GONE);
            titleText.setText(m().getString(2131886565));
        }

        // Selector 2 picks this fragment's behaviour in RefreshListener.
        refreshLayout.setOnRefreshListener(new RefreshListener(2, this));

        // AddNoteClickListener selector 0 serves the add button and selector 1 serves the back
        // control.
        AddNoteClickListener addBtnListener = new AddNoteClickListener(this, 0);
        addButton.setOnClickListener(addBtnListener);
        backButton.setOnClickListener(new AddNoteClickListener(this, 1));

        // Two spans stacked vertically give the two-column grid, where items keep their own
        // heights.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // getDimension returns a float, and the cast truncates it to whole pixels. The final 2
        // matches the layout manager's span count.
        recyclerView.addItemDecoration(new SpacingDecoration((int) m().getDimension(2131165983), (int) m().getDimension(2131165997), 2));

        RowBinder itemAdapter = new RowBinder(4, new UiCallback(6, this));

        NoteListAdapter listAdapter = this.adapter;
        // The binder is registered before the adapter is attached to the RecyclerView.
        listAdapter.registerBinder(itemAdapter);
        recyclerView.setAdapter(listAdapter);
    }

    /**
     * 加载笔记：有分类参数时按分类加载，否则加载全部笔记。
     */
    public final void loadNotes() {
        a_2 base = binding;
        h_2.c(base);
        NoteListBinding binding = (NoteListBinding) base;

        // The refresh layout goes into an o_2 holder because both load callbacks receive the
        // holder rather than the view.
        o_2 refreshRef = new o_2();
        refreshRef.a = binding.refreshLayout;

        if (hasParams()) {
            // ---- 分类参数模式 ----
            MemoViewModel viewModel = this.viewModel;
            // An unset viewModel leads to h_2.l with the field name and then throw null, which
            // raises NullPointerException.
            if (viewModel == null) {
                h_2.l("viewModel");
                throw null;
            }
            // This may be null when the mode came only from contentType 1; it is passed to the
            // loader as is.
            Category category = this.category;

            // HomeActionLambda with selector 9 gets the refresh holder, and the UiCallback that
            // wraps it becomes the completion callback.
            HomeActionLambda action = new HomeActionLambda(this, 9, refreshRef);
            viewModel.categoryNotesLoader.execute(category, 300L, new UiCallback(action, 4, false));
        } else {
            // ---- 全部笔记模式 ----
            MemoViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                h_2.l("viewModel");
                throw null;
            }
            // The all-notes loader takes NoParams as its input, and the ResultLambda receives both
            // the refresh action and the ViewModel.
            RefreshAction action = new RefreshAction(refreshRef, 4);
            viewModel.allNotesLoader.execute(new NoParams(), 100L, new ResultLambda(action, viewModel, 4));
        }
    }

    public final SharedHelper getNavigator() {
        SharedHelper nav = this.navigator;
        // A navigator that was never set leads to h_2.l with the field name and then throw null,
        // so this method never returns null.
        if (nav != null) {
            return nav;
        }

        h_2.l("navigator");
        throw null;
    }

    /**
     * 传入了分类，或 {@code params_item_type == 1} 时为分类参数模式。
     */
    public final boolean hasParams() {
        // For example, category null with contentType 0 gives false (all notes), while contentType
        // 1 gives true even without a category.
        return category != null || contentType == 1;
    }

    /**
     * 从 arguments 读取分类和列表类型。
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.i("test", " " + this + " , is onCreate");
        // Without arguments, category stays null and contentType stays 0, so hasParams() is false.
        Bundle args = getArguments();
        if (args != null) {
            category = (Category) args.getParcelable("params_item");
            // Bundle.getInt returns 0 when the key is missing, which selects all-notes mode unless
            // a category was passed.
            contentType = args.getInt("params_item_type");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        h_2.f(inflater, "inflater");

        Log.i("test", " " + this + " , is onCreateView");

        return super.onCreateView(inflater, group, bundle);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * 每次回到前台时重新加载笔记列表。
     */
    @Override
    public final void loadOnResume() {
        Log.i("test3", "NotelistFragment onResume");
        // No flag guards this call, unlike lazyLoad(), so every call reloads; it also leaves
        // dataLoaded unchanged.
        this.loadNotes();
    }
}
