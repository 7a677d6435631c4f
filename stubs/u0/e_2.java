// Stand-in for Room's TableInfo (a: TableInfo.read); equal when the Room table infos are equal.
package u0;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import x0.c_2;

public final class e_2 {
    public final TableInfo info;

    public e_2(String name, Map<String, a_2> columns, Set<b_2> foreignKeys, Set<d> indices) {
        Map<String, TableInfo.Column> roomColumns = new HashMap<>();
        for (Map.Entry<String, a_2> entry : columns.entrySet()) {
            roomColumns.put(entry.getKey(), entry.getValue().column);
        }
        Set<TableInfo.ForeignKey> roomForeignKeys = new HashSet<>();
        for (b_2 foreignKey : foreignKeys) {
            roomForeignKeys.add(foreignKey.key);
        }
        Set<TableInfo.Index> roomIndices = new HashSet<>();
        for (d index : indices) {
            roomIndices.add(index.index);
        }
        this.info = new TableInfo(name, roomColumns, roomForeignKeys, roomIndices);
    }

    private e_2(TableInfo info) {
        this.info = info;
    }

    public static e_2 a(c_2 db, String tableName) {
        return new e_2(TableInfo.read(db.db, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && info.equals(((e_2) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
