/*
 * Lists one of five audio sets in a vertical list, picked by the "type" extra, and plays a tapped
 * clip only after an ad has closed. A tap records the clip in selectedAudio and calls showAd.
 * onAdClosed later posts playPendingAudio, which starts AudioPlayActivity with that clip and
 * clears the record.
 */
package kabu.iasdqo.tool.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.akuhg.ngmad.aano.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import kabu.iasdqo.tool.ad.BaseActivity;
import kabu.tool.adapter.AudioMoreAdapter;
import kabu.iasdqo.tool.entity.AudioModel;

public class MoreAudioActivity extends BaseActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    @BindView(R.id.bannerView2)
    ViewGroup bannerView2;
    private List<AudioModel> audios;
    private AudioMoreAdapter adapter;
    /**
     * Clip waiting for the ad to close; null means nothing is pending.
     */
    private AudioModel selectedAudio;
    private int type;

    /**
     * Clears the pending clip even when none was set, so one ad close starts playback at most once
     * per tap.
     */
    private void playPendingAudio() {
        if (selectedAudio != null) {
            AudioPlayActivity.Companion.start(context, selectedAudio, 0);
        }
        selectedAudio = null;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        // Must be stored before showAd, because playback reads it only after the ad closes.
        selectedAudio = this.adapter.getItem(i);
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_audio;
    }

    @Override
    protected void initViews() {
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        // The default of 0 shows the first set; a value outside 0 to 4 matches no case and leaves
        // audios null.
        type = getIntent().getIntExtra("type", 0);

        rv.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new AudioMoreAdapter(null);
        rv.setAdapter(adapter);
        switch (type) {
            case 0:
                topBar.setTitle("火影忍者");
                audios = AudioModel.getHuoYing();
                break;
            case 1:
                topBar.setTitle("海贼王");
                audios = AudioModel.getHaiZe();
                break;
            case 2:
                topBar.setTitle("蜡笔小新");
                audios = AudioModel.getXiaoXin();
                break;
            case 3:
                topBar.setTitle("海绵宝宝");
                audios = AudioModel.getHaiMan();
                break;
            case 4:
                topBar.setTitle("经典语音包");
                audios = AudioModel.getMusic();
                break;
        }
        adapter.setNewInstance(audios);
        adapter.setOnItemClickListener((adapter, view, i) -> {
            onItemClick(adapter, view, i);
        });
        loadBannerAd(bannerView, bannerView2);
    }

    @Override
    protected void onAdClosed() {
        // Runs the base handling first, then posts playPendingAudio to the list's message queue.
        // Playback therefore starts on a later main-thread pass, after this callback has returned.
        super.onAdClosed();
        //处理等待态
        rv.post(() -> playPendingAudio());
    }
}
