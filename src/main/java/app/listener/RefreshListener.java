package app.listener;

import androidx.annotation.NonNull;

import app.notebook.NoteBooksFragment;

import cn.syvavel.memo.featureui.home.notelist.NoteListFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh listener; kind 1 reloads the notebooks of a NoteBooksFragment target, kind 2 the notes of a
 * NoteListFragment target.
 */
public final class RefreshListener implements OnRefreshListener {
    public final int kind;
    public final Object target;

    public RefreshListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (kind == 1) {
            ((NoteBooksFragment) target).loadCategories();
        } else {
            ((NoteListFragment) target).loadNotes();
        }
    }
}
