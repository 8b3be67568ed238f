// Stand-in for androidx.cursoradapter's androidx.cursoradapter.widget.CursorAdapter under its short name (its fields
// are protected there): a mDataValid, b mAutoRequery, c mCursor.
package K;

import android.database.Cursor;
import android.widget.BaseAdapter;

public abstract class c_2 extends BaseAdapter {
    public boolean a;
    public boolean b;
    public Cursor c;
}
