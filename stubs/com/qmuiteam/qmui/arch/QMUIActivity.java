// Replacement for QMUI 2.0.1's arch module (QMUIActivity), not served: only what this app calls.
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.skin.QMUISkinManager;

public class QMUIActivity extends AppCompatActivity {

    // Like QMUIActivity: the layout is wrapped in a SwipeBackLayout, the first child of android.R.id.content.
    @Override
    public void setContentView(int layoutResID) {
        SwipeBackLayout layout = new SwipeBackLayout(this);
        getLayoutInflater().inflate(layoutResID, layout, true);
        super.setContentView(layout);
    }

    // Like QMUIActivity: the default skin manager tints the activity's views (the top bar's icons) while it is started.
    @Override
    protected void onStart() {
        super.onStart();
        QMUISkinManager.defaultInstance(this).register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        QMUISkinManager.defaultInstance(this).unRegister(this);
    }
}
