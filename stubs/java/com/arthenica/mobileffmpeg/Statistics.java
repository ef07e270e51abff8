// Stand-in for mobile-ffmpeg's Statistics (the library is not served): only the processed time, in
// milliseconds, taken from ffmpeg's "time=" progress output.
package com.arthenica.mobileffmpeg;

public class Statistics {
    private final int time;

    Statistics(int time) {
        this.time = time;
    }

    public int getTime() {
        return time;
    }
}
