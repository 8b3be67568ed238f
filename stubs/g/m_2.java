// Stand-in for appcompat's androidx.appcompat.view.menu.MenuBuilder under its short name: l hands on to
// getVisibleItems.
package g;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import java.util.ArrayList;

public class m_2 extends MenuBuilder {
    public m_2(Context context) {
        super(context);
    }

    public final ArrayList l() {
        return getVisibleItems();
    }
}
