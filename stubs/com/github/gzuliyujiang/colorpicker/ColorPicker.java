// Replacement for the ColorPicker library (com.github.gzuliyujiang.colorpicker), not served by any registry: only what this app calls.
package com.github.gzuliyujiang.colorpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/** Dialog choosing a colour with hue / saturation / value seek bars and a preview. */
public class ColorPicker extends Dialog {
    private final SeekBar hue, saturation, value;
    private final View preview;
    private int alpha = 255;
    private OnColorPickedListener listener;

    public ColorPicker(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float dp = activity.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = (int) (16 * dp);
        root.setPadding(pad, pad, pad, pad);
        preview = new View(activity);
        root.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * dp)));
        hue = addBar(root, "色相", 360);
        saturation = addBar(root, "饱和度", 100);
        value = addBar(root, "亮度", 100);
        LinearLayout buttons = new LinearLayout(activity);
        Button cancel = new Button(activity);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button ok = new Button(activity);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            if (listener != null) listener.onColorPicked(currentColor());
            dismiss();
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
        setInitColor(Color.WHITE);
    }

    private SeekBar addBar(LinearLayout root, String label, int max) {
        TextView text = new TextView(getContext());
        text.setText(label);
        text.setTextColor(Color.DKGRAY);
        root.addView(text);
        SeekBar bar = new SeekBar(getContext());
        bar.setMax(max);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                preview.setBackgroundColor(currentColor());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return bar;
    }

    private int currentColor() {
        return Color.HSVToColor(alpha, new float[]{hue.getProgress(), saturation.getProgress() / 100f, value.getProgress() / 100f});
    }

    /** Sets the initial colour. */
    public void setInitColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color);
        hue.setProgress(Math.round(hsv[0]));
        saturation.setProgress(Math.round(hsv[1] * 100));
        value.setProgress(Math.round(hsv[2] * 100));
        preview.setBackgroundColor(currentColor());
    }

    /** Sets the listener told the picked colour when OK is pressed. */
    public void setOnColorPickListener(OnColorPickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (getWindow() != null) getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
