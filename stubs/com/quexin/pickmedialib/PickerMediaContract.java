// Replacement for the PickMedia library (com.quexin.pickmedialib), not served by any registry: only what this app calls.
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.activity.result.contract.ActivityResultContract;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** Opens the system picker and turns the picked Uris into file paths (content: Uris are copied to the cache dir). */
public class PickerMediaContract extends ActivityResultContract<PickerMediaParameter, PickerMediaResult> {
    private Context context;
    private PickerMediaParameter parameter = new PickerMediaParameter();

    @Override
    public Intent createIntent(Context context, PickerMediaParameter input) {
        this.context = context.getApplicationContext();
        if (input != null) parameter = input;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(parameter.type);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (parameter.max > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        return intent;
    }

    @Override
    public PickerMediaResult parseResult(int resultCode, Intent intent) {
        ArrayList<MediaModel> list = new ArrayList<>();
        if (resultCode != Activity.RESULT_OK || intent == null || context == null) return new PickerMediaResult(false, list);
        List<Uri> uris = new ArrayList<>();
        ClipData clip = intent.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) if (clip.getItemAt(i).getUri() != null) uris.add(clip.getItemAt(i).getUri());
        } else if (intent.getData() != null) {
            uris.add(intent.getData());
        }
        for (Uri uri : uris) {
            if (list.size() >= Math.max(1, parameter.max)) break;
            MediaModel model = toModel(uri, list.size());
            if (model != null) list.add(model);
        }
        return new PickerMediaResult(!list.isEmpty() && list.size() >= parameter.min, list);
    }

    private MediaModel toModel(Uri uri, int index) {
        MediaModel model = new MediaModel();
        if ("file".equals(uri.getScheme())) {
            model.setPath(uri.getPath());
            model.setName(new File(uri.getPath()).getName());
            return model;
        }
        String name = displayName(uri);
        File dir = new File(context.getCacheDir(), "picked");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + "_" + index + "_" + name.replace('/', '_'));
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        } catch (Exception e) {
            file.delete();
            return null;
        }
        model.setPath(file.getAbsolutePath());
        model.setName(name);
        return model;
    }

    private String displayName(Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) return cursor.getString(0);
        } catch (Exception ignored) {
        }
        String last = uri.getLastPathSegment();
        return last != null ? last : "media";
    }
}
