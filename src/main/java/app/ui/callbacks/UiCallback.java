package app.ui.callbacks;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.launch.LoadResult;
import app.memo.callbacks.NoteViewModel;

import app.util.FragmentNavigation;
import cn.syvavel.memo.R;
import cn.syvavel.memo.database.bean.NoteWithCategories;
import cn.syvavel.memo.domain.bean.PaperItem;
import cn.syvavel.memo.featureui.home.newnote.ChangePaperActivity;
import cn.syvavel.memo.featureui.home.notelist.NoteListFragment;
import cn.syvavel.memo.featureui.home.notelist.NoteListNotePopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import result.Success;

/**
 * A callback the UI hands to observers, use cases and list adapters; kind picks what a value does. Kind 0 (made from
 * a Function1) hands a use case's result on to the wrapped function as a Boolean: a Success's data, false for a
 * Failure. Kind 4 hands on a use case's list: a Success's data, an empty list for a Failure. Kind 5 is the paper
 * picked in ChangePaperActivity. Kind 6 is a note card's tap in a NoteListFragment (dispatch). Kind 7 closes the
 * feedback screen. The other kinds belong to their callers' screens.
 */
public final class UiCallback extends Lambda implements Function1, Observer {
    public final Object target;
    public final int kind;
    public final boolean flag;

    public UiCallback(Function1 callback) {
        this(callback, 0, false);
    }

    public UiCallback(int kind, Object target) {
        this(target, kind, false);
    }

    public UiCallback(Object target, int kind, boolean flag) {
        super(1);
        this.target = target;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void onChanged(Object value) {
        invoke(value);
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                ((Function1) target).invoke(value instanceof Success ? ((Success) value).data : Boolean.FALSE);
                return Unit.INSTANCE;
            case 2: {
                // The editor's rendered content: shown through spannableString, then the load is
                // reported done (Success) or failed (Failure, which starts the auto-save).
                NoteViewModel viewModel = (NoteViewModel) target;
                if (value instanceof Success) {
                    viewModel.spannableString.i(((Success) value).data);
                    viewModel.refreshStatus.i(LoadResult.Success);
                } else {
                    viewModel.refreshStatus.i(LoadResult.Failure);
                }
                return Unit.INSTANCE;
            }
            case 4:
                ((Function1) target).invoke(value instanceof Success ? ((Success) value).data : Collections.emptyList());
                return Unit.INSTANCE;
            case 5: {
                // A paper tapped in ChangePaperActivity is the chosen one; finish() returns it.
                ChangePaperActivity activity = (ChangePaperActivity) target;
                activity.selectedPaper = (PaperItem) value;
                activity.finish();
                return Unit.INSTANCE;
            }
            case 7:
                // The feedback was sent and its time stored: the feedback screen closes.
                FragmentNavigation.close((Fragment) target);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    /** A tap on a note card (kind 6): the more icon opens the note's popup menu, the rest of the card opens the note. */
    public void dispatch(View view, NoteWithCategories note, int position) {
        NoteListFragment fragment = (NoteListFragment) target;
        if (view.getId() == R.id.note_item_more_icon) {
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.isDestroyOnDismiss = true;
            popupInfo.offsetX = -30;
            popupInfo.offsetY = 60;
            popupInfo.popupPosition = PopupPosition.Left;
            popupInfo.hasShadowBg = Boolean.FALSE;
            popupInfo.hasBlurBg = true;
            popupInfo.atView = view;
            BasePopupView popupView = new NoteListNotePopup(note, fragment, position, fragment.O());
            popupView.popupInfo = popupInfo;
            popupView.s();
            return;
        }
        fragment.getNavigator().openNoteEditor(fragment, note);
    }
}
