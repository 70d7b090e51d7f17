package kabu.iasdqo.tool.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.b.Utils;

import com.akuhg.ngmad.aano.R;

/**
 * Launcher
 */
public class LauncherActivity_ViewBinding implements Unbinder {

    public LauncherActivity_ViewBinding(LauncherActivity launcherActivity, View view) {
        launcherActivity.mSplashContainer = Utils.c(view, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }
}
