/*
 * A RecyclerView adapter that shows image assets as thumbnails, loaded with Glide from local file
 * paths. What a row shows depends on the activity's editMode flag and on whether the asset's path
 * is empty. Each of the three click targets in a row gets a listener with the bind-time position
 * and its own action type.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ImageSelectListener;
import app.databinding.FrameImageBindingBase;

import com.bumptech.glide.Glide;

import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin;
import instagram.story.maker.snapstory.model.LottieImageAssetsClassModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ImageAssetAdapter extends RecyclerView.Adapter {
    public String originalPath;
    public final Context context;
    public int clickedPosition;

    public final ArrayList imageList;
    public String dirName;

    public int count;
    public final ActivityTemplateEditKotlin activity;
    public int albumPos;
    public String totalImage;
    public int selectedPosition = -1;

    public final ImageSelectListener listener;
    public int pos;
    public String fileName;
    public String imageId;
    public float imageWidth;
    public float imageHeight;

    /**
     * imageList must be non-null, so a bad list fails here rather than at the first getItemCount.
     * The path and name fields start as empty strings, never null.
     */
    public ImageAssetAdapter(Context mContext, ActivityTemplateEditKotlin activity, ArrayList<LottieImageAssetsClassModel> imageList,String totalImage, ImageSelectListener listener) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(totalImage, "totalImage");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = mContext;
        originalPath = "";
        dirName = "";
        this.totalImage = totalImage;
        this.activity = activity;
        this.listener = listener;
        Intrinsics.checkNotNull(imageList);
        this.imageList = imageList;
        this.fileName = "";
    }

    @Override
    public int getItemCount() {
        return this.imageList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TemplateViewHolder templateViewHolder = (TemplateViewHolder) holder;
        Object item = this.imageList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        LottieImageAssetsClassModel lottieImageAssetsClassModel = (LottieImageAssetsClassModel) item;
        FrameImageBindingBase frameImageBindingBase = templateViewHolder.binding;
        // In edit mode, a row with an empty path shows only imageView and hides the frame. A row
        // with a path hides imageView and keeps the frame visible. Outside edit mode, every row
        // shows imageView and hides the frame.
        if (this.activity.editMode) {
            frameImageBindingBase.frameLayout.setVisibility(android.view.View.VISIBLE);
            frameImageBindingBase.imageView.setVisibility(android.view.View.VISIBLE);
            // Visibility is set in every branch because holders are recycled and may still carry
            // another row's state.
            if (Intrinsics.areEqual(((LottieImageAssetsClassModel) this.imageList.get(position)).getPath(), "")) {
                frameImageBindingBase.imageView.setVisibility(android.view.View.VISIBLE);
                frameImageBindingBase.frameLayout.setVisibility(android.view.View.GONE);
            } else {
                frameImageBindingBase.imageView.setVisibility(android.view.View.GONE);
            }
        } else {
            frameImageBindingBase.frameLayout.setVisibility(android.view.View.GONE);
            frameImageBindingBase.imageView.setVisibility(android.view.View.VISIBLE);
        }
        // The path gets a file scheme in front. For an empty path, Glide is given the scheme
        // alone. dontAnimate makes a recycled row swap its image without a fade.
        Glide.with(this.context).load("file://" + lottieImageAssetsClassModel.getPath()).centerCrop().dontAnimate().into(frameImageBindingBase.roundedImage);
        // Each listener captures the bind-time position argument. The trailing integer picks which
        // action runs, so the three views get distinct actions.
        frameImageBindingBase.roundedImage.setOnClickListener(new TemplateItemClickListener(this, position, 0));


        frameImageBindingBase.imageView.setOnClickListener(new TemplateItemClickListener(this, position, 1));

        // The frame's listener also gets the bound model, so it works on the item as it was at
        // bind time.
        frameImageBindingBase.frameLayout.setOnClickListener(new MediaClickListener(this, position, lottieImageAssetsClassModel,
                    2));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // The row is inflated against the parent but not attached to it, because RecyclerView
        // attaches rows itself.
        FrameImageBindingBase frameImageBindingBase = DataBindingUtil.inflate(inflater, R.layout.item_image_edit_template, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(frameImageBindingBase, "inflate(...)");
        TemplateViewHolder templateViewHolder = new TemplateViewHolder(frameImageBindingBase.getRoot());
        templateViewHolder.binding = frameImageBindingBase;
        return templateViewHolder;
    }

}
