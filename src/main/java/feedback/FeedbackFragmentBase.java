package feedback;

import android.content.Context;

import app.util.SharedHelper;
import base.BaseFragment;
import binding.FragmentBinding;
import cn.syvavel.memo.featureui.settings.feedback.FeedbackFragment;

/**
 * Injection base of {@link FeedbackFragment}: on the first attach it gets its navigator, the only
 * thing injected into it.
 */
public abstract class FeedbackFragmentBase<T extends FragmentBinding> extends BaseFragment<T> {
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injected) {
            injected = true;
            ((FeedbackFragment) this).navigator = new SharedHelper(16);
        }
    }
}
