/*
 * One click listener class that serves two lists. For audio rows, types 0 and 1 forward to
 * togglePlayback. For the video sheet, type 2 deletes the video file and its list entry, then
 * closes the sheet. The two constructors fill the same untyped fields with different kinds of
 * object, and onClick casts them back according to actionType, so the constructor used must match
 * the type.
 */
package app.listeners;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import instagram.story.maker.snapstory.model.AudioModel;
import instagram.story.maker.snapstory.model.MyVideoModelClass;
import instagram.story.maker.snapstory.util.FileUtils;

import java.io.File;
import java.util.ArrayList;

public final class ItemActionClickListener implements View.OnClickListener {
    // Types 0 and 1 toggle audio playback, type 2 deletes a video
    public final int actionType;
    /**
     * Holds the audio adapter for types 0 and 1, or the video model for type 2.
     */
    public final Object target;
    public final int position;

    /**
     * Holds the audio model for types 0 and 1, or the bottom sheet for type 2.
     */
    public final Object dialogOrModel;
    /**
     * Holds the audio row holder for types 0 and 1, or the video adapter for type 2.
     */
    public final Object owner;

    /**
     * actionType must be 0 or 1 here. Any other value sends these objects into the delete branch,
     * where the casts throw ClassCastException.
     */
    public ItemActionClickListener(AudioTrimHolder audioAdapter, int position, AudioViewHolder audioViewHolder, AudioModel audioModel, int actionType) {
        this.actionType = actionType;
        this.target = audioAdapter;
        this.position = position;

        this.owner = audioViewHolder;

        this.dialogOrModel = audioModel;
    }

    public ItemActionClickListener(MyVideoModelClass myVideoModelClass, VideoAdapter videoAdapter, int position, BottomSheetDialog bottomSheetDialog) {
        // Always type 2, so onClick takes the default branch.
        this.actionType = 2;
        this.target = myVideoModelClass;

        this.owner = videoAdapter;
        this.position = position;

        this.dialogOrModel = bottomSheetDialog;
    }

    @Override
    public void onClick(View view) {
        switch (actionType) {
            case 0: {
                AudioTrimHolder holder = (AudioTrimHolder) target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                AudioViewHolder currentHolder = (AudioViewHolder) owner;
                Intrinsics.checkNotNullParameter(currentHolder, "$viewHolder");
                AudioModel audio = (AudioModel) dialogOrModel;
                Intrinsics.checkNotNullParameter(audio, "$audioModel");
                holder.togglePlayback(position, currentHolder, audio);
                return;
            }
            case 1: {
                AudioTrimHolder holder = (AudioTrimHolder) target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                AudioViewHolder currentHolder = (AudioViewHolder) owner;
                Intrinsics.checkNotNullParameter(currentHolder, "$viewHolder");
                AudioModel audio = (AudioModel) dialogOrModel;
                Intrinsics.checkNotNullParameter(audio, "$audioModel");
                holder.togglePlayback(position, currentHolder, audio);
                return;
            }
            default: {

                MyVideoModelClass myVideoModelClass = (MyVideoModelClass) target;
                Intrinsics.checkNotNullParameter(myVideoModelClass, "$myVideoModelClass");
                VideoAdapter adapter = (VideoAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogOrModel;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                // clickCount is a static counter shared through FileUtils, and each delete adds
                // one.
                FileUtils.clickCount++;
                File itemToRemove = new File(myVideoModelClass.getmVideoPath());
                // The file is deleted and rescanned only if it exists, so the media index drops
                // it. The list entry is removed either way.
                if (itemToRemove.exists()) {
                    itemToRemove.delete();
                    MediaScannerConnection.scanFile(adapter.context, new String[]{itemToRemove.toString()}, null, new EmptyScanListener());
                }
                // position is the one captured at bind time. notifyItemRangeChanged rebinds the
                // rows from there on, so their listeners capture the shifted positions.
                adapter.videoList.remove(position);
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeChanged(position, adapter.videoList.size());
                // The sheet is closed only after the list and the toast.
                Toast.makeText(adapter.context, "Video deleted!", Toast.LENGTH_SHORT).show();
                bottomSheetDialog.dismiss();
                return;
            }
        }
    }
}
