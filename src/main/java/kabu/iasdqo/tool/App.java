/*
 * Application entry: on start it stores itself as the static context, then sets up networking, the
 * LitePal database and QMUI skin 1 (AppTheme) as the active skin. It also builds export folders on
 * external storage.
 */
package kabu.iasdqo.tool;

import android.app.Application;
import android.os.Environment;

import com.akuhg.ngmad.aano.R;
import com.qmuiteam.qmui.skin.QMUISkinManager;

import java.io.File;

import org.litepal.LitePal;

import kabu.iasdqo.tool.e.NetworkInitializer;

public class App extends Application {

    private static App context;

    public static App getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that static helpers such as AdConfig.prefs(), which read App.getContext(),
        // work; before onCreate runs it is null.
        context = this;
        NetworkInitializer.initNetwork(this);
        LitePal.initialize(this);
        QMUISkinManager.defaultInstance(this).addSkin(1, R.style.AppTheme);
        QMUISkinManager.defaultInstance(this).changeSkin(1);
    }

    /**
     * 导出文件的目录
     */
    public File getSaveDir() {
        File dir = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
        dir.mkdirs();
        return dir;
    }

    /**
     * 保存图片的目录
     */
    public String getImgPath() {
        File dir = new File(getSaveDir(), "image");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
