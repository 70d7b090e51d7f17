// Replacement for Anko's internals (org.jetbrains.anko.internals), not served by any registry: only what this app calls.
package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import kotlin.Pair;

public final class AnkoInternals {

    private AnkoInternals() {
    }

    public static void internalStartActivity(Context ctx, Class<? extends Activity> activity, Pair<String, ?>[] params) {
        Intent intent = new Intent(ctx, activity);
        for (Pair<String, ?> param : params) {
            putExtra(intent, param.getFirst(), param.getSecond());
        }
        ctx.startActivity(intent);
    }

    /** Puts a value by its type, in the order Anko's fillIntentArguments checks them. */
    private static void putExtra(Intent intent, String key, Object value) {
        if (value instanceof Integer) intent.putExtra(key, (int) (Integer) value);
        else if (value instanceof String) intent.putExtra(key, (String) value);
        else if (value instanceof Serializable) intent.putExtra(key, (Serializable) value);
        else throw new IllegalArgumentException("Intent extra " + key + " has wrong type " + value.getClass().getName());
    }
}
