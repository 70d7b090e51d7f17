// Replacement for the LitePal library (org.litepal), not served by any registry: only what this app calls.
package org.litepal;

import android.database.Cursor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FluentQuery {

    String orderBy;

    /** Runs select * on the class's table with the given order and fills new instances by reflection. */
    public <T> List<T> find(Class<T> type) {
        List<T> result = new ArrayList<>();
        List<Field> fields = LitePal.columns(type);
        try (Cursor cursor = LitePal.database().query(LitePal.tableName(type), null, null, null, null, null, orderBy)) {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T item = constructor.newInstance();
                for (Field f : fields) {
                    int i = cursor.getColumnIndex(f.getName().toLowerCase());
                    if (i >= 0 && !cursor.isNull(i)) f.set(item, value(cursor, i, f.getType()));
                }
                result.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot fill " + type.getName(), e);
        }
        return result;
    }

    private static Object value(Cursor c, int i, Class<?> t) {
        if (t == long.class || t == Long.class) return c.getLong(i);
        return c.getString(i);
    }
}
