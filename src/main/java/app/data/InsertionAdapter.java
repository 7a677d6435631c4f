/*
 * Builds the insert statement and binds one row for four unrelated tables from a single adapter
 * class, with kind deciding both the SQL and how the entity is read. createQuery and bind switch
 * on the same final kind, so the SQL Room compiles and the values bound always agree. Any kind
 * other than 2, 7 or 8 gets the ApiToken statement.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.SystemIdInfo;

import com.calnonex.news.model.AdClick;
import com.calnonex.news.model.AdImpression;
import com.calnonex.news.model.ApiToken;

/**
 * The insertion adapters, picked by kind: 2 SystemIdInfo (WorkManager), 7 ad_click,
 * 8 ad_impression, 9 ApiToken. A zero id is stored as NULL, so SQLite assigns the next one.
 */
public final class InsertionAdapter extends EntityInsertionAdapter<Object> {
    /**
     * Fixed at construction, and the entity passed to insert must be the class this kind expects,
     * or the cast in bind throws ClassCastException.
     */
    public final int kind;

    public InsertionAdapter(RoomDatabase db, int kind) {
        super(db);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (this.kind) {
            case 2:
                return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)";
            case 7:
                // OR ABORT: a click whose non-zero id is already stored makes the insert throw,
                // and that statement changes nothing. Example: id 0 becomes NULL and gets a new
                // id, while id 5 with a row 5 already present aborts.
                return "INSERT OR ABORT INTO `ad_click` (`id`,`timestamp`,`duration`,`ad_id`) VALUES (nullif(?, 0),?,?,?)";
            case 8:
                return "INSERT OR ABORT INTO `ad_impression` (`id`,`timestamp`,`duration`,`ad_id`) VALUES (nullif(?, 0),?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `ApiToken` (`token`) VALUES (?)";
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 2:
                // Bind positions follow the column order in the SQL: work_spec_id at 1, system_id
                // at 2.
                statement.bindString(1, ((SystemIdInfo) entity).workSpecId);
                statement.bindLong(2, ((SystemIdInfo) entity).systemId);
                return;
            case 7: {
                AdClick click = (AdClick) entity;
                // The id is bound as given, and a 0 is turned into NULL by nullif in the SQL, not
                // in Java.
                statement.bindLong(1, click.getId());
                statement.bindLong(2, click.getTimestamp());
                statement.bindLong(3, click.getDuration());
                statement.bindLong(4, click.getAd_id());
                return;
            }
            case 8: {
                AdImpression impression = (AdImpression) entity;
                statement.bindLong(1, impression.getId());
                statement.bindLong(2, impression.getTimestamp());
                statement.bindLong(3, impression.getDuration());
                statement.bindLong(4, impression.getAd_id());
                return;
            }
            default:
                statement.bindString(1, ((ApiToken) entity).getToken());
        }
    }
}
