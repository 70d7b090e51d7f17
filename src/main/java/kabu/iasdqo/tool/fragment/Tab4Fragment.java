/*
 * Sets the top bar title in initViews and binds a list and the top bar. loadData has an empty
 * body, so each call returns at once. Unlike the other tabs shown here, this one loads no banner
 * ad.
 */
package kabu.iasdqo.tool.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.akuhg.ngmad.aano.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kabu.iasdqo.tool.ad.AdFragment;

public class Tab4Fragment extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("语录");
    }

    @Override
    protected void loadData() {

    }

}
