package app.media;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.activity.ActivityPremium;
import instagram.story.maker.snapstory.activity.ActivitySetting;
import instagram.story.maker.snapstory.util.FileUtils;

public final class SettingClickListener implements View.OnClickListener {
    public final int action;
    public final ActivitySetting setting;

    public SettingClickListener(ActivitySetting setting, int action) {
        this.action = action;
        this.setting = setting;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                int i0 = ActivitySetting.initialCount;
                Intrinsics.checkNotNullParameter(this.setting, "this$0");
                FileUtils.clickCount++;
                this.setting.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                int i1 = ActivitySetting.initialCount;
                Intrinsics.checkNotNullParameter(this.setting, "this$0");
                FileUtils.clickCount++;
                this.setting.startActivity(new Intent(this.setting, ActivityPremium.class));
                return;
            case 2:
                int i2 = ActivitySetting.initialCount;
                Intrinsics.checkNotNullParameter(this.setting, "this$0");
                FileUtils.clickCount++;
                if (Build.VERSION.SDK_INT >= 34) {
                    if (ContextCompat.checkSelfPermission(this.setting, "android.permission.READ_MEDIA_IMAGES") == 0 && ContextCompat.checkSelfPermission(this.setting, "android.permission.READ_MEDIA_VIDEO") == 0 && ContextCompat.checkSelfPermission(this.setting, "android.permission.READ_MEDIA_AUDIO") == 0 && ContextCompat.checkSelfPermission(this.setting, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0) {
                        this.setting.openCreation();
                    } else {
                        ActivityCompat.requestPermissions(this.setting, new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"}, 120);
                    }
                } else if (Build.VERSION.SDK_INT == 33) {
                    if (ContextCompat.checkSelfPermission(this.setting, "android.permission.READ_MEDIA_IMAGES") == 0 && ContextCompat.checkSelfPermission(this.setting, "android.permission.READ_MEDIA_VIDEO") == 0 && ContextCompat.checkSelfPermission(this.setting, "android.permission.READ_MEDIA_AUDIO") == 0) {
                        this.setting.openCreation();
                    } else {
                        ActivityCompat.requestPermissions(this.setting, new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO"}, 120);
                    }
                } else if (ContextCompat.checkSelfPermission(this.setting, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    this.setting.openCreation();
                } else {
                    ActivityCompat.requestPermissions(this.setting, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 120);
                }
                return;
            case 3:
                int i3 = ActivitySetting.initialCount;
                Intrinsics.checkNotNullParameter(this.setting, "this$0");
                FileUtils.clickCount++;
                this.setting.showRenameDialog();
                return;
            case 4:
                int i4 = ActivitySetting.initialCount;
                ActivitySetting setting = this.setting;
                Intrinsics.checkNotNullParameter(setting, "this$0");
                FileUtils.clickCount++;
                Dialog dialog = new Dialog(setting, 2132017443);
                dialog.setContentView(2131558468);
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                window.setLayout(-1, -2);
                ImageView imageView = (ImageView) dialog.findViewById(R.id.star1);
                ImageView imageView2 = (ImageView) dialog.findViewById(R.id.star2);
                ImageView imageView3 = (ImageView) dialog.findViewById(R.id.star3);
                ImageView imageView4 = (ImageView) dialog.findViewById(R.id.star4);
                ImageView imageView5 = (ImageView) dialog.findViewById(R.id.star5);
                imageView.setOnClickListener(new RatingStarClickListener(dialog, setting, imageView, imageView2, imageView3, imageView4, imageView5, 1));
                imageView2.setOnClickListener(new RatingStarClickListener(dialog, setting, imageView, imageView2, imageView3, imageView4, imageView5, 2));
                imageView3.setOnClickListener(new RatingStarClickListener(dialog, setting, imageView, imageView2, imageView3, imageView4, imageView5, 3));
                imageView4.setOnClickListener(new RatingStarClickListener(dialog, setting, imageView, imageView2, imageView3, imageView4, imageView5, 4));
                imageView5.setOnClickListener(new RatingStarClickListener(dialog, setting, imageView, imageView2, imageView3, imageView4, imageView5, 0));
                dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogDismissListener2(dialog, 0));
                dialog.findViewById(R.id.btn_yes).setOnClickListener(new SettingDialogListener(dialog, setting));
                dialog.show();
                return;
            default:
                int i5 = ActivitySetting.initialCount;
                Intrinsics.checkNotNullParameter(this.setting, "this$0");
                FileUtils.clickCount++;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.SUBJECT", this.setting.getString(2131951658));
                intent.putExtra("android.intent.extra.TEXT", "SnapStory using this app. Download Now: https://play.google.com/store/apps/details?id=instagram.story.maker.snapstory");
                intent.setType("text/plain");
                this.setting.startActivity(Intent.createChooser(intent, "Share"));
                return;
        }
    }
}
