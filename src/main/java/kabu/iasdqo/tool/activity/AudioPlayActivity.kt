/*
 * Plays an audio item, lets the user pick a start and end point on a crop view, and saves the
 * result. initViews reads the model and type extras, then prepareMediaPlayer loads the source and
 * wires the play button, seek bar and done button. A pool thread fires every 50 ms, and the
 * main-thread handler moves the seek bar and stops playback at endTime. Done checks the range,
 * asks for storage permission and shows an ad; onAdClosed then either runs an FFmpeg crop or
 * copies the whole file, depending on sourceType.
 */
package kabu.iasdqo.tool.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.akuhg.ngmad.aano.R
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.arch.SwipeBackLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.quexin.pickmedialib.MediaUtils
import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import kabu.iasdqo.tool.App
import kabu.iasdqo.tool.ad.BaseActivity
import kabu.iasdqo.tool.entity.AudioModel
import kabu.iasdqo.tool.e.FileUtils
import kabu.iasdqo.tool.e.PermissionHelper
import kabu.iasdqo.tool.view.CropView
import kotlinx.android.synthetic.main.activity_audio_play.*
import org.jetbrains.anko.startActivity
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

@SuppressLint("SetTextI18n")
class AudioPlayActivity : BaseActivity(), CropView.OnCropRangeListener  {

    companion object {

        /**
         * Passes the model and the type as extras under the keys that initViews reads back. Type 2
         * makes url be played and cut as a path; any other value treats url as an asset name.
         */
        fun start(context: Context?, model: AudioModel, type: Int) {
            context?.startActivity<AudioPlayActivity>("model" to model, "type" to type)
        }
    }

    /**
     * One player for the activity's lifetime: prepareMediaPlayer resets it before loading, and
     * onDestroy releases it.
     */
    private val player: MediaPlayer = MediaPlayer()
    private lateinit var mediaModel: AudioModel
    /**
     * Crop range in milliseconds from the start of the audio. endTime begins at the full duration,
     * and both follow the crop view through onCropRangeChanged.
     */
    private var startTime = 0
    private var endTime = 0
    /**
     * Set by onPause only when playback was running, and restored by onResume; it stays 0 until
     * the first such pause.
     */
    private var savedPosition = 0
    /**
     * Guards the prepared callback so its view and range setup runs only once.
     */
    private var prepared = false

    /**
     * Runs on the main looper so it can touch views. It receives the empty messages that the
     * executor sends every 50 ms.
     */
    private val progressHandler: Handler = object : Handler(Looper.getMainLooper()) {
        
        override fun handleMessage(msg: Message) {
            // 判断SeekBar拖动
            if (tracking) {
                return
            }
            // The seek bar is relative to startTime: at position 3500 with startTime 2000 it shows
            // 1500.
            val currentPosition: Int = player.currentPosition
            if (player.isPlaying && currentPosition < endTime) {
                tv_play.text = "播放：${MediaUtils.formatTime(currentPosition)}"
                sb_music.progress = currentPosition-startTime
            } else if (player.isPlaying || currentPosition >= endTime) {
                // Reached when playing past endTime, or when stopped at or past it. With endTime
                // 7500 and position 7600, playback pauses, rewinds to startTime and the bar resets
                // to 0. When stopped before endTime, nothing changes.
                if (player.isPlaying) {
                    player.pause()
                }
                player.seekTo(startTime)
                imgbtn_play.setImageResource(R.mipmap.ic_play)
                tv_play.text = "播放：${MediaUtils.formatTime(startTime)}"
                sb_music.progress = 0
            }
        }
    }

    /**
     * Two-thread pool that drives the progress ticks. It is nulled on shutdown and replaced unless
     * the activity is being destroyed.
     */
    private var executor: ScheduledThreadPoolExecutor? = ScheduledThreadPoolExecutor(2)
    /**
     * True while a tick schedule is active. Pausing playback does not clear it, so ticks keep
     * arriving until onDestroy.
     */
    private var running: Boolean = false
    private var sourceType = 0
    /**
     * Kept so onDestroy can dispose a running FFmpeg job.
     */
    private var convertTask: RxFFmpegSubscriber?=null
    /**
     * Set while the user drags the seek bar, so the handler does not overwrite the thumb mid-drag.
     */
    private var tracking: Boolean = false

    private fun prepareMediaPlayer() {
        player.reset()
        // With type 2, url goes straight to setDataSource. Otherwise it is opened from the app
        // assets, and the descriptor's offset and length select that entry inside the package.
        if(sourceType==2){
            player.setDataSource(mediaModel.url)
        }else{
            val fileDescriptor: AssetFileDescriptor = context.assets.openFd(mediaModel.url)
            player.setDataSource(
                fileDescriptor.fileDescriptor,
                fileDescriptor.startOffset,
                fileDescriptor.length
            )
            // Closed once setDataSource has been given the descriptor.
            fileDescriptor.close()
        }

        player.isLooping = false
        // Synchronous prepare, so loading happens on the main thread before the listeners below
        // are set.
        player.prepare()

        player.setOnPreparedListener {
            if (!prepared) {
                val totalTimeText = MediaUtils.formatTime(player.duration)
                tv_crop.text = "已选：$totalTimeText"
                tv_play.text = "播放：00:00:00"
                tv_all.text = "全部：$totalTimeText"
                tv_time1.text = "00:00:00"
                tv_time2.text = totalTimeText
                sb_music.max = player.duration
                sb_music.progress = 0
                // Hands the duration to the crop view with this activity as listener, so range
                // changes arrive in onCropRangeChanged.
                cropView.initRange(player.duration,this)
                endTime = player.duration
                prepared = true
            }
        }

        // Only the button icon resets here; the handler does the rewind to startTime.
        player.setOnCompletionListener {
            imgbtn_play.setImageResource(R.mipmap.ic_play)
        }
        tv_title.text = mediaModel.title
        Glide.with(activity).load(mediaModel.img).into(iv_audio_icon)
        imgbtn_play.setOnClickListener {
            if (player.isPlaying) {
                imgbtn_play.setImageResource(R.mipmap.ic_play)
                player.pause()
            } else {
                imgbtn_play.setImageResource(R.mipmap.ic_pause)
                // Each start asks for ticks, but startProgressUpdates schedules them only once.
                player.start()
                startProgressUpdates()
            }
        }
        sb_music.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                tv_time1.text = MediaUtils.formatTime(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                tracking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                tracking = false
                // Converts the relative bar position back to absolute time: progress 1500 with
                // startTime 2000 seeks to 3500.
                player.seekTo(sb_music.progress+startTime)
            }
        })

        //完成
        btn_done.setOnClickListener {
            // Rejects ranges under one second: for example, 2000 to 2800 gives 800 ms.
            if (endTime - startTime < 1000) {
                showDelayedDialog(topbar, "裁剪时长最短1秒钟")
            } else {
                // After permission is granted the ad is shown; the export itself starts from
                // onAdClosed.
                PermissionHelper.requestPermissions(activity,object :
                    PermissionHelper.PermissionCallback {
                    override fun onGranted() {
                        showAd()
                    }
                }, "android.permission.MANAGE_EXTERNAL_STORAGE")
            }
        }
    }

    /**
     * Builds an FFmpeg command that cuts startTime..endTime from url into an mp3 named after the
     * title, in the app save directory.
     */
    private fun exportCroppedAudio() {
        showNotCancelableTipDialog("正在导出")
        val outputPath: String = (App.getContext().getSaveDir()).toString() +
                '/' +
                mediaModel.title +
                ".mp3"
        val commandBuilder = RxFFmpegCommandList()
        commandBuilder.append("-i")
        commandBuilder.append(mediaModel.url)
        commandBuilder.append("-ss")
        // Times are passed in seconds: startTime 2000 and endTime 7500 give -ss 2.0 and -t 5.5.
        commandBuilder.append((startTime / 1000.0).toString())
        commandBuilder.append("-t")
        commandBuilder.append(((endTime - startTime) / 1000.0).toString())
        // Drops any video stream and encodes the audio with the mp3 codec.
        commandBuilder.append("-vn")
        commandBuilder.append("-acodec")
        commandBuilder.append("mp3")
        commandBuilder.append(outputPath)
        convertTask = object :
            RxFFmpegSubscriber(){
            override fun onFinish() {
                dismissTipDialog()
                MediaUtils.scanFile(context, outputPath)
                // Shows the path relative to the primary storage root when it lies under it, and
                // an empty path otherwise.
                val msg = if (outputPath.startsWith("/storage/emulated/0/")) {
                    outputPath.replace(
                        "/storage/emulated/0/",
                        ""
                    )
                } else {
                    ""
                }
                val dia = QMUIDialog.MessageDialogBuilder(activity)
                dia.setMessage("已保存，保存路径：${msg}")
                // Confirming closes the activity as well as the dialog.
                dia.addAction("OK") { dialog, i ->
                    finish()
                    dialog.dismiss()
                }
                dia.show()
                Log.d("89757", "onFinish: $outputPath")
            }

            override fun onProgress(progress: Int, time: Long) {
                println("Audio-progress: $progress")
            }

            override fun onCancel() {
                println("Audio-onCancel")
            }

            // An error only closes the progress dialog and shows a message; the activity stays
            // open.
            override fun onError(message: String?) {
                dismissTipDialog()
                showLoadingDialog(topbar, "音频有误或已被处理过！")
            }
        }
        RxFFmpegInvoke.getInstance().runCommandRxJava(commandBuilder.build()).subscribe(convertTask)
    }

    /**
     * Saves the whole asset without applying the crop range. The copy runs on a worker thread, and
     * the result is shown on the UI thread.
     */
    private fun saveDownloadedAudio() {
        showNotCancelableTipDialog("正在导出")
        Thread {
            val path: String = (App.getContext().getSaveDir()).toString() + "/" + mediaModel.title + ".mp3"
            val saved = FileUtils.copyAssetToFile(mediaModel.url, path)
            runOnUiThread {
                dismissTipDialog()
                // A false result from the copy ends here with a failure message, skipping the scan
                // and the path dialog.
                if (!saved) {
                    showLoadingDialog(topbar, "保存失败")
                    return@runOnUiThread
                }
                MediaUtils.scanFile(activity, path)
                val msg = if (path.startsWith("/storage/emulated/0/")) {
                    path.replace("/storage/emulated/0/", "")
                } else {
                    ""
                }
                val dia = QMUIDialog.MessageDialogBuilder(activity)
                dia.setMessage("已保存，保存路径：${msg}")
                dia.addAction("OK") { dialog, i ->
                    finish()
                    dialog.dismiss()
                }
                dia.show()
            }
        }.start()


    }
    /**
     * Schedules a tick every 50 ms, starting at once. Each tick posts message 0 to
     * progressHandler.
     */
    private fun startProgressUpdates() {
        if (!running) {
            stopProgressUpdates(false)
            running = true
            executor!!.scheduleAtFixedRate(object : Runnable {
                override fun run() {
                    progressHandler.sendEmptyMessage(0)
                }
            }, 0, 50, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * isFinalize true leaves executor null for teardown. False installs a fresh pool, since a
     * shut-down pool cannot take new tasks.
     */
    private fun stopProgressUpdates(isFinalize: Boolean) {
        if (running) {
            running = false
            try {
                if (executor != null) {
                    executor!!.shutdown()
                    executor = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                if (!isFinalize) {
                    executor = ScheduledThreadPoolExecutor(2)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_audio_play
    }

    override fun initViews() {
        topbar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        // Without a model the activity closes before mediaModel is set, so nothing below runs.
        val model: AudioModel? = intent.getSerializableExtra("model") as AudioModel?
        if (model == null) {
            finish()
            return
        }
        topbar.setTitle(model.title2)
        // A missing type reads as -1, which takes the asset branch.
        sourceType = intent.getIntExtra("type",-1)
        mediaModel = model
        prepareMediaPlayer()
        val root = findViewById<View>(android.R.id.content) as? ViewGroup
        // Disables swipe-back only when the content root's first child is a SwipeBackLayout.
        if (root?.getChildAt(0) is SwipeBackLayout) {
            (root.getChildAt(0) as SwipeBackLayout).setEnableSwipeBack(false)
        }
        cropView.setCropMusicResource(R.mipmap.icon_wave)
        // Posted so that refresh runs after the crop view has been laid out.
        cropView.post {
            cropView.refresh()
        }
        loadBannerAd(ad_bg,findViewById<ViewGroup>(R.id.bannerView2))
    }

    override fun onAdClosed() {
        super.onAdClosed()
        // Posted to the topbar so the export runs on the UI thread after the ad callback returns.
        topbar.post(Runnable {
            if (sourceType == 2) {
                exportCroppedAudio()
            } else {
                saveDownloadedAudio()
            }
        })

    }

    /**
     * Only a changed left edge seeks, so playback jumps to the new start. For example, edges 2000
     * and 7500 set the bar max to 5500.
     */
    override fun onCropRangeChanged(leftProgress: Int, rightProgress: Int) {
        if (startTime != leftProgress) {
            startTime = leftProgress
            player.seekTo(leftProgress)
        }
        if (endTime != rightProgress) {
            endTime = rightProgress
        }
        tv_time2.text = MediaUtils.formatTime(endTime - startTime)
        tv_crop.text = "已选：" + tv_time2.text
        tv_play.text = "播放：" + MediaUtils.formatTime(startTime)
        sb_music.max = endTime - startTime
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks, clears queued ticks and disposes any FFmpeg job before the player is
        // released, so no pending tick reads a released player.
        stopProgressUpdates(true)
        progressHandler.removeMessages(0)
        convertTask?.dispose()
        player.release()
    }

    override fun onPause() {
        // Remembers the position and resets the icon only if audio was playing.
        if (player.isPlaying) {
            imgbtn_play.setImageResource(R.mipmap.ic_play)
            savedPosition = player.currentPosition
            player.pause()
        }
        super.onPause()
    }


    override fun onResume() {
        super.onResume()
        player.seekTo(savedPosition)
    }
}
