package kabu.iasdqo.tool.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.akuhg.ngmad.aano.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ManyFrament_ViewBinding implements Unbinder {
    public ManyFrament_ViewBinding(ManyFrament fragment, View source) {
        fragment.rv1 = c_2.c(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        fragment.list1 = c_2.c(source, R.id.list1, "field 'list1'", RecyclerView.class);
        fragment.topBar = c_2.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        fragment.fl = c_2.c(source, R.id.fl, "field 'fl'", FrameLayout.class);
    }
}
