/*
 * Base for QMUI activities. onCreate applies the status bar mode, runs initBeforeLayout, sets the
 * layout from getLayoutId(), binds ButterKnife views and then calls initViews, so subclasses only
 * supply a layout and setup code. Two dialog slots are kept: mLoadingDialog for short messages
 * that close themselves after one second, and mTipDialog for progress messages that stay until
 * dismissTipDialog is called. It also overrides the enter and exit transitions, routes
 * permission-screen results to onSystemPermissionBack, and on destroy unregisters EventBus and
 * cancels both dialogs.
 */
package kabu.tool.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.akuhg.ngmad.aano.R;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

import lib.common.core.util.StatusBarUtils;

public abstract class BaseActivity extends QMUIActivity {

    /**
     * Set to this in onCreate and null before that, so showToast only works after onCreate.
     */
    protected BaseActivity activity;
    protected Context context;
    private QMUITipDialog mLoadingDialog;
    private QMUITipDialog mTipDialog;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    /**
     * Subclasses return false to get the dark status bar style.
     */
    protected boolean isStatusBarLightMode() {
        return true;
    }

    /**
     * Runs after the status bar and transition setup but before setContentView, which is the last
     * point before the layout exists.
     */
    protected void initBeforeLayout() {
    }

    /**
     * Any earlier short dialog is closed first, so only one occupies mLoadingDialog. The new one
     * closes itself 1000 ms later through a task posted on the given view.
     */
    protected void showLoadingDialog(View view, String message) {
        dismissLoadingDialog();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(message);
        mLoadingDialog = builder.create();
        mLoadingDialog.show();
        view.postDelayed(() -> dismissLoadingDialog(), 1000);
    }

    protected void showTipDialog(String message) {
        dismissTipDialog();
        // The reference is cleared here because dismissTipDialog keeps it.
        mTipDialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(message);
        mTipDialog = builder.create();
        mTipDialog.show();
    }

    protected void showNotCancelableTipDialog(String message) {
        dismissTipDialog();
        mTipDialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(message);
        // create(false) makes the dialog not cancelable, so it stays until dismissTipDialog is
        // called.
        mTipDialog = builder.create(false);
        mTipDialog.show();
    }

    protected void showDelayedDialog(View view, String message) {
        dismissLoadingDialog();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);
        builder.setTipWord(message);
        mLoadingDialog = builder.create();
        mLoadingDialog.show();
        view.postDelayed(() -> dismissLoadingDialog(), 1000);
    }

    protected void showToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Checks isShowing, so a delayed task does nothing if the dialog has already closed.
     */
    private void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing())
            mLoadingDialog.dismiss();
    }

    protected void dismissTipDialog() {
        if (mTipDialog != null) {
            mTipDialog.dismiss();
        }
    }

    protected void onSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so that the back animations replace the default close
        // transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // back from the system permission screen
            case XXPermissions.REQUEST_CODE:
                onSystemPermissionBack();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isStatusBarLightMode())
            StatusBarUtils.setLightMode(this);
        else
            StatusBarUtils.setDarkMode(this);
        context = this;
        activity = this;
        // Replaces the opening transition with the push_left animations.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        initBeforeLayout();
        setContentView(getLayoutId());
        // Must follow setContentView, because binding looks up views in the content set there, and
        // initViews depends on the bound fields.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Subclasses may register with EventBus. Unregistering here stops events from reaching a
        // destroyed activity.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
        // Both dialogs are cancelled and their references dropped, so neither outlives the
        // activity.
        if (mLoadingDialog != null) {
            mLoadingDialog.cancel();
            mLoadingDialog = null;
        }
        if (mTipDialog != null) {
            mTipDialog.cancel();
            mTipDialog = null;
        }
    }
}
