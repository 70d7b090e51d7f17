/*
 * Queries a bundled SQLite database. Each static method creates a helper, opens the database with
 * openDatabase, runs one query, maps the rows, and then closes both the cursor and the database,
 * so no connection outlives a call. openDatabase copies data.db out of the assets into the app's
 * database directory the first time and opens the copy from then on. All LIKE queries wrap the
 * argument in % wildcards, so they match substrings.
 */
package kabu.iasdqo.tool.e;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import kabu.iasdqo.tool.App;
import kabu.iasdqo.tool.entity.DataModel;

public class DatabaseHelper {

    public static List<DataModel> getAllComics(){
        DatabaseHelper helper = new DatabaseHelper();
        SQLiteDatabase database = helper.openDatabase(App.getContext());
        // Reads every row of comicmodel. Column img1 goes to img and describe goes to des.
        Cursor c = database.rawQuery(
                "select * from comicmodel",  null);
        List<DataModel> models = new ArrayList<>();
        if (c.moveToFirst()) {
            do {
                DataModel model = new DataModel();
                model.setId(c.getInt(c.getColumnIndex("id")));
                model.setTitle(c.getString(c.getColumnIndex("title")));
                model.setImg(c.getString(c.getColumnIndex("img1")));
                model.setImg2(c.getString(c.getColumnIndex("img2")));
                model.setContent(c.getString(c.getColumnIndex("content")));
                model.setDes(c.getString(c.getColumnIndex("describe")));
                model.setType(c.getString(c.getColumnIndex("type")));
                models.add(model);
            } while (c.moveToNext());
        }
        c.close();
        database.close();
        return models;
    }



    public static List<DataModel> searchByType(String type){
        DatabaseHelper helper = new DatabaseHelper();
        SQLiteDatabase database = helper.openDatabase(App.getContext());
        // The search term is bound as a parameter, so quotes in it cannot change the SQL. Results
        // are capped at 90 rows, the image column is stored as img, and no id is set.
        Cursor c = database.rawQuery(
                "select * from datamodel where type like ? limit 90",  new String[] {"%"+type+"%"});
        List<DataModel> models = new ArrayList<>();
        if (c.moveToFirst()) {
            do {
                DataModel model = new DataModel();
                model.setTitle(c.getString(c.getColumnIndex("title")));
                model.setImg(c.getString(c.getColumnIndex("image")));
                model.setContent(c.getString(c.getColumnIndex("content")));
                model.setType(c.getString(c.getColumnIndex("type")));
                models.add(model);
            } while (c.moveToNext());
        }
        c.close();
        database.close();
        return models;
    }


    public static List<String> getTagPictures(String id){
        DatabaseHelper helper = new DatabaseHelper();
        SQLiteDatabase database = helper.openDatabase(App.getContext());
        Cursor c = database.rawQuery(
                "select * from staticmodel where tags like ? ",  new String[] {"%"+id+"%"});
        List<String> models = new ArrayList<>();
        if (c.moveToFirst()) {
            do {
                models.add(c.getString(c.getColumnIndex("bigpicture")));
            } while (c.moveToNext());
        }
        c.close();
        database.close();
        return models;
    }




    /**
     * Queries staticmodel by type2. Each row's bigpicture becomes img and its tags text becomes
     * title.
     */
    public static List<DataModel> searchByType2(String type){
        DatabaseHelper helper = new DatabaseHelper();
        SQLiteDatabase database = helper.openDatabase(App.getContext());
        Cursor c = database.rawQuery(
                "select * from staticmodel where type2 like ?",  new String[] {"%"+type+"%"});
        List<DataModel> models = new ArrayList<>();
        if (c.moveToFirst()) {
            do {
                DataModel model = new DataModel();
                model.setImg(c.getString(c.getColumnIndex("bigpicture")));
                model.setTitle(c.getString(c.getColumnIndex("tags")));
                models.add(model);
            } while (c.moveToNext());
        }
        c.close();
        database.close();
        return models;
    }

    public SQLiteDatabase openDatabase(Context context) {
        // getDatabasePath gives the app's database directory, and the same data.db path is rebuilt
        // under it.
        String packagePath = context.getDatabasePath("data.db").getParent();
        String dbPath = packagePath + "/data.db";
        File file = new File(dbPath);
        if (file.exists()) {
            Log.i("test", "存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(file, null);
        }
        // first run: copy the bundled database out of the assets, then open it
        File pathStr = new File(packagePath);
        Log.i("test", "pathStr=" + pathStr);
        // The result is only logged; mkdir returns false when the directory already exists.
        boolean result = pathStr.mkdir();
        String info = result ? "创建成功" : "创建失败";
        Log.i("test", info);
        try (InputStream inputStream = context.getAssets().open("data.db");
             FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            Log.i("test", inputStream + "");
            byte[] bytes = new byte[1024];
            int c = -1;
            // Copies in 1024-byte chunks. read returns -1 at end of stream, which ends the loop.
            while ((c = inputStream.read(bytes)) > 0) {
                fileOutputStream.write(bytes, 0, c);
            }
            fileOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // a half-copied file would be opened as the database on the next call
            file.delete();
            return null;
        }
        // The streams are already closed at this point. The second call finds the copied file and
        // opens it, so the recursion goes one level deep.
        return openDatabase(context);
    }

}
