// Stand-in for Room's SupportSQLiteStatement as the first commit calls it (d: executeUpdateDelete, g: bindNull, q: bindString with the value first); wraps the real one.
package x0;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class j_2 {
    public final SupportSQLiteStatement statement;

    public j_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public int d() {
        return statement.executeUpdateDelete();
    }

    public void g(int index) {
        statement.bindNull(index);
    }

    public void q(String value, int index) {
        statement.bindString(index, value);
    }
}
