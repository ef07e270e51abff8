/*
 * A click listener for a saved-video row. It either opens the video in ViewVideoDialogActivity or
 * offers it to other apps through a share chooser. The adapter supplies the context for both
 * actions and the model supplies the file path.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import kotlin.jvm.internal.Intrinsics;

import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.activity.ViewVideoDialogActivity;
import instagram.story.maker.snapstory.model.MyVideoModelClass;
import instagram.story.maker.snapstory.util.FileUtils;

import java.io.File;

public final class VideoActionClickListener implements View.OnClickListener {
    // 0 opens the video, any other value shares it
    public final int actionType;
    public final VideoAdapter adapter;
    public final MyVideoModelClass videoModel;

    public VideoActionClickListener(VideoAdapter adapter, MyVideoModelClass videoModel, int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
        this.videoModel = videoModel;
    }

    @Override
    public void onClick(View view) {
        switch (actionType) {
            case 0: {
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(videoModel, "$myVideoModelClass");
                // Both actions bump the shared FileUtils.clickCount before doing their work, even
                // if the work then fails.
                FileUtils.clickCount++;
                Intent intent = new Intent(adapter.context, ViewVideoDialogActivity.class);
                // The viewer activity gets the file path under the "videopath" key.
                intent.putExtra("videopath", videoModel.getmVideoPath());
                adapter.context.startActivity(intent);
                return;
            }
            default: {

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(videoModel, "$myVideoModelClass");
                FileUtils.clickCount++;
                String videoPath = videoModel.getmVideoPath();
                Intrinsics.checkNotNullExpressionValue(videoPath, "getmVideoPath(...)");
                Context context = adapter.context;
                try {
                    File videoFile = new File(videoPath);
                    // The authority is the package name followed by ".provider". If no
                    // FileProvider with that authority covers the file, getUriForFile throws
                    // IllegalArgumentException, which the catch below only logs.
                    Uri videoUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", videoFile);
                    Intrinsics.checkNotNullExpressionValue(videoUri, "getUriForFile(...)");
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
                    shareIntent.setType("video/*");
                    // The flag is set on the shared intent, not on the chooser that wraps it.
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "share an Video");
                    // The message text holds the app's name and a store link built from the
                    // package name.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Download " + context.getString(R.string.app_name) + " https://play.google.com/store/apps/details?id=" + context.getPackageName());
                    context.startActivity(Intent.createChooser(shareIntent, "Share File Using!"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
