package kabu.iasdqo.tool.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.akuhg.ngmad.aano.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MemeFrament_ViewBinding implements Unbinder {
    public MemeFrament_ViewBinding(MemeFrament fragment, View source) {
        fragment.topBar = c_2.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        fragment.rv1 = c_2.c(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        fragment.flFeed = c_2.c(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        View view;
        view = c_2.b(source, R.id.qib1, "method 'onClick'");
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                fragment.onClick(v);
            }
        });
        view = c_2.b(source, R.id.qib2, "method 'onClick'");
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                fragment.onClick(v);
            }
        });
        view = c_2.b(source, R.id.qib3, "method 'onClick'");
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                fragment.onClick(v);
            }
        });
    }
}
