/*
 * Activity base whose showAd() and showVideoAd() both show the same full-screen ad and then call
 * onAdClosed(), which does nothing unless overridden.
 */
package kabu.iasdqo.tool.ad;

/**
 * 带全屏广告的 Activity：广告关闭后执行 onAdClosed()
 */
public abstract class BaseActivity extends BaseAdActivity {

    protected void showAd() {
        showFullScreenAd(this, this::onAdClosed);
    }

    protected void showVideoAd() {
        showFullScreenAd(this, this::onAdClosed);
    }

    protected void onAdClosed() {
    }
}
