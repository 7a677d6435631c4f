/*
 * A SharedSQLiteStatement whose SQL is chosen by kind when Room first asks for it.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The shared delete statements, picked by kind: 0 one SystemIdInfo row (WorkManager), 11 the
 * ad_click rows up to an id, 12 the ad_impression rows up to an id, 13 every ApiToken.
 */
public final class DeleteStatement extends SharedSQLiteStatement {
    public final int kind;

    public DeleteStatement(RoomDatabase db, int kind) {
        super(db);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 11:
                return "DELETE FROM ad_click WHERE id <= ?";
            case 12:
                return "DELETE FROM ad_impression WHERE id <= ?";
            // Any kind other than 0, 11 and 12, not only 13, deletes every ApiToken row, with no
            // placeholder to bind.
            default:
                return "DELETE FROM ApiToken";
        }
    }
}
