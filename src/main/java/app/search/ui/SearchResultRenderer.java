/*
 * Callback object for search results, with two roles. As a one-argument function it receives the
 * query result list, tells the fragment whether anything was found, and submits either F3.p_2.a or
 * the sorted list to the adapter. As a three-argument function it handles a click on a note row.
 * The more icon opens a SearchNotePopup to the left of the view. The delete icon stamps the
 * rubbish time and saves the note. Any other view records a "search_res" event and opens the note
 * editor.
 */
package app.search.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;

import app.notelist.NoteListAdapter;

import app.memo.callbacks.MemoViewModel;

import app.util.SharedHelper;

import cn.syvavel.memo.R;
import cn.syvavel.memo.database.bean.NoteWithCategories;
import cn.syvavel.memo.featureui.home.search.SearchFragment;
import cn.syvavel.memo.featureui.home.search.SearchNotePopup;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchResultRenderer extends Lambda implements Function1, Function3 {
    public final SearchFragment fragment;

    public SearchResultRenderer(SearchFragment searchFragment, int kind) {
        // kind 1 is the three-argument item action, otherwise the one-argument result callback
        super(kind == 1 ? 3 : 1);
        this.fragment = searchFragment;
    }

    @Override
    public Object invoke(Object data) {
        List list = (List) data;
        SearchFragment searchFragment = this.fragment;
        NoteListAdapter noteListAdapter = searchFragment.adapter;
        Log.i("test3", "renderUI data = " + list);
        // updateTips gets true only for a non-null, non-empty list, so a null result and an empty
        // result show the same tips.
        searchFragment.updateTips(!(list == null || list.isEmpty()));
        if (list == null || list.isEmpty()) {
            // Null and empty results both replace the adapter's contents with F3.p_2.a rather than
            // leaving old rows in place.
            noteListAdapter.submitList(F3.p_2.a);
            return Unit.INSTANCE;
        }
        // ordered by preset flag, pin time and update time
        noteListAdapter.submitList(CollectionsKt.reversed(CollectionsKt.sortedWith(list, com.bumptech.glide.c_2.l(NoteSortSelector.PRESET, NoteSortSelector.PIN_TOP, NoteSortSelector.UPDATE_TIME))));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object vw, Object obj, Object i) {
        View view = (View) vw;
        NoteWithCategories noteWithCategories = (NoteWithCategories) obj;
        ((Number) i).intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(noteWithCategories, "noteWithCategories");
        int id = view.getId();
        SearchFragment searchFragment = this.fragment;
        if (id == R.id.note_sign_more) {
            searchFragment.O();
            PopupInfo popupInfo = new PopupInfo();
            Boolean falseValue = Boolean.FALSE;
            // The popup is destroyed on dismiss, drawn 30 left and 60 down from the anchor on its
            // left side, with no shadow background but with blur.
            popupInfo.isDestroyOnDismiss = true;
            popupInfo.offsetX = -30;
            popupInfo.offsetY = 60;
            popupInfo.popupPosition = PopupPosition.Left;
            popupInfo.hasShadowBg = falseValue;
            popupInfo.hasBlurBg = true;
            popupInfo.atView = view;
            Context context = searchFragment.O();
            BasePopupView popupView = new SearchNotePopup(noteWithCategories, searchFragment, context);
            // popupInfo is assigned before s(), so the popup holds this configuration when it is
            // shown.
            popupView.popupInfo = popupInfo;
            popupView.s();
            return Unit.INSTANCE;
        }
        if (id == R.id.iv_delete) {
            // This does the same as the popup's delete entry: it sets the rubbish time to now and
            // saves, with no toggle.
            noteWithCategories.getNote().setRubish(System.currentTimeMillis());
            MemoViewModel viewModel = searchFragment.viewModel;
            if (viewModel != null) {
                viewModel.updateNote(noteWithCategories);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        MobclickAgent.onEvent(searchFragment.O(), "search_res");
        // navigator is set by inject in HiltSearchFragmentBase, so a click that arrives before
        // attach ends in the throw below.
        SharedHelper navigator = searchFragment.navigator;
        if (navigator != null) {
            navigator.openNoteEditor(searchFragment, noteWithCategories);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        throw null;
    }
}
