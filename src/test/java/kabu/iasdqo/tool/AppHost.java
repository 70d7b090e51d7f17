package kabu.iasdqo.tool;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import java.io.File;
import java.net.URI;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import configserver.ConfigServer;
import kabu.iasdqo.tool.entity.ApiConfig;

/** What the tests and the start command share: the config server stand-in and the main looper. */
public final class AppHost {

    private AppHost() {
    }

    /** Starts the config server stand-in where ApiConfig.baseUrl points (set by the build). */
    public static ConfigServer startServer() throws Exception {
        // The port comes from ApiConfig.baseUrl, so the server listens where the app sends its
        // requests. Both files are relative to the working directory.
        ConfigServer server = new ConfigServer(URI.create(ApiConfig.baseUrl).getPort(),
                new File("stubs/configserver/config-server.json"), new File("src/main/assets"));
        server.start();
        return server;
    }

    /** Runs the main looper, advancing its clock, until the condition holds (background work included). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Always runs at least once, so waitUntil(() -> true) just runs pending main-looper work.
        // At most 300 rounds gives 30 s of looper time, and each 20 ms sleep lets background
        // threads move on.
        for (int i = 0; i == 0 || i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** The texts of the visible text views under the view, in order. */
    public static String visibleTexts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that isn't VISIBLE hides its whole subtree, so its children are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // QMUIQQFaceView text is read as well as TextView text. Each text is followed by " | ",
        // and trim drops only the last space.
        CharSequence text = view instanceof TextView ? ((TextView) view).getText()
                : view instanceof QMUIQQFaceView ? ((QMUIQQFaceView) view).getText() : null;
        if (text != null && text.length() > 0) {
            out.append(text).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
