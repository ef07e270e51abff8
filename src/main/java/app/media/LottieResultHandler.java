/*
 * Receives a loaded Lottie composition and shows it, with kind selecting what the target is. Kind
 * 0 drives the TemplatePreview screen: it plays the composition and installs an image asset
 * delegate when the template's images folder has files. While FileUtils.pendingRefresh is set, it
 * also decodes each picked photo, undoes its EXIF orientation, crops it to the slot size and swaps
 * it in by asset id before playing again. Any other kind treats the target as a dashboard card
 * binding and replaces its shimmer placeholder with the playing animation.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ThumbnailUtils;
import android.util.DisplayMetrics;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieListener;

import androidx.exifinterface.media.ExifInterface;

import app.animation.ProgressUpdateListener;
import app.databinding.ShimmerCardBindingBase;

import kotlin.jvm.internal.Intrinsics;

import instagram.story.maker.snapstory.activity.TemplatePreview;
import instagram.story.maker.snapstory.model.LottieImageAssetsClassModel;
import instagram.story.maker.snapstory.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class LottieResultHandler implements LottieListener {
    /**
     * 0 means target is a TemplatePreview and any other value a ShimmerCardBindingBase; a mismatch
     * fails with ClassCastException in onResult.
     */
    public final int kind;
    public final Object target;

    public LottieResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(Object result) {
        TemplatePreview templatePreview;
        switch (this.kind) {
            case 0:
                LottieComposition lottieComposition = (LottieComposition) result;
                templatePreview = (TemplatePreview) this.target;
                templatePreview.animationView.setComposition(lottieComposition);
                templatePreview.animationView.playAnimation();
                // The path is built from the template folder root, the template's folder name,
                // then /images/.
                File file = new File(FileUtils.getTemplateFolderPath(templatePreview) + templatePreview.templateFolder + "/images/");
                if (file.exists()) {
                    File[] listFiles = file.listFiles();
                    if (listFiles != null) {
                        // The same delegate call repeats once per listed file, which leaves one
                        // delegate installed; an empty folder or a null listing installs none.
                        for (int i = 0; i < listFiles.length; i++) {
                            templatePreview.animationView.setImageAssetDelegate(new com.google.firebase.messaging.ScreenCallbacks(5, templatePreview));
                        }
                    }
                }
                // Set by the image picker's confirm action; while it is false the template keeps
                // its own images.
                if (FileUtils.pendingRefresh) {
                    int i;
                    ArrayList dataFiles = templatePreview.dataFiles;
                    for (i = 0; i < dataFiles.size(); i++) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        File photoFile = new File(((LottieImageAssetsClassModel) dataFiles.get(i)).getPath());
                        options.inScaled = true;
                        options.inDensity = DisplayMetrics.DENSITY_DEFAULT;
                        options.inSampleSize = 1;
                        float density = templatePreview.getResources().getDisplayMetrics().density;
                        // Computes a power-of-two downsample from screen density: the sample size
                        // doubles and the scale halves while the scale is above the density.
                        // Density 1.0 runs 3, 1.5, 0.75 for sample 4; density 2.0 gives 2; density
                        // 3.0 or more gives 1.
                        for (float scale = 3.0f; scale > density; scale /= 2.0f) {
                            options.inSampleSize *= 2;
                        }
                        FileInputStream fileInputStream = null;
                        try {
                            fileInputStream = new FileInputStream(photoFile);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A photo that is gone leaves the template's own image in that slot.
                            continue;
                        }
                        Bitmap photo = BitmapFactory.decodeStream(fileInputStream, null, options);
                        try {
                            fileInputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // So does one that cannot be decoded.
                        if (photo == null) {
                            continue;
                        }
                        String absolutePath = photoFile.getAbsolutePath();
                        int orientation;
                        try {
                            // A missing or unreadable EXIF block counts as undefined, which
                            // reaches the default case and leaves the bitmap as decoded.
                            orientation = new ExifInterface(absolutePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                        } catch (Exception e) {
                            e.printStackTrace();
                            orientation = ExifInterface.ORIENTATION_UNDEFINED;
                        }
                        Bitmap transformed;
                        // Each case builds the matrix that undoes the stored orientation, copies
                        // the bitmap through it with filtering, then recycles the original so only
                        // the upright copy stays in memory.
                        if (orientation != ExifInterface.ORIENTATION_NORMAL) {
                            Matrix matrix = new Matrix();
                            switch (orientation) {
                                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                                    matrix.setScale(-1.0f, 1.0f);
                                    // Only this case catches OutOfMemoryError, and then keeps the
                                    // unflipped bitmap.
                                    try {
                                        transformed = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true);
                                        photo.recycle();
                                        photo = transformed;
                                        break;
                                    } catch (OutOfMemoryError e) {
                                        e.printStackTrace();
                                        break;
                                    }
                                case ExifInterface.ORIENTATION_ROTATE_180:
                                    matrix.setRotate(180.0f);
                                    transformed = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true);
                                    photo.recycle();
                                    photo = transformed;
                                    break;
                                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                                    // Rotating 180 degrees and then mirroring horizontally amounts
                                    // to a vertical flip.
                                    matrix.setRotate(180.0f);
                                    matrix.postScale(-1.0f, 1.0f);
                                    transformed = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true);
                                    photo.recycle();
                                    photo = transformed;
                                    break;
                                case ExifInterface.ORIENTATION_TRANSPOSE:
                                    // A 90 degree rotation followed by a horizontal mirror maps
                                    // (x, y) to (y, x), the transpose.
                                    matrix.setRotate(90.0f);
                                    matrix.postScale(-1.0f, 1.0f);
                                    transformed = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true);
                                    photo.recycle();
                                    photo = transformed;
                                    break;
                                case ExifInterface.ORIENTATION_ROTATE_90:
                                    matrix.setRotate(90.0f);
                                    transformed = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true);
                                    photo.recycle();
                                    photo = transformed;
                                    break;
                                case ExifInterface.ORIENTATION_TRANSVERSE:
                                    // A -90 degree rotation followed by a horizontal mirror maps
                                    // (x, y) to (-y, -x), the transverse.
                                    matrix.setRotate(-90.0f);
                                    matrix.postScale(-1.0f, 1.0f);
                                    transformed = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true);
                                    photo.recycle();
                                    photo = transformed;
                                    break;
                                case ExifInterface.ORIENTATION_ROTATE_270:
                                    matrix.setRotate(-90.0f);
                                    transformed = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true);
                                    photo.recycle();
                                    photo = transformed;
                                    break;
                                default:
                                    break;
                            }
                        }
                        Bitmap bitmap = photo;
                        // Centre-crops to the template slot size and recycles the input
                        // bitmap.
                        photo = ThumbnailUtils.extractThumbnail(bitmap, ((LottieImageAssetsClassModel) dataFiles.get(i)).getWidth(), ((LottieImageAssetsClassModel) dataFiles.get(i)).getHeight(), ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                        // Only a crop with both sides nonzero replaces the slot's image.
                        if (photo.getWidth() != 0 && photo.getHeight() != 0) {
                            // Keyed by the Lottie image asset id copied from the template, so each
                            // photo lands in the slot it was picked for.
                            templatePreview.animationView.updateBitmap(((LottieImageAssetsClassModel) dataFiles.get(i)).getId(), photo);
                        }
                    }
                    // Playback starts again once every slot is updated, and each loop restarts
                    // from the beginning.
                    templatePreview.animationView.setRepeatMode(LottieDrawable.RESTART);
                    templatePreview.animationView.playAnimation();
                }
                // Attached on every kind-0 result, whether or not photos were refreshed.
                templatePreview.animationView.addAnimatorUpdateListener(new ProgressUpdateListener(5, templatePreview));
                return;
            default:
                LottieComposition cardComposition = (LottieComposition) result;
                ShimmerCardBindingBase shimmerCardBinding = (ShimmerCardBindingBase) this.target;
                Intrinsics.checkNotNullParameter(shimmerCardBinding, "$itemMainDashListBinding");
                Intrinsics.checkNotNullParameter(cardComposition, "lottieComposition");
                // The placeholder image and card are hidden and the shimmer is stopped, so the
                // animation view takes their place.
                shimmerCardBinding.roundedImage.setVisibility(View.GONE);
                shimmerCardBinding.shimmerLayout.stopShimmer();
                shimmerCardBinding.cardView.setVisibility(View.GONE);
                LottieAnimationView lottieAnimationView = shimmerCardBinding.animationView;
                // Image assets are looked up under the folder named "assets", and composition
                // caching is turned on for this view.
                lottieAnimationView.setImageAssetsFolder("assets");
                lottieAnimationView.setCacheComposition(true);
                lottieAnimationView.setComposition(cardComposition);
                lottieAnimationView.playAnimation();
                return;
        }
    }
}
