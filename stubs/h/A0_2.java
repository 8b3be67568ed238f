// Stand-in for appcompat's androidx.appcompat.widget.ListPopupWindow under its short name.
package h;

import android.content.Context;

import androidx.appcompat.widget.ListPopupWindow;

public class A0_2 extends ListPopupWindow {
    public A0_2(Context context) {
        super(context);
    }
}
