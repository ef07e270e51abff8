/*
 * Writes part of the editor's loaded sound into a file, from startFrame for endFrame − startFrame
 * frames. It runs on whatever thread calls run(). If any step fails, the partly written file is
 * deleted. The stack trace goes into a StringWriter that is then dropped, so run() returns
 * normally.
 */
package app.media;

import app.audio.MediaLoader;
import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Objects;

public final class AudioTrimTask implements Runnable {
    public final ActivityTemplateEditKotlin activity;
    public final File file;
    public final int startFrame;
    public final int endFrame;

    public AudioTrimTask(ActivityTemplateEditKotlin activityTemplateEditKotlin, File file, int startFrame, int endFrame) {
        this.activity = activityTemplateEditKotlin;
        this.file = file;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int startFrame = this.startFrame;
        int endFrame = this.endFrame;
        ActivityTemplateEditKotlin activityTemplateEditKotlin = this.activity;
        File file = this.file;
        try {
            MediaLoader mediaLoader = activityTemplateEditKotlin.soundFile;
            Objects.requireNonNull(mediaLoader);
            // The third argument is a frame count, not an end frame: startFrame 100 and endFrame
            // 400 write 300 frames.
            mediaLoader.writeFile(file, startFrame, endFrame - startFrame);
        } catch (Exception e) {
            if (file.exists()) {
                file.delete();
            }
            e.printStackTrace(new PrintWriter(new StringWriter()));
        }
    }
}
