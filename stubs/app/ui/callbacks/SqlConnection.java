// Stand-in for androidx.sqlite's androidx.sqlite.db.SupportSQLiteDatabase under its renamed name.
package app.ui.callbacks;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface SqlConnection extends SupportSQLiteDatabase {
}
