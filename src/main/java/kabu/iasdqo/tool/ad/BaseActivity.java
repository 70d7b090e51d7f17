// Activity base with the full-screen ad; onAdClosed() runs after it.
package kabu.iasdqo.tool.ad;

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
