package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ImageSelectListener;
import app.databinding.FrameImageBindingBase;
import app.runtime.NullCheck;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin;
import instagram.story.maker.snapstory.model.LottieImageAssetsClassModel;

import java.util.ArrayList;

/**
 * Lists LottieImageAssetsClassModel entries as TemplateViewHolder rows. The item count always
 * equals the size of imageList.
 */
public final class ImageAssetAdapter extends RecyclerView.Adapter {
    public String previousPath;
    public final Context context;
    public int pendingIndex;

    public final ArrayList imageList;
    public String currentPath;

    public int lastIndex;
    public final ActivityTemplateEditKotlin activity;
    public int lastPosition;
    public String totalImage;
    /**
     * Starts at -1, which no adapter position can equal.
     */
    public int selectedPosition = -1;

    public final ImageSelectListener listener;
    public int anchorPosition;
    public String selectedName;
    public int scrollOffset;
    public int targetIndex;

    /**
     * imageList must be non-null, so a bad list fails here rather than at the first getItemCount.
     * The path fields and selectedName start as empty strings, never null.
     */
    public ImageAssetAdapter(Context mContext, ActivityTemplateEditKotlin activity, ArrayList<LottieImageAssetsClassModel> imageList,String totalImage, ImageSelectListener listener) {
        NullCheck.checkParameterNotNull(mContext, "mContext");
        NullCheck.checkParameterNotNull(activity, "activity");
        NullCheck.checkParameterNotNull(totalImage, "totalImage");
        NullCheck.checkParameterNotNull(listener, "listener");
        this.context = mContext;
        previousPath = "";
        currentPath = "";
        this.totalImage = "";
        this.activity = activity;
        this.listener = listener;
        NullCheck.checkNotNull(imageList);
        this.imageList = imageList;
        this.selectedName = "";
    }

    @Override
    public int getItemCount() {
        return this.imageList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i10) {
        TemplateViewHolder templateViewHolder = (TemplateViewHolder) holder;
        Object obj = this.imageList.get(i10);
        NullCheck.checkValueNotNull(obj, "get(...)");
        LottieImageAssetsClassModel lottieImageAssetsClassModel = (LottieImageAssetsClassModel) obj;
        FrameImageBindingBase frameImageBindingBase = templateViewHolder.binding;
        // Every branch sets both views because a recycled holder keeps the visibility from its
        // last bind. In edit mode, a row without a path shows only imageView and a row with a path
        // shows only frameLayout. Outside edit mode, frameLayout is always hidden.
        if (this.activity.editMode) {
            frameImageBindingBase.frameLayout.setVisibility(android.view.View.VISIBLE);
            frameImageBindingBase.imageView.setVisibility(android.view.View.VISIBLE);
            if (NullCheck.areEqual(((LottieImageAssetsClassModel) this.imageList.get(i10)).getPath(), "")) {
                frameImageBindingBase.imageView.setVisibility(android.view.View.VISIBLE);
                frameImageBindingBase.frameLayout.setVisibility(android.view.View.GONE);
            } else {
                frameImageBindingBase.imageView.setVisibility(android.view.View.GONE);
            }
        } else {
            frameImageBindingBase.frameLayout.setVisibility(android.view.View.GONE);
            frameImageBindingBase.imageView.setVisibility(android.view.View.VISIBLE);
        }
        ((RequestBuilder) ((RequestBuilder) Glide.d(this.context).l("file://" + lottieImageAssetsClassModel.getPath()).b()).j()).y(frameImageBindingBase.roundedImage);
        // Each listener captures the bind-time position i10. The trailing integer picks which
        // action runs, so the three views get distinct actions.
        frameImageBindingBase.roundedImage.setOnClickListener(new TemplateItemClickListener(this, i10, 0));


        frameImageBindingBase.imageView.setOnClickListener(new TemplateItemClickListener(this, i10, 1));

        frameImageBindingBase.frameLayout.setOnClickListener(new MediaClickListener(this, i10, lottieImageAssetsClassModel,
                    2));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        NullCheck.checkParameterNotNull(viewGroup, "viewGroup");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        DataBinderMapperImpl eVar = androidx.databinding.e_2.a;
        FrameImageBindingBase frameImageBindingBase = (FrameImageBindingBase) androidx.databinding.l_2.e(from, R.layout.frame_image, viewGroup, false, null);
        NullCheck.checkValueNotNull(frameImageBindingBase, "inflate(...)");
        View rootView = frameImageBindingBase.B;
        TemplateViewHolder mainListViewHolder = new TemplateViewHolder(rootView);
        mainListViewHolder.binding = frameImageBindingBase;
        return mainListViewHolder;
    }

}
