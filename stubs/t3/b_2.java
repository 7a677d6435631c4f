// Stand-in for static library helpers the first commit reaches through one merged class (h: Room's DBUtil.dropFtsSyncTriggers).
package t3;

import androidx.room.util.DBUtil;

import x0.c_2;

public final class b_2 {
    public static void h(c_2 db) {
        DBUtil.dropFtsSyncTriggers(db.db);
    }
}
