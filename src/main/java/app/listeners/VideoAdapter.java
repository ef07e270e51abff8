package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RoundedPreviewBinding;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;

import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.model.MyVideoModelClass;

import java.util.ArrayList;

/**
 * Lists MyVideoModelClass rows. Each row has three click targets: roundedImage, previewImage and
 * overlayImage.
 */
public final class VideoAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Kept by reference, because ItemActionClickListener removes deleted entries from this same
     * list.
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

        Object obj = this.videoList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");

        MyVideoModelClass myVideoModelClass = (MyVideoModelClass) obj;

        Glide.with(this.context).load(myVideoModelClass.getmVideoPath()).into(videoHolder.binding.roundedImage);

        // Type 0 opens the video from the thumbnail. overlayImage below uses type 1, which shares
        // it.
        VideoActionClickListener openListener =
                new VideoActionClickListener(this, myVideoModelClass, 0);

        videoHolder.binding.roundedImage.setOnClickListener(openListener);



        videoHolder.binding.previewImage.setOnClickListener(new MediaClickListener(this, myVideoModelClass, position));


        videoHolder.binding.overlayImage.setOnClickListener(new VideoActionClickListener(this, myVideoModelClass,
                    1));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        LayoutInflater from = LayoutInflater.from(this.context);
        RoundedPreviewBinding rawStuffBindingBase = DataBindingUtil.inflate(from, R.layout.video_list, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(rawStuffBindingBase, "inflate(...)");
        View rootView = rawStuffBindingBase.getRoot();
        VideoViewHolder mainListViewHolder = new VideoViewHolder(rootView);
        mainListViewHolder.binding = rawStuffBindingBase;
        return mainListViewHolder;
    }
}
