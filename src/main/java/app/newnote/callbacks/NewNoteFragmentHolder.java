/*
 * Keeps a NewNoteFragment and declares five editor listener interfaces. One object can therefore
 * be passed wherever a size-change, cursor-line, image-span click, input or image-span long-click
 * listener is expected.
 */
package app.newnote.callbacks;

import app.input.InputObserver;
import app.input.OnCursorLineChangeListener;
import app.input.OnImageSpanClickListener;
import app.input.OnImageSpanLongClickListener;
import app.text.OnSizeChangedListener;

import cn.syvavel.memo.featureui.home.newnote.NewNoteFragment;

public final class NewNoteFragmentHolder implements OnSizeChangedListener, OnCursorLineChangeListener, OnImageSpanClickListener, InputObserver, OnImageSpanLongClickListener {
    public final NewNoteFragment fragment;

    public NewNoteFragmentHolder(NewNoteFragment fragment) {
        this.fragment = fragment;
    }
}
