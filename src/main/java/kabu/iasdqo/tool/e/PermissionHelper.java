/*
 * Requests runtime permissions through XXPermissions. The callback runs only when every requested
 * permission is granted. A partial grant or a denial instead shows a dialog offering to open the
 * permission settings, at most once per request.
 */
package kabu.iasdqo.tool.e;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.List;

public class PermissionHelper {

    public static void requestPermissions(final Activity activity, final PermissionCallback callback, String... permissions) {
        XXPermissions request = XXPermissions.with(activity);
        request.permission(permissions);
        request.request(new OnPermissionCallback() {

            // the denial dialog is shown only once per request
            boolean handled = false;

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // all is true only when every requested permission was granted. The callback may
                // be null, in which case nothing runs.
                if (all) {
                    if (callback != null) {
                        callback.onGranted();
                    }
                } else {
                    // onGranted with all false means some permissions were still refused.
                    if (!handled) {
                        showPermissionDeniedDialog(activity, permissions);
                        handled = true;
                    }
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (!handled) {
                    showPermissionDeniedDialog(activity, permissions);
                    handled = true;
                }
            }
        });
    }

    /**
     * The dialog has two actions: the first only dismisses it, and the second dismisses it and
     * opens the settings page for the given permissions.
     */
    private static void showPermissionDeniedDialog(Activity activity, List<String> permissions) {
        final QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity);
        builder.setMessage("未授予相关权限，功能无法正常使用，是否去授权？");
        builder.addAction("否", (dialog, index) -> dialog.dismiss());
        builder.addAction("是", (dialog, index) -> {
            dialog.dismiss();
            XXPermissions.startPermissionActivity(activity, permissions);
        });
        builder.show();
    }

    /**
     * Called only after a full grant, never on partial or denied results.
     */
    public interface PermissionCallback {
        void onGranted();
    }
}
