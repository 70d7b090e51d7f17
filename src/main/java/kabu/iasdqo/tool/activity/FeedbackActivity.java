/*
 * Feedback screen with a back button and one text field; submitting checks the field, shows a
 * toast and closes only when the text is not blank.
 */
package kabu.iasdqo.tool.activity;

import android.text.TextUtils;
import android.widget.EditText;

import com.akuhg.ngmad.aano.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kabu.tool.base.BaseActivity;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("意见反馈");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        EditText content = findViewById(R.id.et_feedback);
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            // The text is trimmed, so input of only spaces counts as empty and keeps the screen
            // open.
            if (TextUtils.isEmpty(content.getText().toString().trim())) {
                showToast("请输入反馈内容");
                return;
            }
            showToast("感谢您的反馈");
            finish();
        });
    }
}
