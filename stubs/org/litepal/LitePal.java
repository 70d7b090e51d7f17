// Replacement for the LitePal library (org.litepal), not served by any registry: only what this app calls.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class LitePal {

    private static Context context;
    private static SQLiteOpenHelper helper;
    private static final List<String> mappings = new ArrayList<>();

    /** Reads assets/litepal.xml and opens (creating if needed) the database it names. */
    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        String name = "litepal";
        int version = 1;
        mappings.clear();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser p = Xml.newPullParser();
            p.setInput(in, "UTF-8");
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                if ("dbname".equals(p.getName())) name = p.getAttributeValue(null, "value");
                else if ("version".equals(p.getName())) version = Integer.parseInt(p.getAttributeValue(null, "value"));
                else if ("mapping".equals(p.getName())) mappings.add(p.getAttributeValue(null, "class"));
            }
        } catch (Exception e) {
            throw new RuntimeException("Cannot read assets/litepal.xml", e);
        }
        if (!name.endsWith(".db")) name += ".db";
        helper = new SQLiteOpenHelper(context, context.getDatabasePath(name).getPath(), null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createTables(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // This stub's upgrade only creates missing tables, unlike LitePal, which also adds
                // and drops columns so existing tables match the entities.
                createTables(db);
            }
        };
        // Opening the database here creates tables at startup, whereas LitePal's initialize only
        // stores the context and opens the database on first use.
        helper.getWritableDatabase();
    }

    public static FluentQuery order(String column) {
        FluentQuery query = new FluentQuery();
        query.orderBy = column;
        return query;
    }

    public static SQLiteDatabase database() {
        if (helper == null) throw new IllegalStateException("LitePal.initialize() was not called");
        return helper.getWritableDatabase();
    }

    public static String tableName(Class<?> type) {
        return type.getSimpleName().toLowerCase();
    }

    /** Mapped fields of an entity: its non-static fields of supported types, up to LitePalSupport. */
    public static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic() && sqlType(f.getType()) != null) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    /**
     * Only long and String become columns here, so other fields are skipped, while LitePal also
     * maps int, boolean, double, float and Date.
     */
    static String sqlType(Class<?> t) {
        if (t == long.class || t == Long.class) return "integer";
        if (t == String.class) return "text";
        return null;
    }

    private static void createTables(SQLiteDatabase db) {
        for (String className : mappings) {
            Class<?> type;
            try {
                type = Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new RuntimeException("Mapped class not found: " + className, e);
            }
            StringBuilder sql = new StringBuilder("create table if not exists ").append(tableName(type))
                    .append(" (id integer primary key autoincrement");
            for (Field f : columns(type)) {
                String column = f.getName().toLowerCase();
                if (!column.equals("id")) sql.append(", ").append(column).append(' ').append(sqlType(f.getType()));
            }
            db.execSQL(sql.append(')').toString());
        }
    }
}
