// Stand-in for Room's TableInfo.Index; the two-argument form is a plain index in ascending order.
package u0;

import androidx.room.util.TableInfo;

import java.util.List;

public final class d {
    public final TableInfo.Index index;

    public d(String name, List<String> columns) {
        this.index = new TableInfo.Index(name, false, columns);
    }

    public d(String name, boolean unique, List<String> columns, List<String> orders) {
        this.index = new TableInfo.Index(name, unique, columns, orders);
    }
}
