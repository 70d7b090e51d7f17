/*
 * Assigns the grid, top bar and banner container of MemeActivity from the inflated view by id, and
 * each lookup throws if the view is missing or has another type. unbind holds no references, so
 * the fields keep their views afterwards.
 */
package kabu.iasdqo.tool.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.akuhg.ngmad.aano.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Meme
 */
public class MemeActivity_ViewBinding implements Unbinder {
    public MemeActivity_ViewBinding(MemeActivity memeActivity, View view) {
        memeActivity.rv1 = Utils.findRequiredViewAsType(view, R.id.rv1, "field 'rv1'", RecyclerView.class);
        memeActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        memeActivity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // 未持有引用，无需释放
    }
}
