/*
 * Lists NoteWithCategories items in a two-column staggered grid and lets the user restore, delete
 * or select them, with header rows that switch between an info row, a selection row and a tips
 * area. initViewModel fetches the activity-shared MemoViewModel and subscribes a
 * NoteFragmentObserver, which names renderUI, to its noteListState; loadData asks that view model
 * to loadNotes. initViews connects each header button to a RubbishClickListener action code or to
 * an EmptyBinClickListener. updateSelectionMode lays out the header and the binder's edit mode,
 * and confirmDelete shows a confirmation dialog, or a toast when the list has nothing in it.
 */
package cn.syvavel.memo.featureui.settings;

import cn.syvavel.memo.R;
import app.util.EmptyBinClickListener;
import app.util.SharedHelper;

import F.A0_2;
import F.L_2;
import F.y0_2;
import F.z0_2;

import app.databinding.RubbishBinding;

import app.memo.callbacks.MemoViewModel;

import app.newnote.callbacks.AppBarInsetsListener;
import app.newnote.callbacks.NoteFragmentObserver;
import app.newnote.callbacks.SpacingDecoration;

import R3.h_2;
import R3.o_2;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.notelist.SimpleMultiTypeAdapter;

import app.notelist2.HiltRubbishFragmentBase;
import app.notelist2.EditableNoteItemBinder;
import app.notelist2.RubbishCallback;
import app.notelist2.RubbishClickListener;

import app.dialog.MessageDialogBuilder;

import app.ui.util.DialogActionListener;

import app.ui.util.EmptyDialogClickListener;

import app.adapter.MultiTypeAdapter;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.N_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.c_2;

import cn.syvavel.memo.database.bean.NoteWithCategories;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Collection;

public final class RubbishFragment extends HiltRubbishFragmentBase<RubbishBinding> {
    /**
     * Null until initViewModel; read it through getViewModel, which fails fast when it is unset.
     */
    public MemoViewModel viewModel;
    /**
     * Created with the fragment and set on each new RecyclerView in initViews; confirmDelete reads
     * its collection.
     */
    public final SimpleMultiTypeAdapter multiTypeAdapter = new SimpleMultiTypeAdapter();
    /**
     * Holds the EditableNoteItemBinder created in initViews; it is null before then, which
     * updateSelectionMode checks for.
     */
    public EditableNoteItemBinder noteAdapter;
    public SharedHelper navigator;
    /**
     * Not assigned in this class; updateSelectionMode reads it to choose the header row and the
     * binder's edit mode, so callers set it before calling.
     */
    public boolean selectionMode;

    /**
     * Every resume reloads the notes through the view model.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.loadData();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        h_2.f(view, "view");
        // The binding is read before super.onViewCreated, so it must already be created when this
        // runs.
        RubbishBinding rootBinding = this.binding;
        h_2.c(rootBinding);
        View root = rootBinding.root;
        h_2.e(root, "root");
        Window window = this.requireActivity().getWindow();
        c_2 controller;
        // SDK 30 and up gets A0_2, 26 to 29 gets z0_2 and anything older gets y0_2, all built on
        // the activity window; both flags are then set to true.
        if (Build.VERSION.SDK_INT >= 30) {
            controller = new A0_2(window);
        } else if (Build.VERSION.SDK_INT >= 26) {
            controller = new z0_2(window);
        } else {
            controller = new y0_2(window);
        }

        controller.N(true);
        controller.O(true);
        RubbishBinding rubbishBinding = this.binding;
        h_2.c(rubbishBinding);
        // The recycler view and info grid reach AppBarInsetsListener through rv.element and infoGridRef.element.
        // The listener is attached to the appbar before super.onViewCreated runs.
        ObjectRef rv = new ObjectRef();

        rv.element = rubbishBinding.recyclerView;
        ObjectRef infoGridRef = new ObjectRef();

        infoGridRef.element = rubbishBinding.infoGrid;
        L_2.u(rubbishBinding.appbar, new AppBarInsetsListener(this, rv, infoGridRef));
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void initViewModel() {
        N_2 viewModelStoreOwner = getDefaultViewModelFactory();
        requireActivity();
        MemoViewModel noteViewModel = new ViewModelProvider(requireActivity(), viewModelStoreOwner).get(MemoViewModel.class);
        // The observer carries this fragment and a descriptor of renderUI taking a NoteListResult,
        // and f4.a_2.s ties it to this fragment; the viewModel field is assigned only after this
        // subscription.
        f4.a_2.s(this, noteViewModel.noteListState, new NoteFragmentObserver(1, this, RubbishFragment.class, "renderUI", "renderUI(Lcn/syvavel/memo/domain/viewmodel/NoteListResult;)V", 9));
        this.viewModel = noteViewModel;
    }

    @Override
    public final void loadData() {
        // Goes through getViewModel, so a call made before initViewModel throws instead of reading
        // a null field.
        getViewModel().loadNotes();
    }

    @Override
    public final RubbishBinding createBinding(LayoutInflater inflater) {
        h_2.f(inflater, "inflater");
        View rootView = inflater.inflate(2131492956, null, false);
        // Each lookup records its id so a missing view can be reported by name.
        int missingId = 2131296344;
        AppCompatTextView selectAllBtnView = (AppCompatTextView) f4.a_2.h(rootView, 2131296344);
        if (selectAllBtnView != null) {
            missingId = 2131296359;
            AppBarLayout appbarView = (AppBarLayout) f4.a_2.h(rootView, 2131296359);
            if (appbarView != null) {
                missingId = 2131296370;
                AppCompatTextView restoreBtnView = (AppCompatTextView) f4.a_2.h(rootView, 2131296370);
                if (restoreBtnView != null) {
                    missingId = 2131296458;
                    // This id, and the two other ids checked the same way below, are required but
                    // not kept in RubbishBinding; a missing one still aborts with its id.
                    if ((AppCompatTextView) f4.a_2.h(rootView, 2131296458) != null) {
                        missingId = 2131296463;
                        TextView clearStatusView = (TextView) f4.a_2.h(rootView, 2131296463);
                        if (clearStatusView != null) {
                            missingId = 2131296502;
                            AppCompatTextView deleteBtnView = (AppCompatTextView) f4.a_2.h(rootView, 2131296502);
                            if (deleteBtnView != null) {
                                missingId = 2131296638;
                                TableLayout infoGridView = (TableLayout) f4.a_2.h(rootView, 2131296638);
                                if (infoGridView != null) {
                                    missingId = 2131296704;
                                    if ((AppCompatTextView) f4.a_2.h(rootView, 2131296704) != null) {
                                        missingId = 2131296806;
                                        TextView rubbishDateView = (TextView) f4.a_2.h(rootView, 2131296806);
                                        if (rubbishDateView != null) {
                                            missingId = 2131296807;
                                            TextView rubbishSizeView = (TextView) f4.a_2.h(rootView, 2131296807);
                                            if (rubbishSizeView != null) {
                                                RelativeLayout rootLayout = (RelativeLayout) rootView;
                                                missingId = 2131296817;
                                                TableRow selectionRowView = (TableRow) f4.a_2.h(rootView, 2131296817);
                                                if (selectionRowView != null) {
                                                    missingId = 2131296818;
                                                    TableRow infoRowView = (TableRow) f4.a_2.h(rootView, 2131296818);
                                                    if (infoRowView != null) {
                                                        missingId = 2131296821;
                                                        RecyclerView rvView = (RecyclerView) f4.a_2.h(rootView, 2131296821);
                                                        if (rvView != null) {
                                                            missingId = 2131296963;
                                                            LinearLayout tipsContainerView = (LinearLayout) f4.a_2.h(rootView, 2131296963);
                                                            if (tipsContainerView != null) {
                                                                missingId = 2131296964;
                                                                if ((LinearLayout) f4.a_2.h(rootView, 2131296964) != null) {
                                                                    // The root RelativeLayout fills both the root slot
                                                                    // and a second slot in the binding.
                                                                    return new RubbishBinding(rootLayout, selectAllBtnView, appbarView, restoreBtnView, clearStatusView,
                                                                            deleteBtnView, infoGridView, rubbishDateView, rubbishSizeView, rootLayout, selectionRowView,
                                                                            infoRowView, rvView, tipsContainerView);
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

        // Reached from the first failed lookup, whose id was recorded just before it was tried.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        RubbishBinding rubbishBinding = this.binding;
        h_2.c(rubbishBinding);

        RecyclerView rv = rubbishBinding.recyclerView;
        View restoreBtn = rubbishBinding.restoreBtn;
        View deleteBtn = rubbishBinding.deleteBtn;
        // The select-all button goes into a holder, so EmptyBinClickListener and the click wiring
        // below share one reference.
        o_2 selectAllBtn = new o_2();

        selectAllBtn.a = rubbishBinding.selectAllBtn;
        View rubbishDate = rubbishBinding.rubbishDate;
        View rubbishSize = rubbishBinding.rubbishSize;
        View clearStatus = rubbishBinding.clearStatus;

        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv.addItemDecoration(new SpacingDecoration((int) this.m().getDimension(2131165983), (int) this.m().getDimension(2131165997), 2));
        // The binder is kept in noteAdapter so that updateSelectionMode can later toggle its edit
        // mode and clear its selection.
        EditableNoteItemBinder binder = this.noteAdapter = new EditableNoteItemBinder(new RubbishCallback(this));
        MultiTypeAdapter adapter = this.multiTypeAdapter;
        adapter.registerBinder(NoteWithCategories.class, binder);
        rv.setAdapter(adapter);
        // RubbishClickListener gets this fragment and an action code that matches its view: 0
        // restore, 1 select all, 2 date, 3 size, 4 clear status.
        restoreBtn.setOnClickListener(new RubbishClickListener(this, 0));
        // Delete uses EmptyBinClickListener with code 3 and the select-all holder rather than a
        // RubbishClickListener.
        deleteBtn.setOnClickListener(new EmptyBinClickListener(this, 3, selectAllBtn));
        ((AppCompatTextView) selectAllBtn.a).setOnClickListener(new RubbishClickListener(this, 1));
        rubbishDate.setOnClickListener(new RubbishClickListener(this, 2));
        rubbishSize.setOnClickListener(new RubbishClickListener(this, 3));
        clearStatus.setOnClickListener(new RubbishClickListener(this, 4));
    }

    public final MemoViewModel getViewModel() {
        MemoViewModel noteViewModel = this.viewModel;
        if (noteViewModel == null) {
            // h_2.l receives the text viewNoteMode; throw null then raises a NullPointerException
            // if that call returns normally.
            h_2.l("viewNoteMode");
            throw null;
        }
        return noteViewModel;
    }

    /**
     * The selected flag decides whether the header is active; within that, the selectionMode field
     * decides which row shows. For example, selected true with selectionMode false shows the info
     * row, hides the tips and the selection row, keeps the inactive label, turns edit mode off and
     * clears the selection.
     */
    public final void updateSelectionMode(boolean selected) {
        RubbishBinding rubbishBinding = this.binding;
        h_2.c(rubbishBinding);

        AppCompatTextView selectAllText = rubbishBinding.selectAllBtn;
        View linearSelectArea = rubbishBinding.tipsContainer;
        View relativeSelectionMode = rubbishBinding.selectionRow;
        View infoRow = rubbishBinding.infoRow;

        // selected false hides both rows, shows the tips area and makes the select-all button
        // unclickable, whatever selectionMode holds.
        if (selected) {
            selectAllText.setClickable(true);
            linearSelectArea.setVisibility(View.GONE);
            if (this.selectionMode) {
                relativeSelectionMode.setVisibility(View.VISIBLE);
                infoRow.setVisibility(View.GONE);
                selectAllText.setText(this.m().getText(2131886128));
            } else {
                relativeSelectionMode.setVisibility(View.GONE);
                infoRow.setVisibility(View.VISIBLE);
                selectAllText.setText(this.m().getText(2131886113));
            }
        } else {
            relativeSelectionMode.setVisibility(View.GONE);
            infoRow.setVisibility(View.GONE);
            linearSelectArea.setVisibility(View.VISIBLE);
            selectAllText.setText(this.m().getText(2131886113));
            selectAllText.setClickable(false);
        }

        // Edit mode follows the selection state; leaving it drops the current selection.
        if (this.selectionMode) {
            EditableNoteItemBinder binder = this.noteAdapter;
            if (binder != null) {
                binder.editMode = true;
            }
        } else {
            EditableNoteItemBinder binder = this.noteAdapter;
            if (binder != null) {
                binder.editMode = false;
            }

            if (binder != null) {
                binder.selected.clear();
            }
        }
    }

    public final void confirmDelete() {
        // A null collection is treated like an empty one, so both cases get the toast rather than
        // the dialog.
        Collection collection = this.multiTypeAdapter.getCollection();
        if (collection != null && !collection.isEmpty()) {
            // O() supplies the Context for the dialog and for its message text.
            Context context = this.O();
            MessageDialogBuilder builder = new MessageDialogBuilder(context);
            builder.setTitle(2131886507);
            builder.message = context.getText(2131886437);
            builder.setNegativeButton(2131886442, new EmptyDialogClickListener(0));
            // The positive button hands this fragment to DialogActionListener with code 2; the
            // negative one gets EmptyDialogClickListener(0).
            builder.setPositiveButton(2131886506, new DialogActionListener(2, this));
            builder.show();
        } else {
            Toast.makeText(this.O(), R.string.rubbish_is_empty, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            bundle.getString("param1");
            bundle.getString("param2");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        h_2.f(inflater, "inflater");
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
