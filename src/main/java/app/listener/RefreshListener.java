package app.listener;

import androidx.annotation.NonNull;

import cn.syvavel.memo.featureui.home.notelist.NoteListFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh listener; kind 2 reloads the notes of a NoteListFragment target.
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
        ((NoteListFragment) target).loadNotes();
    }
}
