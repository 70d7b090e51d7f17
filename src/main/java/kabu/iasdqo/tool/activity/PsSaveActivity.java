/*
 * Shows the edited bitmap handed over through the static PictureHolder.saveBitmap. The top-bar
 * save button writes it as a JPEG, records the file path as a CollectionModel row and returns
 * RESULT_OK to the caller.
 */
package kabu.iasdqo.tool.activity;

import android.widget.ImageView;

import com.akuhg.ngmad.aano.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kabu.iasdqo.tool.e.BitmapUtils;
import kabu.iasdqo.tool.e.PictureHolder;
import kabu.iasdqo.tool.entity.CollectionModel;
import kabu.tool.base.BaseActivity;

/**
 * 保存编辑好的图片
 */
public class PsSaveActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ps_save;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("保存");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // With no bitmap set, the screen closes at once, before the save button is added.
        if (PictureHolder.saveBitmap == null) {
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.image)).setImageBitmap(PictureHolder.saveBitmap);
        topBar.addRightTextButton("保存", R.id.top_bar_right_text).setOnClickListener(v -> {
            String path = BitmapUtils.saveJpgToDefaultDir(this, PictureHolder.saveBitmap);
            // A null path means the write failed: the screen stays open, the failure text is shown
            // through the loading dialog, and no record is saved.
            if (path == null) {
                showLoadingDialog(topBar, "保存失败");
                return;
            }
            CollectionModel collection = new CollectionModel();
            collection.setPath(path);
            collection.save();
            showToast("已保存：" + path);
            setResult(RESULT_OK);
            finish();
        });
    }
}
