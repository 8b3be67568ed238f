/*
 * A one-argument callback bound to a RecordPopupWindow. When it is given Boolean true, it calls
 * resetRecording, which deletes the take, reports FALSE and closes the popup. Given false, it does
 * nothing. Both mode values act identically, and it always returns Unit. The argument must be a
 * non-null Boolean for the cast and unboxing.
 */
package app.tasks2;

import Q3.l_2;

import kotlin.jvm.internal.Lambda;

public final class ResetOnConfirm extends Lambda implements l_2 {
    public final int mode;
    public final RecordPopupWindow popup;

    public ResetOnConfirm(RecordPopupWindow popup, int mode) {
        super(1);
        this.mode = mode;
        this.popup = popup;
    }

    @Override
    public final Object c(Object obj) {
        kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
        RecordPopupWindow recordPopup = this.popup;
        switch (mode) {
            case 0:
                if ((Boolean) obj) {
                    RecordPopupWindow.resetRecording(recordPopup);
                }
                return unit2;
            default:
                if ((Boolean) obj) {
                    RecordPopupWindow.resetRecording(recordPopup);
                }
                return unit2;
        }
    }
}
