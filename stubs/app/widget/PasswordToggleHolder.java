// Stand-in for a renamed library type (a password-visibility toggle delegate) under the name ClickHandler's last
// kind uses: the field whose transformation it toggles and the hook run after toggling. Nothing in the app
// constructs one.
package app.widget;

import android.widget.EditText;

public abstract class PasswordToggleHolder {
    public EditText textView;

    public abstract void afterToggle();
}
