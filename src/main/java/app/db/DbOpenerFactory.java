/*
 * Contract that opens a DbConnection from a SupportSQLiteOpenHelper configuration.
 */
package app.db;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

public interface DbOpenerFactory {
    DbConnection openDatabase(Configuration configuration);
}
