/*
 * Fragment base that shows a full-screen ad and runs loadData() when it closes, and also loads
 * banners; both calls need an attached fragment, since requireActivity throws otherwise.
 */
package kabu.iasdqo.tool.ad;

import android.widget.FrameLayout;

import kabu.tool.base.BaseFragment;

/**
 * 带广告的 Fragment：全屏广告关闭后执行 loadData()，以及横幅广告
 */
public abstract class AdFragment extends BaseFragment {

    protected void loadData() {
    }

    protected void showAd() {
        BaseAdActivity.showFullScreenAd(requireActivity(), this::loadData);
    }

    protected void loadBannerAd(FrameLayout container) {
        BaseAdActivity.loadBanner(requireActivity(), container, null);
    }
}
