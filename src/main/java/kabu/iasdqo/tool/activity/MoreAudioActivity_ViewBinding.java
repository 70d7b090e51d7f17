/*
 * Butter Knife binding that assigns the top bar, the list and two banner containers from the
 * inflated view to MoreAudioActivity's fields. It fails with IllegalStateException, naming the
 * field, when a required id is absent or has the wrong type. unbind keeps no references, so it
 * does nothing.
 */
package kabu.iasdqo.tool.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.akuhg.ngmad.aano.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MoreAudioActivity_ViewBinding implements Unbinder {
    public MoreAudioActivity_ViewBinding(MoreAudioActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
        target.bannerView2 = Utils.findRequiredViewAsType(source, R.id.bannerView2, "field 'bannerView2'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        // 未持有引用，无需释放
    }
}
