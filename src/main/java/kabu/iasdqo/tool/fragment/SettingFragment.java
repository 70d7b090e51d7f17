/*
 * Builds the settings screen: a white-titled bar, a banner ad, entries for feedback and two
 * privacy pages, and an icon that toggles personalized recommendations. The icon's image follows
 * AdManager.isPersonalizedEnabled when the views are set up and after each tap. The icon is shown
 * only for three channel values read from a string resource. The two privacy entries open
 * PrivacyActivity with argument 1 or 0.
 */
package kabu.iasdqo.tool.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.akuhg.ngmad.aano.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kabu.iasdqo.tool.activity.FeedbackActivity;
import kabu.iasdqo.tool.activity.PrivacyActivity;
import kabu.iasdqo.tool.ad.AdFragment;
import kabu.iasdqo.tool.ad.AdManager;

public class SettingFragment extends AdFragment {

    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initViews() {
        // The title colour is opaque white, given as an ARGB value.
        topBar.setTitle("个人中心").setTextColor(0xFFFFFFFF);

        // The icon shows the stored state at startup; viewClick keeps it in step on each toggle.
        if (AdManager.isPersonalizedEnabled()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        // Visibility depends only on the build's channel string; a GONE icon takes no layout space
        // and receives no taps.
        if ("vivo".equals(getString(R.string.channel))
                || "xiaomi".equals(getString(R.string.channel))
                || "baidu".equals(getString(R.string.channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }
        loadBannerAd(flFeed);
    }

    @OnClick({
            R.id.qib_user_notice,
            R.id.feedback,
            R.id.policy,
            R.id.layoutPrivacy
    })
    public void viewClick(View view) {

        switch (view.getId()) {

            case R.id.feedback:
                Intent feedback = new Intent(getActivity(), FeedbackActivity.class);
                startActivity(feedback);
                break;
            case R.id.policy:
                // policy passes 1 and layoutPrivacy passes 0 to the same activity.
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(), 0);
                break;
            case R.id.qib_user_notice: {
                // Reads the current setting, flips it, sets the image to the new state and saves
                // it, so the icon and AdManager agree after the tap.
                if (AdManager.isPersonalizedEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdManager.setPersonalizedEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdManager.setPersonalizedEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
            }
            break;
        }
    }
}
