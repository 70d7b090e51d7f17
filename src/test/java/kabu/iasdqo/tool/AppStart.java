/*
 * Runs the app end to end under Robolectric. It starts the config server and builds
 * LauncherActivity, then waits for a splash child or a started activity. It then builds
 * MainActivity from the intent the launcher fired and clicks each tab. After each stage it prints
 * the visible texts and, when the window has a size, writes a PNG of the decor view.
 */
package kabu.iasdqo.tool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import configserver.ConfigServer;
import kabu.iasdqo.tool.activity.LauncherActivity;

/**
 * Starts the app in its host (the README's start command): the config server stand-in, LauncherActivity
 * followed into MainActivity, each screen's visible texts printed and drawn to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        ConfigServer server = AppHost.startServer();
        try {
            Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            show("launcher", launcher);
            View splash = launcher.findViewById(com.akuhg.ngmad.aano.R.id.splash_container);
            // Waits for either a view in the splash container or the launcher moving on, so the
            // wait ends even if no splash view is ever added.
            AppHost.waitUntil(() -> ((android.view.ViewGroup) splash).getChildCount() > 0
                    || shadowOf(launcher).peekNextStartedActivity() != null);
            show("splash", launcher);
            AppHost.waitUntil(() -> shadowOf(launcher).peekNextStartedActivity() != null);
            // This consumes the intent peeked above. Passing it to buildActivity gives
            // MainActivity the launcher's extras.
            Intent next = shadowOf(launcher).getNextStartedActivity();
            Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            LinearLayout tabs = main.findViewById(com.akuhg.ngmad.aano.R.id.tabs);
            for (int i = 0; i < tabs.getChildCount(); i++) {
                tabs.getChildAt(i).performClick();
                // A condition that is already true still idles the main looper once, so the tab's
                // fragment settles before the snapshot.
                AppHost.waitUntil(() -> true);
                show("main-tab" + i, main);
            }
        } finally {
            // Stopping in finally frees the server's port even when a wait times out.
            server.stop();
        }
    }

    private static void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + "): " + AppHost.visibleTexts(root));
        // Skipping an unmeasured root avoids calling createBitmap with a zero size, which throws.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
