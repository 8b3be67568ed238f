package app.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog MessageDialogBuilder fills: a plain Dialog in the given theme.
 */
public class MessageDialog extends Dialog {
    public MessageDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
