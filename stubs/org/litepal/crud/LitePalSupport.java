// Replacement for the LitePal library (org.litepal), not served by any registry: only what this app calls.
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

import java.lang.reflect.Field;

/** Base class of the mapped entities; their non-static fields are the table columns. */
public class LitePalSupport {

    /** Inserts the entity's mapped fields as a new row of its table and takes the row's id. */
    public boolean save() {
        ContentValues values = new ContentValues();
        Field idField = null;
        try {
            for (Field f : LitePal.columns(getClass())) {
                String column = f.getName().toLowerCase();
                Object value = f.get(this);
                if (column.equals("id")) idField = f;
                else if (value instanceof Long) values.put(column, (Long) value);
                else values.put(column, (String) value);
            }
            long id = LitePal.database().insert(LitePal.tableName(getClass()), null, values);
            if (id == -1) return false;
            if (idField != null) idField.set(this, id);
            return true;
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot save " + getClass().getName(), e);
        }
    }
}
