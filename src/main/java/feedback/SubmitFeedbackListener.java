package feedback;

import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

import app.log.TaggedHolder;

import cn.syvavel.memo.R;
import cn.syvavel.memo.featureui.settings.feedback.FeedbackFragment;

import databinding.FeedbackBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import runtime.ObjectHolder;

/**
 * Submit button of the feedback screen: posts name and contact through the fragment's Retrofit
 * service. TaggedHolder gets the answer: HTTP 200 shows the thanks toast and stores
 * last_time_feedback, a failure shows the error toast and enables the button again.
 */
public final class SubmitFeedbackListener implements Function0 {
    public final FeedbackFragment fragment;
    public final FeedbackBinding binding;
    public final ObjectHolder nameHolder;
    public final ObjectHolder contactHolder;

    public SubmitFeedbackListener(FeedbackFragment fragment, FeedbackBinding binding, ObjectHolder nameHolder, ObjectHolder contactHolder) {
        this.fragment = fragment;
        this.binding = binding;
        this.nameHolder = nameHolder;
        this.contactHolder = contactHolder;
    }

    @Override
    public Object invoke() {
        String name = ((EditText) nameHolder.value).getText().toString().trim();
        String contact = ((EditText) contactHolder.value).getText().toString().trim();
        // An empty form sends nothing.
        if (name.isEmpty() && contact.isEmpty()) {
            return Unit.INSTANCE;
        }
        long last = fragment.requireContext().getSharedPreferences("note_share_pref", Context.MODE_PRIVATE).getLong("last_time_feedback", 0L);
        // One feedback per cooldownMillis (10 minutes).
        if (System.currentTimeMillis() - last < fragment.cooldownMillis) {
            Toast.makeText(fragment.requireContext(), R.string.feedback_wait, Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        // Disabled until the answer comes; TaggedHolder enables it again on failure.
        binding.submitButton.setEnabled(false);
        fragment.retrofit.create(FeedbackService.class).submit(name, contact).enqueue(new TaggedHolder(fragment, 6, binding));
        return Unit.INSTANCE;
    }
}
