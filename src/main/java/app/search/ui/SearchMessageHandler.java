/*
 * A Handler with two modes, chosen by which constructor is used. With a SearchFragment (kind 0),
 * message 1 runs a search: it reads the search box text, stores it as the item binder's keyword,
 * and either renders an empty result or queries the repository with a callback that renders the
 * rows. With the no-argument constructor (kind 1), dialog button messages go to the listener held
 * in message.obj, and the dialog is taken from target as a WeakReference.
 */
package app.search.ui;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;


import app.notelist.NoteItemBinder;

import app.databinding.SearchBinding;

import app.flow.UseCase;

import app.memo.callbacks.HomeActionLambda;
import app.memo.callbacks.MemoViewModel;

import cn.syvavel.memo.featureui.home.search.SearchFragment;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class SearchMessageHandler extends Handler {
    public final int kind;
    /**
     * In kind 0 target holds the fragment. In kind 1 the code casts it to a WeakReference to the
     * dialog.
     */
    public Object target;

    public SearchMessageHandler(SearchFragment searchFragment, Looper looper) {
        super(looper, null);
        this.kind = 0;
        this.target = searchFragment;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(message, "msg");
                super.handleMessage(message);
                if (message.what == 1) {
                    // Any pending messages with what 1 are dropped, so only the one being handled
                    // runs a query.
                    removeMessages(1);
                    SearchFragment searchFragment = (SearchFragment) this.target;
                    l0.a_2 fragmentBinding = searchFragment.binding;
                    Intrinsics.checkNotNull(fragmentBinding);
                    // String.valueOf turns the Editable into a String, which then goes through
                    // Z3.h_2.i0 before it becomes the keyword.
                    String keyword = Z3.h_2.i0(String.valueOf(((SearchBinding) fragmentBinding).searchBar.searchEdit.getText())).toString();
                    NoteItemBinder noteItemBinder = searchFragment.mNoteItemBinder;
                    if (noteItemBinder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mNoteItemBinder");
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter(keyword, "keyWord");
                    // The binder keeps the keyword so the rows it binds can use the current search
                    // text.
                    noteItemBinder.keyword = keyword;
                    MemoViewModel memoViewModel = searchFragment.viewModel;
                    if (memoViewModel != null) {
                        SearchResultRenderer renderer = new SearchResultRenderer(searchFragment, 0);
                        // When Z3.h_2.Y(keyword) is true, the renderer gets null, and
                        // SearchResultRenderer treats null like an empty list.
                        if (Z3.h_2.Y(keyword)) {
                            renderer.invoke(null);
                        } else {
                            UseCase.query(memoViewModel.repository, keyword, new HomeActionLambda(renderer, 6, memoViewModel));
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                return;
            default: {
                // button clicks (-1..-3) go to the listener, 1 dismisses the dialog
                int what = message.what;
                if (what != -3 && what != -2 && what != -1) {
                    if (what == 1) {
                        ((DialogInterface) message.obj).dismiss();
                    }
                } else {
                    ((DialogInterface.OnClickListener) message.obj)
                            .onClick((DialogInterface) ((WeakReference) this.target).get(), message.what);
                }
                return;
            }
        }
    }

    /**
     * kind 1 starts with target null, and button messages need target to hold a WeakReference to
     * the dialog.
     */
    public SearchMessageHandler() {
        super();
        this.kind = 1;
    }
}
