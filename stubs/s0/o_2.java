// Stand-in for Room's RoomDatabase as the code uses it, reaching members that are protected there: a the open database and l(db) internalInitInvalidationTracker (both set by the schema delegate's onOpen), f the callbacks (taken as I0.f_2). Extends the real one.
package s0;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;

import java.util.ArrayList;

import x0.c_2;

public abstract class o_2 extends RoomDatabase {
    public c_2 a;
    public ArrayList f;

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        this.f = mCallbacks == null ? null : new ArrayList(mCallbacks);
    }

    public void l(c_2 db) {
        mDatabase = db.db;
        internalInitInvalidationTracker(db.db);
    }
}
