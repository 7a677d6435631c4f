// Stand-in for Room's RoomSQLiteQuery as the first commit calls it (f: acquire, g: bindNull, q: bindString with the value first, k: release); wraps the real one.
package s0;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class q_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    private q_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static q_2 f(String sql, int argumentCount) {
        return new q_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void g(int index) {
        query.bindNull(index);
    }

    public void q(String value, int index) {
        query.bindString(index, value);
    }

    public void k() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
