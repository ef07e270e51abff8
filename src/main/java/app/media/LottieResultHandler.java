package app.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ThumbnailUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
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

/**
 * Lottie result listener; kind 0 sets up the template preview with user images, any other kind
 * shows a dashboard card's animation.
 */
public final class LottieResultHandler implements LottieListener {
    public final int kind;
    public final Object target;

    public LottieResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(Object obj) {
        TemplatePreview templatePreview;
        switch (this.kind) {
            case 0:
                LottieComposition lottieComposition = (LottieComposition) obj;
                templatePreview = (TemplatePreview) this.target;
                templatePreview.animationView.setComposition(lottieComposition);
                templatePreview.animationView.playAnimation();
                File file = new File(FileUtils.getTemplateFolderPath(templatePreview) + templatePreview.templateFolder + "/images/");
                if (file.exists()) {
                    File[] listFiles = file.listFiles();
                    if (listFiles != null) {
                        for (int i = 0; i < listFiles.length; i++) {
                            // The same delegate is set once per file in the images folder; only
                            // the last call remains in effect.
                            templatePreview.animationView.setImageAssetDelegate(new com.google.firebase.messaging.z_2(5, templatePreview));
                        }
                    }
                }
                if (FileUtils.pendingRefresh) {
                    int i2;
                    ArrayList arrayList = templatePreview.dataFiles;
                    for (i2 = 0; i2 < arrayList.size(); i2++) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        File file2 = new File(((LottieImageAssetsClassModel) arrayList.get(i2)).getPath());
                        // Halves the decode size for each step density is below 3.0, e.g. density
                        // 1.0 gives sample size 4 (3.0 to 1.5 to 0.75).
                        options.inScaled = true;
                        options.inDensity = 160;
                        options.inSampleSize = 1;
                        float f = templatePreview.getResources().getDisplayMetrics().density;
                        for (float f2 = 3.0f; f2 > f; f2 /= 2.0f) {
                            options.inSampleSize *= 2;
                        }
                        FileInputStream fileInputStream = null;
                        try {
                            fileInputStream = new FileInputStream(file2);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A photo that is gone leaves the template's own image in that slot.
                            continue;
                        }
                        Bitmap decodeStream = BitmapFactory.decodeStream(fileInputStream, null, options);
                        try {
                            fileInputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // So does one that cannot be decoded.
                        if (decodeStream == null) {
                            continue;
                        }
                        String absolutePath = file2.getAbsolutePath();
                        int orientation;
                        try {
                            // Orientation values follow the EXIF scheme; 1 and unknown values
                            // leave the bitmap as decoded.
                            orientation = new ExifInterface(absolutePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            orientation = 0;
                        }
                        Bitmap createBitmap;
                        if (orientation != 1) {
                            Matrix matrix = new Matrix();
                            switch (orientation) {
                                case 2:
                                    matrix.setScale(-1.0f, 1.0f);
                                    try {
                                        createBitmap = Bitmap.createBitmap(decodeStream, 0, 0, decodeStream.getWidth(), decodeStream.getHeight(), matrix, true);
                                        decodeStream.recycle();
                                        decodeStream = createBitmap;
                                        break;
                                    } catch (OutOfMemoryError e3) {
                                        e3.printStackTrace();
                                        break;
                                    }
                                case 3:
                                    matrix.setRotate(180.0f);
                                    createBitmap = Bitmap.createBitmap(decodeStream, 0, 0, decodeStream.getWidth(), decodeStream.getHeight(), matrix, true);
                                    decodeStream.recycle();
                                    decodeStream = createBitmap;
                                    break;
                                case 4:
                                    matrix.setRotate(180.0f);
                                    matrix.postScale(-1.0f, 1.0f);
                                    createBitmap = Bitmap.createBitmap(decodeStream, 0, 0, decodeStream.getWidth(), decodeStream.getHeight(), matrix, true);
                                    decodeStream.recycle();
                                    decodeStream = createBitmap;
                                    break;
                                case 5:
                                    matrix.setRotate(90.0f);
                                    matrix.postScale(-1.0f, 1.0f);
                                    createBitmap = Bitmap.createBitmap(decodeStream, 0, 0, decodeStream.getWidth(), decodeStream.getHeight(), matrix, true);
                                    decodeStream.recycle();
                                    decodeStream = createBitmap;
                                    break;
                                case 6:
                                    matrix.setRotate(90.0f);
                                    createBitmap = Bitmap.createBitmap(decodeStream, 0, 0, decodeStream.getWidth(), decodeStream.getHeight(), matrix, true);
                                    decodeStream.recycle();
                                    decodeStream = createBitmap;
                                    break;
                                case 7:
                                    matrix.setRotate(-90.0f);
                                    matrix.postScale(-1.0f, 1.0f);
                                    createBitmap = Bitmap.createBitmap(decodeStream, 0, 0, decodeStream.getWidth(), decodeStream.getHeight(), matrix, true);
                                    decodeStream.recycle();
                                    decodeStream = createBitmap;
                                    break;
                                case 8:
                                    matrix.setRotate(-90.0f);
                                    createBitmap = Bitmap.createBitmap(decodeStream, 0, 0, decodeStream.getWidth(), decodeStream.getHeight(), matrix, true);
                                    decodeStream.recycle();
                                    decodeStream = createBitmap;
                                    break;
                                default:
                                    break;
                            }
                        }
                        Bitmap bitmap = decodeStream;
                        // Centre-crops to the template slot size; mode 2 recycles the input
                        // bitmap.
                        decodeStream = ThumbnailUtils.extractThumbnail(bitmap, ((LottieImageAssetsClassModel) arrayList.get(i2)).getWidth(), ((LottieImageAssetsClassModel) arrayList.get(i2)).getHeight(), 2);
                        // An empty crop is not applied, leaving the template's own image in that
                        // slot.
                        if (decodeStream.getWidth() != 0 && decodeStream.getHeight() != 0) {
                            templatePreview.animationView.updateBitmap(((LottieImageAssetsClassModel) arrayList.get(i2)).getId(), decodeStream);
                        }
                    }
                    templatePreview.animationView.setRepeatMode(1);
                    templatePreview.animationView.playAnimation();
                }
                LottieAnimationView animationView = templatePreview.animationView;
                ProgressUpdateListener progressUpdateListener = new ProgressUpdateListener(5, templatePreview);
                // Attached on every result, whether or not images were replaced.
                animationView.addAnimatorUpdateListener(progressUpdateListener);
                return;
            default:
                LottieComposition lottieComposition2 = (LottieComposition) obj;
                ShimmerCardBindingBase shimmerCardBinding = (ShimmerCardBindingBase) this.target;
                Intrinsics.checkNotNullParameter(shimmerCardBinding, "$itemMainDashListBinding");
                Intrinsics.checkNotNullParameter(lottieComposition2, "lottieComposition");
                shimmerCardBinding.roundedImage.setVisibility(8);
                shimmerCardBinding.shimmerLayout.stopShimmer();
                shimmerCardBinding.cardView.setVisibility(8);
                LottieAnimationView lottieAnimationView = shimmerCardBinding.animationView;
                // Card images are looked up in the folder "assets" and compositions are cached for
                // reuse.
                lottieAnimationView.setImageAssetsFolder("assets");
                lottieAnimationView.setCacheComposition(true);
                lottieAnimationView.setComposition(lottieComposition2);
                lottieAnimationView.playAnimation();
                return;
        }
    }
}
