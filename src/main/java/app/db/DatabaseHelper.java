/*
 * Closeable database handle that supplies a connection and toggles write-ahead logging.
 */
package app.db;

import app.ui.callbacks.SqlConnection;

import java.io.Closeable;

public interface DatabaseHelper extends Closeable {

   SqlConnection getConnection();

   void setWriteAheadLoggingEnabled(boolean enabled);
}
