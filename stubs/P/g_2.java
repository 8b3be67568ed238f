// Stand-in for emoji2-views-helper's EmojiTextViewHelper (its API 19 helper) under its short name: helps one TextView.
package P;

import android.widget.TextView;

public class g_2 {
    public final TextView textView;

    public g_2(TextView textView) {
        this.textView = textView;
    }
}
