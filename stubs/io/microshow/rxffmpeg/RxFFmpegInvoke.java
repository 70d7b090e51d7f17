// Replacement for RxFFmpeg (io.microshow.rxffmpeg), not served by any registry: runs the system ffmpeg, only what this app calls.
package io.microshow.rxffmpeg;

import org.reactivestreams.Subscriber;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Runs an ffmpeg command line as a process (the first element resolved on PATH). */
public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+:\\d+:\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=\\s*(\\d+:\\d+:\\d+(?:\\.\\d+)?)");

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    /** Emits progress on the main thread, completes on exit code 0, errors with ffmpeg's last stderr line otherwise. */
    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        Flowable<RxFFmpegProgress> source = Flowable.<RxFFmpegProgress>create(e -> run(command, e), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return new Flowable<RxFFmpegProgress>() {
            @Override
            protected void subscribeActual(Subscriber<? super RxFFmpegProgress> s) {
                if (s instanceof RxFFmpegSubscriber) {
                    RxFFmpegSubscriber subscriber = (RxFFmpegSubscriber) s;
                    source.doOnCancel(() -> {
                        if (!subscriber.ended) subscriber.onCancel();
                    }).subscribe(s);
                } else {
                    source.subscribe(s);
                }
            }
        };
    }

    /**
     * Spawns the command as an operating-system process and reads progress from its stderr text,
     * unlike RxFFmpeg, which runs its bundled ffmpeg in-process through native code.
     */
    private static void run(String[] command, FlowableEmitter<RxFFmpegProgress> emitter) {
        try {
            Process process = new ProcessBuilder(command).start();
            emitter.setCancellable(process::destroy);
            process.getOutputStream().close();
            double ss = seconds(option(command, "-ss")), t = seconds(option(command, "-t")), total = t;
            boolean durationSeen = false;
            String last = "";
            StringBuilder line = new StringBuilder();
            Reader reader = new InputStreamReader(process.getErrorStream(), StandardCharsets.UTF_8);
            int c;
            while ((c = reader.read()) != -1) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                String text = line.toString().trim();
                line.setLength(0);
                if (text.isEmpty()) continue;
                last = text;
                Matcher m = DURATION.matcher(text);
                if (!durationSeen && m.find()) {
                    durationSeen = true;
                    double d = seconds(m.group(1)) - Math.max(0, ss);
                    if (d > 0) total = t > 0 ? Math.min(d, t) : d;
                }
                m = TIME.matcher(text);
                if (m.find() && !emitter.isCancelled()) {
                    double done = seconds(m.group(1));
                    int percent = total > 0 ? (int) Math.min(100, done * 100 / total) : 0;
                    emitter.onNext(new RxFFmpegProgress(percent, (long) (done * 1000000)));
                }
            }
            reader.close();
            if (line.toString().trim().length() > 0) last = line.toString().trim();
            int code = process.waitFor();
            if (code == 0) emitter.onComplete();
            else emitter.tryOnError(new RuntimeException(last.isEmpty() ? "ffmpeg exited with code " + code : last));
        } catch (IOException | InterruptedException e) {
            emitter.tryOnError(e);
        }
    }

    private static String option(String[] command, String name) {
        int i = Arrays.asList(command).indexOf(name);
        return i >= 0 && i + 1 < command.length ? command[i + 1] : null;
    }

    /** Parses "HH:MM:SS.xx" or plain seconds; -1 when absent or unparsable. */
    private static double seconds(String s) {
        if (s == null) return -1;
        try {
            double result = 0;
            for (String part : s.split(":")) result = result * 60 + Double.parseDouble(part);
            return result;
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
