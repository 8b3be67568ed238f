package app.newnote.callbacks;

import app.input.CursorTokenListener;
import app.input.InputCallback;
import app.input.InputListener;
import app.input.InputObserver;
import app.text.OnSizeChangedListener;

import cn.syvavel.memo.featureui.home.newnote.NewNoteFragment;

/**
 * Implements four listener interfaces and holds only the fragment reference.
 */
public final class NewNoteFragmentHolder implements OnSizeChangedListener, InputCallback, InputListener, InputObserver, CursorTokenListener {
    public final NewNoteFragment fragment;

    public NewNoteFragmentHolder(NewNoteFragment fragment) {
        this.fragment = fragment;
    }
}
