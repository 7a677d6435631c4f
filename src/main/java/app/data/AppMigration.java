/*
 * A Room migration between two schema versions whose migrate creates every table of the current
 * schema on the database it is given, whatever versions it spans.
 */
package app.data;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.db.schema.SchemaOpenHelperDelegate;

/**
 * The app's migrations, kinds 7 to 11 for 1->2 up to 5->6. Their statements are lost, so each
 * brings an older database to the version 6 tables with the schema's own CREATE IF NOT EXISTS
 * statements.
 */
public final class AppMigration extends Migration {
    public final int kind;

    public AppMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // The same call runs for every instance, so the start and end versions never change what
        // is executed.
        new SchemaOpenHelperDelegate((com.calnonex.news.db.AppDB_Impl) null).createAllTables(db);
    }
}
