/*
 * Holds the feedback screen's views: back and title texts, name and contact inputs, the submit
 * button and two LinearLayouts, all set once through the constructor.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import app.binding.FragmentBinding;

/** View binding of layout feedback. */
public final class FeedbackBinding implements FragmentBinding {
    public final LinearLayout root;
    public final AppCompatTextView backView;
    public final Button submitButton;
    public final AppCompatEditText nameInput;
    public final AppCompatEditText contactInput;
    public final AppCompatTextView titleText;
    /**
     * Filled from the constructor's root2 and kept apart from root, which is the view getRoot
     * returns.
     */
    public final LinearLayout rootLayout;

    public FeedbackBinding(LinearLayout root, AppCompatTextView backView, Button submitButton,
            AppCompatEditText nameInput, AppCompatEditText contactInput, AppCompatTextView titleText,
            LinearLayout root2) {
        this.root = root;
        this.backView = backView;
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.contactInput = contactInput;
        this.titleText = titleText;
        this.rootLayout = root2;
    }

    /**
     * Declared as View, so callers that need the LinearLayout type read root directly.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
