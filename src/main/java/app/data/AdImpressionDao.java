/*
 * Holds only the two fields the impression flush reads; it has no methods of its own.
 */
package app.data;

import androidx.room.RoomDatabase;

/**
 * The ad_impression DAO as FlushOnStopCoroutine reads it: the database and the insertion adapter.
 * ResourceImageSource(AppDB_Impl) is this DAO and fills both.
 */
public abstract class AdImpressionDao {
    public RoomDatabase db;
    public InsertionAdapter insertAdapter;
}
