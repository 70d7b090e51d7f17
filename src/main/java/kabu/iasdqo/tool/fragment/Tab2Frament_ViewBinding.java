package kabu.iasdqo.tool.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.akuhg.ngmad.aano.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab2Frament_ViewBinding implements Unbinder {
    public Tab2Frament_ViewBinding(Tab2Frament fragment, View source) {
        fragment.list = c_2.c(source, R.id.list, "field 'list'", RecyclerView.class);
        fragment.tv_date = c_2.c(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        fragment.topbar = c_2.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    }
}
