/*
 * Plays a video file. start() passes a title and a path as extras, and initViews shows the title
 * on the top bar and plays the path in a VideoView with the system MediaController for pause and
 * seek.
 */
package kabu.iasdqo.tool.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.MediaController;
import android.widget.VideoView;

import com.akuhg.ngmad.aano.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kabu.tool.base.BaseActivity;

/**
 * 播放视频文件
 */
public class SimplePlayer extends BaseActivity {

    public static void start(Context context, String title, String path) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_player;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.setTitle(getIntent().getStringExtra("title"));
        VideoView videoView = findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(getIntent().getStringExtra("path"));
        // Playback is requested right away; VideoView starts it once the file has been prepared.
        videoView.start();
    }
}
