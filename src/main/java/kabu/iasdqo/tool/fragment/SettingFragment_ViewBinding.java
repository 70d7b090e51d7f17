package kabu.iasdqo.tool.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.akuhg.ngmad.aano.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment_ViewBinding implements Unbinder {
    public SettingFragment_ViewBinding(SettingFragment fragment, View source) {
        fragment.topBar = c_2.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        View view;
        view = c_2.b(source, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        fragment.qib_user_notice = c_2.a(view, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                fragment.viewClick(v);
            }
        });
        fragment.flFeed = c_2.c(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        view = c_2.b(source, R.id.feedback, "method 'viewClick'");
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                fragment.viewClick(v);
            }
        });
        view = c_2.b(source, R.id.policy, "method 'viewClick'");
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                fragment.viewClick(v);
            }
        });
        view = c_2.b(source, R.id.layoutPrivacy, "method 'viewClick'");
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                fragment.viewClick(v);
            }
        });
    }
}
