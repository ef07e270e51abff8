// Stand-in for mobile-ffmpeg's Config (the library is not served): holds the statistics callback
// that FFmpeg runs report to.
package com.arthenica.mobileffmpeg;

public class Config {
    static StatisticsCallback statisticsCallback;

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }
}
