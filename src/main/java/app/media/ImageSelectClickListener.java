/*
 * Handles the picker's two click actions, chosen by mode, each of which increments the shared
 * FileUtils.clickCount. The confirm action shows the loading views and rebuilds selectedAssets by
 * pairing each template slot with the photo picked at the same index. It returns that list to the
 * caller with result code 501 under the key "data", finishes the activity and sets
 * FileUtils.pendingRefresh, which LottieResultHandler reads before drawing picked photos into the
 * preview animation.
 */
package app.media;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin;
import instagram.story.maker.snapstory.activity.ImageSelectActivity;
import instagram.story.maker.snapstory.model.LottieImageAssetsClassModel;
import instagram.story.maker.snapstory.model.SelectedPhoto;
import instagram.story.maker.snapstory.util.FileUtils;

import java.util.ArrayList;

/**
 * Click handler for the image selection screen; mode 0 goes back, any other mode
 * returns the chosen images to the editor.
 */
public final class ImageSelectClickListener implements View.OnClickListener {
    public final int mode;
    public final ImageSelectActivity activity;

    public ImageSelectClickListener(ImageSelectActivity imageSelectActivity, int mode) {
        this.mode = mode;
        this.activity = imageSelectActivity;
    }

    @Override
    public final void onClick(View view) {
        ImageSelectActivity imageSelectActivity = this.activity;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(imageSelectActivity, "this$0");
                FileUtils.clickCount++;
                // Goes through the back dispatcher, so any registered back callbacks run.
                imageSelectActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                Intrinsics.checkNotNullParameter(imageSelectActivity, "this$0");
                FileUtils.clickCount++;
                // loadingView must be set or checkNotNull throws; loadingLayout may be null.
                View loadingView = imageSelectActivity.loadingView;
                Intrinsics.checkNotNull(loadingView);
                loadingView.setVisibility(View.VISIBLE);
                View loadingLayout = imageSelectActivity.loadingLayout;
                if (loadingLayout != null) {
                    loadingLayout.setVisibility(View.VISIBLE);
                }
                ArrayList arrayList = imageSelectActivity.selectedAssets;
                Intrinsics.checkNotNull(arrayList);
                // Cleared first so that pressing confirm again does not append a second set of
                // entries.
                arrayList.clear();
                ArrayList arrayList2 = imageSelectActivity.templateAssets;
                Intrinsics.checkNotNull(arrayList2);
                int size = arrayList2.size();
                // Iterates over template slots, not over picked photos; extra photos are never
                // read.
                for (int i = 0; i < size; i++) {
                    try {
                        LottieImageAssetsClassModel lottieImageAssetsClassModel = new LottieImageAssetsClassModel();
                        ArrayList arrayList3 = imageSelectActivity.templateAssets;
                        Intrinsics.checkNotNull(arrayList3);
                        // The id, width, height, file name and folder name come from the template
                        // asset, while the paths, count, album position and position come from the
                        // photo at the same index.
                        lottieImageAssetsClassModel.setId(((LottieImageAssetsClassModel) arrayList3.get(i)).getId());
                        ArrayList arrayList4 = imageSelectActivity.selectedImages;
                        lottieImageAssetsClassModel.setOrignalpath(((SelectedPhoto) arrayList4.get(i)).getOrignalpath());
                        lottieImageAssetsClassModel.setPath(((SelectedPhoto) arrayList4.get(i)).getImage());
                        lottieImageAssetsClassModel.setConut(((SelectedPhoto) arrayList4.get(i)).getCounts());
                        lottieImageAssetsClassModel.setAlbumPos(((SelectedPhoto) arrayList4.get(i)).getAlbumPos());
                        lottieImageAssetsClassModel.setPos(((SelectedPhoto) arrayList4.get(i)).getPos());
                        ArrayList arrayList5 = imageSelectActivity.templateAssets;
                        Intrinsics.checkNotNull(arrayList5);
                        lottieImageAssetsClassModel.setWidth(((LottieImageAssetsClassModel) arrayList5.get(i)).getWidth());
                        ArrayList arrayList6 = imageSelectActivity.templateAssets;
                        Intrinsics.checkNotNull(arrayList6);
                        lottieImageAssetsClassModel.setHeight(((LottieImageAssetsClassModel) arrayList6.get(i)).getHeight());
                        ArrayList arrayList7 = imageSelectActivity.templateAssets;
                        Intrinsics.checkNotNull(arrayList7);
                        lottieImageAssetsClassModel.setFileName(((LottieImageAssetsClassModel) arrayList7.get(i)).getFileName());
                        ArrayList arrayList8 = imageSelectActivity.templateAssets;
                        Intrinsics.checkNotNull(arrayList8);
                        lottieImageAssetsClassModel.setDirName(((LottieImageAssetsClassModel) arrayList8.get(i)).getDirName());
                        ArrayList arrayList9 = imageSelectActivity.selectedAssets;
                        Intrinsics.checkNotNull(arrayList9);
                        arrayList9.add(lottieImageAssetsClassModel);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
                Intent intent = new Intent(imageSelectActivity, ActivityTemplateEditKotlin.class);
                Bundle bundle = new Bundle();
                // The list is put in the bundle as a Serializable ArrayList.
                bundle.putSerializable("data", imageSelectActivity.selectedAssets);
                intent.putExtras(bundle);
                imageSelectActivity.setResult(501, intent);
                imageSelectActivity.finish();
                // Tells the next template load to draw the picked photos into the animation.
                FileUtils.pendingRefresh = true;
                // Replaces the default transition with a slide in from the bottom and a fade out.
                imageSelectActivity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out_screen);
                return;
        }
    }
}
