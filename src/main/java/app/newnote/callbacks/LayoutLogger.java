package app.newnote.callbacks;

import android.util.Log;
import android.view.ViewTreeObserver;

import cn.syvavel.memo.featureui.home.newnote.NewNoteFragment;

public final class LayoutLogger implements ViewTreeObserver.OnGlobalLayoutListener {
    @Override
    public void onGlobalLayout() {
        String tag = NewNoteFragment.TAG;
        Log.i("test", "fuck ,fuck");
    }
}
