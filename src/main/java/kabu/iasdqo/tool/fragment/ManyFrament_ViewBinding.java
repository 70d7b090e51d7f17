/*
 * Connects the four views of ManyFrament to its fields by looking up each id in the inflated root
 * view and checking the view's type. findRequiredViewAsType fails with the quoted field
 * description if a view is missing or has another type. No click listeners are attached here; list
 * taps go through the adapters set in the fragment.
 */
package kabu.iasdqo.tool.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.akuhg.ngmad.aano.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ManyFrament_ViewBinding implements Unbinder {
    public ManyFrament_ViewBinding(ManyFrament fragment, View source) {
        fragment.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        fragment.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
        fragment.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        fragment.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // 未持有引用，无需释放
    }
}
