/*
 * Dispatches a dialog button click by kind. Kinds 0 and 1 call the target PrivacyLambda with true
 * or false. Any other kind treats the target as a RubbishFragment and schedules a ResultLambda,
 * built around a RubbishCallback, on its view model's scheduler with a delay argument of 100.
 */
package app.ui.util;

import android.content.DialogInterface;

import app.launch.PrivacyLambda;
import app.memo.callbacks.MemoViewModel;
import app.memo.callbacks.ResultLambda;
import app.notelist2.RubbishCallback;
import app.coroutines.NoInput;
import cn.syvavel.memo.featureui.settings.RubbishFragment;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                ((PrivacyLambda) target).invoke(Boolean.TRUE);
                return;
            case 1:
                ((PrivacyLambda) target).invoke(Boolean.FALSE);
                return;
            default:
                // The target must be the type that its kind expects, otherwise the cast throws
                // ClassCastException.
                RubbishFragment fragment = (RubbishFragment) target;
                MemoViewModel viewModel = fragment.getViewModel();
                RubbishCallback callback = new RubbishCallback(fragment, 5);
                viewModel.scheduler.schedule(new NoInput(), 100L, new ResultLambda(callback, viewModel, 7));
        }
    }
}
