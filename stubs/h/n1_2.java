// Stand-in for appcompat's androidx.appcompat.widget.ViewUtils under its short name: a hands on to isLayoutRtl.
package h;

import android.view.View;

import androidx.appcompat.widget.ViewUtils;

public final class n1_2 {
    public static boolean a(View view) {
        return ViewUtils.isLayoutRtl(view);
    }
}
