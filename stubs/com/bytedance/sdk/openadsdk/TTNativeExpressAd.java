// Replacement for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), not served by any registry: plain views, only what this app uses.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TTNativeExpressAd {

    // The real SDK's TTAdDislike.DislikeInteractionCallback, reduced to the close choice.
    public interface DislikeInteractionCallback {
        void onSelected(int position, String value);
    }

    private final FrameLayout view;
    private DislikeInteractionCallback dislikeCallback;

    // A small banner of the slot's height (dp, 60 when unset); it stays blank until render().
    TTNativeExpressAd(Context context, float heightDp) {
        float density = context.getResources().getDisplayMetrics().density;
        view = new FrameLayout(context);
        view.setBackgroundColor(Color.LTGRAY);
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, (int) ((heightDp > 0 ? heightDp : 60) * density)));
    }

    // Fills the banner: the label and a close "×" that removes it.
    public void render() {
        Context context = view.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        TextView label = new TextView(context);
        label.setText("广告");
        view.addView(label, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        TextView close = new TextView(context);
        close.setText("×");
        int pad = (int) (6 * density);
        close.setPadding(pad, 0, pad, 0);
        close.setOnClickListener(v -> {
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            if (dislikeCallback != null) dislikeCallback.onSelected(0, "关闭");
        });
        view.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
    }

    public View getExpressAdView() {
        return view;
    }

    public void setDislikeCallback(DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }
}
