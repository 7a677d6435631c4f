// Stand-in for Room's SupportSQLiteDatabase as the code calls it (n: execSQL); wraps the real one.
package x0;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class c_2 {
    public final SupportSQLiteDatabase db;

    public c_2(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public void n(String sql) {
        db.execSQL(sql);
    }
}
