// Replacement for RxFFmpeg (io.microshow.rxffmpeg), not served by any registry: runs the system ffmpeg, only what this app calls.
package io.microshow.rxffmpeg;

import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

/** Receives ffmpeg progress; disposing it kills the process and reports onCancel(). */
public abstract class RxFFmpegSubscriber extends DisposableSubscriber<RxFFmpegProgress> {
    boolean ended;

    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);

    @Override
    public void onNext(RxFFmpegProgress p) {
        onProgress(p.progress, p.progressTime);
    }

    @Override
    public void onError(Throwable t) {
        ended = true;
        onError(t.getMessage());
    }

    @Override
    public void onComplete() {
        ended = true;
        onFinish();
    }
}
