// Replacement for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), not served by any registry: plain views, only what this app uses.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CSJSplashAd {

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    // Close types as in the real SDK's CSJSplashCloseType.
    public static final int CLOSE_CLICK_SKIP = 1;
    public static final int CLOSE_COUNT_DOWN_OVER = 2;

    private final FrameLayout view;
    private final TextView skip;
    private SplashAdListener listener;
    private int secondsLeft = 3;
    private boolean closed;

    /**
     * This stub builds a fixed grey panel labelled as an ad, with a three-second skip countdown,
     * and makes no network request. The real SDK shows an ad it has loaded from its servers.
     */
    CSJSplashAd(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        view = new FrameLayout(context);
        view.setBackgroundColor(Color.LTGRAY);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onSplashAdClick(this);
        });
        TextView label = new TextView(context);
        label.setText("广告");
        label.setTextSize(32);
        view.addView(label, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        skip = new TextView(context);
        skip.setText("跳过 " + secondsLeft);
        skip.setTextColor(Color.WHITE);
        skip.setBackgroundColor(0x88000000);
        int pad = (int) (8 * density);
        skip.setPadding(2 * pad, pad, 2 * pad, pad);
        skip.setOnClickListener(v -> close(CLOSE_CLICK_SKIP));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END);
        lp.setMargins(pad, 3 * pad, 2 * pad, pad);
        view.addView(skip, lp);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        container.addView(view, new ViewGroup.LayoutParams(-1, -1));
        view.post(() -> {
            if (listener != null) listener.onSplashAdShow(this);
        });
        view.postDelayed(this::tick, 1000);
    }

    private void tick() {
        if (closed) return;
        secondsLeft--;
        if (secondsLeft <= 0) {
            close(CLOSE_COUNT_DOWN_OVER);
            return;
        }
        skip.setText("跳过 " + secondsLeft);
        view.postDelayed(this::tick, 1000);
    }

    private void close(int closeType) {
        if (closed) return;
        closed = true;
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        if (listener != null) listener.onSplashAdClose(this, closeType);
    }
}
