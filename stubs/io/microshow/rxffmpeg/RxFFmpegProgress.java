// Replacement for RxFFmpeg (io.microshow.rxffmpeg), not served by any registry: runs the system ffmpeg, only what this app calls.
package io.microshow.rxffmpeg;

/** Progress event: percent done (0..100) and the processed time in microseconds. */
public class RxFFmpegProgress {
    public final int progress;
    public final long progressTime;

    public RxFFmpegProgress(int progress, long progressTime) {
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
