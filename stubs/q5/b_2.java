// Stand-in for static library helpers the first commit reaches through one merged class (l: Room's CursorUtil.getColumnIndexOrThrow).
package q5;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class b_2 {
    public static int l(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
