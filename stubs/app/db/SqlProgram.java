// Stand-in for androidx.sqlite's androidx.sqlite.db.SupportSQLiteProgram under its renamed name: what a query binds
// its arguments to (app.db.SqlStatement is the statement copy).
package app.db;

import java.io.Closeable;

public interface SqlProgram extends Closeable {
}
