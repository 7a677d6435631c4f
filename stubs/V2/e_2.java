// Stand-in for Room's RoomOpenHelper.Delegate as the code names it: a createAllTables, b dropAllTables, h onCreate, i onOpen, j onPreMigrate, k onValidateSchema, each taking the database as x0.c_2.
package V2;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import x0.c_2;

public abstract class e_2 extends RoomOpenHelper.Delegate {
    // Room's delegate takes the schema version only; the second number is not used.
    public e_2(int version, int unused) {
        super(version);
    }

    public abstract void a(c_2 db);

    public abstract void b(c_2 db);

    public abstract void h(c_2 db);

    public abstract void i(c_2 db);

    public abstract void j(c_2 db);

    public abstract s0.p_2 k(c_2 db);

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        a(new c_2(db));
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        b(new c_2(db));
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        h(new c_2(db));
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        i(new c_2(db));
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        j(new c_2(db));
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return k(new c_2(db));
    }
}
