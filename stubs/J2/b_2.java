// Stand-in for emoji2-views-helper's EmojiEditTextHelper under its short name: helps one EditText.
package J2;

import android.widget.EditText;

public class b_2 {
    public final EditText editText;

    public b_2(EditText editText) {
        this.editText = editText;
    }
}
