/*
 * Takes the Boolean result of a note save for a NewNoteFragment and updates the fragment's change
 * tracking. A failed save marks the data as changed and, at most once per 30 seconds, posts
 * NewNoteAction kind 7 to the UI thread. A successful save clears dataChanged only when the stored
 * noteId still equals the fragment's changeCount.
 */
package app.newnote.callbacks;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.lanvoro.LambdaBase;

import cn.syvavel.memo.featureui.home.newnote.NewNoteFragment;

public final class NoteSaveCallback extends LambdaBase implements Function1 {
    public final NewNoteFragment fragment;
    /**
     * Compared with the fragment's changeCount when the result arrives, not used as a database
     * key.
     */
    public final long noteId;

    public NoteSaveCallback(NewNoteFragment fragment, long noteId) {
        super(1);
        this.fragment = fragment;
        this.noteId = noteId;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws if the result is null or not a Boolean.
        boolean saved = (Boolean) obj;
        NewNoteFragment newNoteFragment = this.fragment;
        if (!saved) {
            newNoteFragment.setDataChanged(true);
            long currentTimeMillis = System.currentTimeMillis();
            // Throttle example: lastEditTime 10000 and now 45000 give a gap of 35000, which is
            // over 30000, so the action runs and lastEditTime becomes 45000; another failure at
            // 60000 is then skipped.
            if (currentTimeMillis - newNoteFragment.lastEditTime > 30000L) {
                newNoteFragment.lastEditTime = currentTimeMillis;
                Activity activity = newNoteFragment.getActivity();
                // getActivity is null once the fragment is detached, and the action is then
                // dropped.
                if (activity != null) {
                    activity.runOnUiThread(new NewNoteAction(7, newNoteFragment));
                }
            }
        } else if (this.noteId == newNoteFragment.changeCount) {
            newNoteFragment.dataChanged = false;
        }
        return Unit.INSTANCE;
    }
}
