/*
 * Exercises the audio screens under Robolectric. Ads are closed, the ad delay is zero, every media
 * source reports a 3000 ms duration, and external storage is set up with the manage permission
 * granted. The tests cover opening the player from the list, saving an asset voice whole, cutting
 * a real file with ffmpeg, rejecting ranges under one second, pause and teardown, and the simple
 * video player. Helpers open the player and wait for its total time, read dialog texts, and drag a
 * view with a down, a move and an up event.
 */
package kabu.iasdqo.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.akuhg.ngmad.aano.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import kabu.iasdqo.tool.App;
import kabu.iasdqo.tool.AppHost;
import kabu.iasdqo.tool.ad.AdConfig;
import kabu.iasdqo.tool.ad.BaseAdActivity;
import kabu.iasdqo.tool.entity.AudioModel;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        AdConfig.adClosed = true;
        // The static ad timing fields are reset along with adClosed, so the full-screen ad gate
        // lets the next step run at once.
        BaseAdActivity.lastAdShowTime = 0;
        BaseAdActivity.adDelayMillis = 0;
        // MediaInfo(3000, 0) gives every source a 3000 ms duration, which the player shows as
        // 全部：00:00:03.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
    }

    @Test
    public void moreAudioTapStartsThePlayerWithTheModel() throws Exception {
        Activity a = Robolectric.buildActivity(MoreAudioActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MoreAudioActivity.class).putExtra("type", 1)).setup().get();
        assertTrue(AppHost.visibleTexts(a.getWindow().getDecorView()).contains("海贼王"));
        RecyclerView rv = a.findViewById(R.id.rv);
        // The item view at position 2 exists only after layout, so the test waits for it before
        // clicking.
        AppHost.waitUntil(() -> rv.findViewHolderForAdapterPosition(2) != null);
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppHost.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AudioPlayActivity.class.getName(), next.getComponent().getClassName());
        // Position 2 of list type 1 must hand the third 海贼王 model to the player, and the player is
        // started with type 0.
        assertEquals(AudioModel.getHaiZe().get(2).url, ((AudioModel) next.getSerializableExtra("model")).url);
        assertEquals(0, next.getIntExtra("type", -1));
    }

    @Test
    public void savesAnAssetVoice() throws Exception {
        AudioModel model = AudioModel.getHuoYing().get(0);
        Activity a = open(model, 0);
        assertEquals("全部：00:00:03", text(a, R.id.tv_all));
        a.findViewById(R.id.btn_done).performClick();
        AppHost.waitUntil(() -> dialogText().contains("已保存"));
        File out = new File(App.getContext().getSaveDir(), model.title + ".mp3");
        // The saved voice must have the asset's full length, that is, it is copied whole rather
        // than cut.
        assertEquals(RuntimeEnvironment.getApplication().getAssets().openFd(model.url).getLength(), out.length());
        // Tapping the dialog's OK button is expected to finish the player.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void cutsARealFileWithFfmpeg() throws Exception {
        File source = tmp.newFile("tone.mp3");
        // Generates a 3-second 440 Hz sine tone as a real MP3; ffmpeg and ffprobe must be on the
        // PATH.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i",
                "sine=frequency=440:duration=3", source.getPath()).inheritIO().start();
        assertEquals(0, p.waitFor());
        Activity a = open(new AudioModel("", "tone", "tone", "", source.getPath()), 2);
        // A touch at 0.02 picks the left handle, which moves to 0.5, leaving 1500 to 3000 ms. The
        // label truncates this to 00:00:01, while the cut keeps 1.5 s.
        drag(a.findViewById(R.id.cropView), .02f, .5f);
        assertEquals("已选：00:00:01", text(a, R.id.tv_crop));
        a.findViewById(R.id.btn_done).performClick();
        AppHost.waitUntil(() -> dialogText().contains("已保存"));
        File out = new File(App.getContext().getSaveDir(), "tone.mp3");
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0",
                out.getPath()).start();
        double seconds = Double.parseDouble(new String(probe.getInputStream().readAllBytes()).trim());
        assertEquals(1.5, seconds, 0.1); // the range 1.5-3.0 s, not whole seconds
    }

    @Test
    public void refusesARangeUnderOneSecond() throws Exception {
        AudioModel model = AudioModel.getHuoYing().get(1);
        Activity a = open(model, 0);
        // A touch at 0.98 picks the right handle, which is dragged to 0.2. With the 3000 ms
        // duration the range becomes 0 to 600 ms, shown as 00:00:00.
        drag(a.findViewById(R.id.cropView), .98f, .2f);
        assertEquals("已选：00:00:00", text(a, R.id.tv_crop));
        a.findViewById(R.id.btn_done).performClick();
        // The refusal dialog shows without waiting, and after idling no output file exists.
        assertTrue(dialogText().contains("裁剪时长最短1秒钟"));
        AppHost.waitUntil(() -> true);
        assertFalse(new File(App.getContext().getSaveDir(), model.title + ".mp3").exists());
        View crop = a.findViewById(R.id.cropView);
        // At 0.19 the right handle (0.2) is nearer than the left one (0), so the right handle
        // returns to 1.
        drag(crop, .19f, 1f);
        drag(crop, .02f, 1f); // the left handle onto the right one at the end
        // With both handles at 1 the distances tie, but 0.9 lies left of the left handle, so that
        // handle moves to 0.3. That gives 900 to 3000 ms, shown as 00:00:02.
        drag(crop, .9f, .3f);
        assertEquals("已选：00:00:02", text(a, R.id.tv_crop));
    }

    @Test
    public void pauseKeepsThePlaceAndClosingStopsTheTimerAndReleasesThePlayer() throws Exception {
        ActivityController<AudioPlayActivity> c = Robolectric.buildActivity(AudioPlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AudioPlayActivity.class)
                        .putExtra("model", AudioModel.getHuoYing().get(0)).putExtra("type", 0)).setup();
        Activity a = c.get();
        SeekBar bar = a.findViewById(R.id.sb_music);
        View play = a.findViewById(R.id.imgbtn_play);
        play.performClick();
        // Waits for the seek bar to advance, then pauses and checks that the progress stays put
        // after 200 ms of real time and a looper idle.
        AppHost.waitUntil(() -> bar.getProgress() > 0);
        play.performClick();
        int kept = bar.getProgress();
        Thread.sleep(200);
        AppHost.waitUntil(() -> true);
        assertEquals(kept, bar.getProgress());
        play.performClick();
        c.pause().stop().destroy();
        // After destroy, the executor field must be null and the MediaPlayer must be in END, the
        // state release leaves it in.
        assertNull(ReflectionHelpers.getField(a, "executor"));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf((MediaPlayer) ReflectionHelpers.getField(a, "player")).getState());
    }

    @Test
    public void simplePlayerPlaysThePath() {
        Activity a = Robolectric.buildActivity(SimplePlayer.class, new Intent(RuntimeEnvironment.getApplication(),
                SimplePlayer.class).putExtra("title", "视频").putExtra("path", "/sdcard/v.mp4")).setup().get();
        ShadowVideoView video = shadowOf((VideoView) a.findViewById(R.id.video_view));
        assertEquals("/sdcard/v.mp4", video.getVideoPath());
        // Playback starts as soon as the screen is set up: the path extra goes to the VideoView,
        // and the title is shown.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertTrue(AppHost.visibleTexts(a.getWindow().getDecorView()).contains("视频"));
    }

    private static Activity open(AudioModel model, int type) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioPlayActivity.class)
                .putExtra("model", model).putExtra("type", type);
        Activity a = Robolectric.buildActivity(AudioPlayActivity.class, intent).setup().get();
        // The player fills tv_all once the duration is known, so text there means the player is
        // ready.
        AppHost.waitUntil(() -> text(a, R.id.tv_all).length() > 0);
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A missing or dismissed dialog reads as empty text, so waits on dialogText keep polling
        // until one shows.
        return d == null || !d.isShowing() ? "" : AppHost.visibleTexts(d.getWindow().getDecorView());
    }

    private static void drag(View v, float from, float to) {
        // Events sit at fractions of the view's width with a fixed y, matching how the crop view
        // maps x to a 0 to 1 position.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from * v.getWidth(), 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, to * v.getWidth(), 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, to * v.getWidth(), 5, 0));
    }

    private static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        // Searches depth-first and returns the first TextView whose text equals the given text, or
        // null.
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            View found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
