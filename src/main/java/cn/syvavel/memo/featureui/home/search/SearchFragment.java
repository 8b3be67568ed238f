/*
 * Runs a search screen: a search bar above a two-column staggered grid of notes, plus a tips area
 * whose message comes from one of two string resources. The constructor builds the list adapter
 * and a SearchMessageHandler tied to this fragment and the main looper. initViews wires the clear
 * button, a NoteTextWatcher and the cancel button to the bar, and registers a NoteItemBinder
 * backed by a SearchResultRenderer with the adapter. updateTips derives the clear button and tips
 * visibility from the edit text, and onViewStateRestored calls it after a restore.
 */
package cn.syvavel.memo.featureui.home.search;

import app.util.SharedHelper;

import F.L_2;

import app.insets.InsetsListener;

import app.databinding.SearchBarBinding;
import app.databinding.SearchBinding;

import app.click.ClearTextClickListener;

import app.newnote.callbacks.ClickHandler;
import app.newnote.callbacks.NoteTextWatcher;
import app.newnote.callbacks.SpacingDecoration;

import R3.h_2;
import R3.o_2;

import app.notelist.NoteItemBinder;
import app.notelist.NoteListAdapter;

import app.search.ui.HiltSearchFragmentBase;
import app.search.ui.SearchMessageHandler;
import app.search.ui.SearchResultRenderer;

import app.memo.callbacks.MemoViewModel;

import app.diff.DiffCallback;

import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.N_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Arrays;

public final class SearchFragment extends HiltSearchFragmentBase<SearchBinding> {
    /**
     * Activity-scoped MemoViewModel assigned in initViewModel; it stays null until that runs.
     */
    public MemoViewModel viewModel;

    /**
     * Built in the constructor on the main looper, so its messages are handled on the UI thread;
     * it lives as long as the fragment, across view recreations.
     */
    public final SearchMessageHandler handler;
    /**
     * One adapter for the fragment's whole life, built with a DiffCallback(7) and set on each new
     * RecyclerView in initViews.
     */
    public final NoteListAdapter adapter;
    /**
     * Set in initViews just before it is registered with the adapter, so it is null until the view
     * is first built.
     */
    public NoteItemBinder mNoteItemBinder;
    public SharedHelper navigator;

    public SearchFragment() {
        Looper searchLooper = Looper.getMainLooper();

        adapter = new NoteListAdapter(new DiffCallback(7));
        handler = new SearchMessageHandler(this, searchLooper);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        h_2.f(view, "view");

        // binding.root is read before super.onViewCreated, so the binding must already exist when
        // this runs; InsetsListener receives the code 6 and this fragment.
        L_2.u(binding.root, new InsetsListener(6, this));
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        l0.a_2 viewBinding = binding;
        h_2.c(viewBinding);
        SearchBinding searchbinding = (SearchBinding) viewBinding;
        AppCompatEditText editText = searchbinding.searchBar.searchEdit;
        h_2.e(editText, "searchEdit");
        Editable text = editText.getText();
        // Restored text that is non-null and for which Z3.h_2.Y returns false leaves the views as
        // they are; null text, or text it accepts, falls through to updateTips(false), which shows
        // the tips area.
        if (text != null && !Z3.h_2.Y(text)) {
            return;
        }
        updateTips(false);
    }

    @Override
    public final void initViewModel() {
        N_2 viewModelStoreOwner = getDefaultViewModelFactory();
        // Called on its own so that a detached fragment fails here with IllegalStateException
        // before the provider is built.
        requireActivity();
        // Keying the provider on the activity gives every fragment of that activity that asks for
        // MemoViewModel this way the same shared instance.
        this.viewModel = new ViewModelProvider(requireActivity(), viewModelStoreOwner).get(MemoViewModel.class);
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final SearchBinding createBinding(LayoutInflater inflater) {
        h_2.f(inflater, "inflater");
        // Inflated with no parent and attachToRoot false; the lookups below search only inside
        // this new tree.
        View rootView = inflater.inflate(2131492957, null, false);
        // Each lookup records its id so a missing view can be reported by name.
        int missingId = 2131296359;
        // The app bar is only checked for presence and is not passed into SearchBinding, yet its
        // absence still aborts with its id.
        if ((AppBarLayout) f4.a_2.h(rootView, 2131296359) != null) {
            missingId = 2131296704;
            AppCompatTextView noContentTipsView = (AppCompatTextView) f4.a_2.h(rootView, 2131296704);
            if (noContentTipsView != null) {
                missingId = 2131296821;
                RecyclerView recyclerView = (RecyclerView) f4.a_2.h(rootView, 2131296821);
                if (recyclerView != null) {
                    missingId = 2131296963;
                    LinearLayout tipsContainerView = (LinearLayout) f4.a_2.h(rootView, 2131296963);
                    if (tipsContainerView != null) {
                        missingId = 2131296973;
                        View searchbarView = f4.a_2.h(rootView, 2131296973);
                        if (searchbarView != null) {
                            // Search bar views are looked up inside searchbarView, so a failure
                            // there is reported through missingSearchbarId rather than missingId.
                            int missingSearchbarId = 2131296391;
                            AppCompatTextView cancelView = (AppCompatTextView) f4.a_2.h(searchbarView, 2131296391);
                            if (cancelView != null) {
                                missingSearchbarId = 2131296415;
                                ImageView clearView = (ImageView) f4.a_2.h(searchbarView, 2131296415);
                                if (clearView != null) {
                                    missingSearchbarId = 2131296557;
                                    // This image view is required but not kept in
                                    // SearchBarBinding.
                                    if ((ImageView) f4.a_2.h(searchbarView, 2131296557) != null) {
                                        LinearLayout searchbarLayout = (LinearLayout) searchbarView;
                                        AppCompatEditText searchEditView = (AppCompatEditText) f4.a_2.h(searchbarView, 2131296843);
                                        if (searchEditView != null) {
                                            // Reached only when every lookup succeeded; the search
                                            // bar view itself, cast to LinearLayout, becomes the
                                            // SearchBarBinding root.
                                            SearchBarBinding searchbar = new SearchBarBinding(searchbarLayout, cancelView, clearView, searchEditView);
                                            return new SearchBinding((RelativeLayout) rootView, noContentTipsView, recyclerView, tipsContainerView, searchbar);
                                        }
                                        // The id is set after the failed lookup because the other
                                        // inner checks set theirs before looking up; this lets the
                                        // shared throw below name the edit box.
                                        missingSearchbarId = 2131296843;
                                    }
                                }
                            }
                            String resourceName = searchbarView.getResources().getResourceName(missingSearchbarId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                    }
                }
            }
        }
        // Reached from any failed outer lookup; a missing recycler, for example, leaves missingId
        // at the recycler id, and getResourceName turns it into a package:type/entry name.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        l0.a_2 viewBinding = binding;
        h_2.c(viewBinding);
        SearchBinding searchbinding = (SearchBinding) viewBinding;
        SearchBarBinding searchBar = searchbinding.searchBar;
        ImageView clear = searchBar.clear;
        // searchEditRef.a carries the edit box into ClearTextClickListener for the clear button.
        o_2 searchEditRef = new o_2();
        searchEditRef.a = searchBar.searchEdit;
        View cancel = searchBar.cancel;
        clear.setOnClickListener(new ClearTextClickListener(searchEditRef, 1));
        ((AppCompatEditText) searchEditRef.a).addTextChangedListener(new NoteTextWatcher(1, this));
        // The text watcher and the cancel listener both receive this fragment, with codes 1 and 3.
        cancel.setOnClickListener(new ClickHandler(3, this));
        RecyclerView recyclerView = searchbinding.recyclerView;
        // Two spans laid out vertically, so notes fill two columns of uneven height.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The decoration gets two pixel sizes from dimension resources read through m(), cast down
        // from float, and the span count 2, matching the layout manager.
        recyclerView.addItemDecoration(new SpacingDecoration((int) m().getDimension(2131165983), (int) m().getDimension(2131165997), 2));
        NoteItemBinder noteItemBinder = new NoteItemBinder(new SearchResultRenderer(this, 1));
        this.mNoteItemBinder = noteItemBinder;
        NoteListAdapter listAdapter = this.adapter;
        listAdapter.registerBinder(noteItemBinder);
        recyclerView.setAdapter(listAdapter);
    }

    @Override
    public final void onDestroyView() {
        // A search still waiting for its 500 ms would read the binding, which goes with the view.
        handler.removeMessages(1);
        super.onDestroyView();
    }

    /**
     * isHideAll true still refreshes the clear button, then hides the tips area and returns,
     * leaving the noContentTips text as it was.
     */
    public final void updateTips(boolean isHideAll) {
        l0.a_2 viewBinding = binding;
        h_2.c(viewBinding);
        SearchBinding searchbinding = (SearchBinding) viewBinding;
        SearchBarBinding searchBar = searchbinding.searchBar;
        AppCompatEditText searchEdit = searchBar.searchEdit;
        h_2.e(searchEdit, "searchEdit");
        ImageView clear = searchBar.clear;
        h_2.e(clear, "clear");
        View tipsContainer = searchbinding.tipsContainer;
        h_2.e(tipsContainer, "tipsContainer");
        TextView noContentView = searchbinding.noContentTips;
        h_2.e(noContentView, "noContentTips");
        Editable text = searchEdit.getText();
        // The clear button is shown only when the text is non-null and Z3.h_2.Y returns false for
        // it; every other case hides it with GONE, freeing its space.
        if (text != null && !Z3.h_2.Y(text)) {
            Log.i("test", "1");
            clear.setVisibility(View.VISIBLE);
        } else {
            Log.i("test", "2");
            clear.setVisibility(View.GONE);
        }

        if (isHideAll) {
            tipsContainer.setVisibility(View.GONE);
            return;
        }
        // From here on the tips area always ends up visible; only the message differs.
        String tips = m().getString(2131886474);
        h_2.e(tips, "getString(...)");
        Editable currentText = searchEdit.getText();
        // With text present, the text is run through Z3.h_2.i0 and passed as the only format
        // argument of the tips string, and Arrays.copyOf(..., 1) just yields that one-element
        // array; with no text, a fixed string resource is shown instead.
        if (currentText != null && !Z3.h_2.Y(currentText)) {
            noContentView.setText(String.format(tips,
                    Arrays.copyOf(new Object[]{Z3.h_2.i0(String.valueOf(searchEdit.getText())).toString()}, 1)));
        } else {
            noContentView.setText(2131886470);
        }

        tipsContainer.setVisibility(View.VISIBLE);
    }
}
