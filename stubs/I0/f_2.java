// Stand-in for Room's RoomDatabase.Callback as the code calls it: the open hook is static (a) and does nothing but check the database.
package I0;

import androidx.room.RoomDatabase;

import java.util.Objects;

import x0.c_2;

public abstract class f_2 extends RoomDatabase.Callback {
    public static void a(c_2 db) {
        Objects.requireNonNull(db, "db");
    }
}
