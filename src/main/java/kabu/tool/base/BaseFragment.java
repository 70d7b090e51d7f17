/*
 * Base for QMUI fragments. onCreateView inflates getLayoutId(), binds ButterKnife to the root and
 * calls initViews each time a view is built, while initData runs only on the first onViewCreated
 * of the fragment instance. It also offers a self-closing info dialog, routes permission-screen
 * results to onSystemPermissionBack, and on destroy unregisters EventBus and cancels its dialogs.
 */
package kabu.tool.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {

    /**
     * Stays true until the first onViewCreated, so initData is not repeated when the view is built
     * again for the same fragment.
     */
    private boolean firstLoad = true;
    protected FragmentActivity activity;
    protected Context context;
    private QMUITipDialog mLoadingDialog;
    private QMUITipDialog mTipDialog;

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    protected void initData() {
    }

    @Override
    protected View onCreateView() {
        activity = getActivity();
        context = getContext();

        // Inflated without a parent; the root is returned for QMUIFragment to attach.
        View rootView = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        if (firstLoad) {
            initData();
            firstLoad = false;
        }
    }

    /**
     * Replaces any dialog showing in mLoadingDialog and closes the new one 1000 ms later through a
     * task posted on the given view. getActivity() must be non-null when this is called.
     */
    protected void showDelayedDialog(View view, String message) {
        dismissLoadingDialog();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);
        builder.setTipWord(message);
        mLoadingDialog = builder.create();
        mLoadingDialog.show();
        view.postDelayed(() -> dismissLoadingDialog(), 1000);
    }

    private void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing())
            mLoadingDialog.dismiss();
    }

    protected void onSystemPermissionBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only XXPermissions.REQUEST_CODE is handled, the same routing as in BaseActivity.
        switch (requestCode) {
            // back from the system permission screen
            case XXPermissions.REQUEST_CODE:
                onSystemPermissionBack();
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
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
