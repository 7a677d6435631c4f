package app.db;

import G3.r_2;

public interface DbOpenerFactory {
    /**
     * The returned connection is Closeable; close it when finished.
     */
    DbConnection openDatabase(r_2 configuration);
}
