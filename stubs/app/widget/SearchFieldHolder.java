// Stand-in for a renamed library type (a clear-text field delegate) under the name ClickHandler's kind 4 uses: the
// field it clears and the hook run after clearing. Nothing in the app constructs one.
package app.widget;

import android.widget.EditText;

public abstract class SearchFieldHolder {
    public EditText editText;

    public abstract void afterClear();
}
