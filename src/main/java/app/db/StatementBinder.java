/*
 * Closeable contract that binds null, double, long, blob or text values by index, with bindText
 * taking the value before the index.
 */
package app.db;

import java.io.Closeable;

public interface StatementBinder extends Closeable {
    void bindNull(int index);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindBlob(int index, byte[] value);

    void bindText(String value, int index);
}
