// Stand-in for mobile-ffmpeg's FFmpeg (the library is not served): runs the ffmpeg program on the
// PATH (Debian's package, /usr/bin/ffmpeg) with the same arguments and gives back its exit code.
package com.arthenica.mobileffmpeg;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpeg {
    static final AtomicLong executionIdCounter = new AtomicLong(3000);
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    /** Runs the command on the calling thread and returns ffmpeg's exit code. */
    public static int execute(String[] arguments) {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.addAll(Arrays.asList(arguments));
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            // No input: ffmpeg does not wait for keys or for an answer to "Overwrite?".
            process.getOutputStream().close();
            Scanner output = new Scanner(process.getInputStream()).useDelimiter("[\r\n]+");
            while (output.hasNext()) {
                Matcher time = TIME.matcher(output.next());
                StatisticsCallback callback = Config.statisticsCallback;
                if (time.find() && callback != null) {
                    double seconds = (Integer.parseInt(time.group(1)) * 60 + Integer.parseInt(time.group(2))) * 60
                            + Double.parseDouble(time.group(3));
                    // Only the time is filled in; mobile-ffmpeg also reports frame, size, bitrate
                    // and speed.
                    callback.apply(new Statistics((int) Math.round(seconds * 1000)));
                }
            }
            return process.waitFor();
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
            return 1;
        }
    }

    /**
     * Runs the command on a background thread and returns its execution id at once; the callback
     * gets the id and the exit code on the main thread, as the library's AsyncTask delivers it.
     */
    public static long executeAsync(String[] arguments, ExecuteCallback callback) {
        long executionId = executionIdCounter.incrementAndGet();
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            int returnCode = execute(arguments);
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> callback.apply(executionId, returnCode));
            }
        });
        return executionId;
    }
}
