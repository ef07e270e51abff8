// Stand-in for mobile-ffmpeg's ExecuteCallback (the library is not served): told the execution id
// and the return code when an FFmpeg.executeAsync run ends.
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
