// Adapter for androidx.room.util.TableInfo with Column (a_2) and Index (d_3); a = read.
package j4;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class d_2 {
    public final TableInfo real;

    private d_2(TableInfo real) {
        this.real = real;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public d_2(String name, Map<String, a_2> columns, Set foreignKeys, Set<d_3> indices) {
        Map<String, TableInfo.Column> realColumns = new HashMap<>();
        for (Map.Entry<String, a_2> entry : columns.entrySet()) {
            realColumns.put(entry.getKey(), entry.getValue().real);
        }
        Set<TableInfo.Index> realIndices = new HashSet<>();
        for (d_3 index : indices) {
            realIndices.add(index.real);
        }
        real = new TableInfo(name, realColumns, foreignKeys, realIndices);
    }

    public static d_2 a(m4.a_2 db, String tableName) {
        return new d_2(TableInfo.read(db.real, tableName));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d_2 && real.equals(((d_2) o).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }

    // TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom), arguments reordered.
    public static final class a_2 {
        public final TableInfo.Column real;

        public a_2(int primaryKeyPosition, String name, String type, String defaultValue, boolean notNull, int createdFrom) {
            real = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    public static final class d_3 {
        public final TableInfo.Index real;

        public d_3(String name, boolean unique, List<String> columns, List<String> orders) {
            real = new TableInfo.Index(name, unique, columns, orders);
        }
    }
}
