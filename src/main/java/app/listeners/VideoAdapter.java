/*
 * A RecyclerView adapter for saved videos. Each row shows a Glide thumbnail of the video file and
 * wires three image views to actions. roundedImage opens the video and overlayImage shares it
 * through VideoActionClickListener, while previewImage goes to MediaClickListener with the row
 * position. videoList is public, and the delete branch of ItemActionClickListener removes entries
 * from it and then notifies this adapter.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RoundedPreviewBinding;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;

import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.model.MyVideoModelClass;

import java.util.ArrayList;

public final class VideoAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Every element is cast to MyVideoModelClass on bind, so every element must be one.
     */
    public final ArrayList videoList;

    public VideoAdapter(Context context, ArrayList videoArrayList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(videoArrayList, "videoArrayList");
        this.context = context;
        this.videoList = videoArrayList;
    }


    @Override
    public int getItemCount() {
        return this.videoList.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder videoHolder = (VideoViewHolder) holder;

        Object item = this.videoList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");

        MyVideoModelClass myVideoModelClass = (MyVideoModelClass) item;

        // Glide is given the local video path and shows a frame of the video as the thumbnail.
        Glide.with(this.context).load(myVideoModelClass.getmVideoPath()).into(videoHolder.binding.roundedImage);

        videoHolder.binding.roundedImage.setOnClickListener(new VideoActionClickListener(this, myVideoModelClass, 0));



        // This listener captures the bind-time position, and rebinding after a removal refreshes
        // it.
        videoHolder.binding.previewImage.setOnClickListener(new MediaClickListener(this, myVideoModelClass, position));


        videoHolder.binding.overlayImage.setOnClickListener(new VideoActionClickListener(this, myVideoModelClass,
                    1));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // The row is inflated against the parent but not attached to it, because RecyclerView
        // attaches rows itself.
        RoundedPreviewBinding binding = DataBindingUtil.inflate(inflater, R.layout.video_list, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        VideoViewHolder videoHolder = new VideoViewHolder(binding.getRoot());
        videoHolder.binding = binding;
        return videoHolder;
    }
}
