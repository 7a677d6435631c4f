/*
 * Closeable connection contract that switches write-ahead logging and returns an x0.c_2 object.
 */
package app.db;

import java.io.Closeable;

public interface DbConnection extends Closeable {
    void setWriteAheadLoggingEnabled(boolean enabled);

    x0.c_2 getSession();
}
