/*
 * Closeable statement that binds string, null, double, long or blob values to numbered parameter
 * positions.
 */
package app.db;

import java.io.Closeable;

public interface SqlStatement extends Closeable {

    void bindString(int position, String str);

    void bindNull(int position);

    void bindDouble(int position, double value);

    void bindLong(int position, long value);

    void bindBlob(int position, byte[] str);
}
