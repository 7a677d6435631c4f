// Stand-in for Room's RoomDatabase.Builder as the first commit calls it (a: addMigrations, b: build); extends the real one.
package s0;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

public final class n_2<T extends RoomDatabase> extends RoomDatabase.Builder<T> {
    // A null name builds an in-memory database
    public n_2(Context context, Class<T> klass, String name) {
        super(context, klass, name);
    }

    public n_2<T> a(Migration... migrations) {
        addMigrations(migrations);
        return this;
    }

    public T b() {
        return build();
    }
}
