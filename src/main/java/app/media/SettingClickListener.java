/*
 * Handles the settings screen's buttons, choosing the behavior from an action code fixed at
 * construction. Each branch first bumps the shared FileUtils click counter. It then goes back,
 * opens the premium screen, checks media-read permissions before calling openCreation, calls
 * showRenameDialog, builds a rate dialog, or shares a store link as plain text. The rate dialog
 * wires its five stars to RatingStarClickListener and its two buttons to DialogCloseListener and
 * SettingDialogListener; the latter reads the activity's selectedRating when Yes is tapped.
 */
package app.media;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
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
    /**
     * Values outside 0 to 4 all fall to the share branch rather than being rejected.
     */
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
                // The permission set depends on the API level. Level 34 and up needs all four
                // media-read permissions, including the user-selected visuals one; 33 needs
                // images, video and audio; anything lower needs only the legacy external-storage
                // read. Example: on an API 33 device with video denied, the three-permission
                // request is sent and openCreation is not called.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    if (ContextCompat.checkSelfPermission(this.setting, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this.setting, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this.setting, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this.setting, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED) {
                        this.setting.openCreation();
                    } else {
                        // The user's answer arrives in the activity's onRequestPermissionsResult
                        // with request code 120, and this click ends without opening anything.
                        ActivityCompat.requestPermissions(this.setting, new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED}, 120);
                    }
                } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(this.setting, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this.setting, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this.setting, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                        this.setting.openCreation();
                    } else {
                        ActivityCompat.requestPermissions(this.setting, new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO}, 120);
                    }
                } else if (ContextCompat.checkSelfPermission(this.setting, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    this.setting.openCreation();
                } else {
                    ActivityCompat.requestPermissions(this.setting, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 120);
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
                Dialog dialog = new Dialog(setting, R.style.AppDialogTheme);
                dialog.setContentView(R.layout.dialog_rate_us);
                Window window = dialog.getWindow();
                // checkNotNull throws if the dialog has no window. The layout then stretches the
                // width to the screen and lets the height wrap the content.
                Intrinsics.checkNotNull(window);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ImageView star1 = dialog.findViewById(R.id.star1);
                ImageView star2 = dialog.findViewById(R.id.star2);
                ImageView star3 = dialog.findViewById(R.id.star3);
                ImageView star4 = dialog.findViewById(R.id.star4);
                ImageView star5 = dialog.findViewById(R.id.star5);
                // Every star listener receives the dialog, the activity and all five stars. Only
                // the last argument differs: 1 to 4 for the first four stars and 0 for the fifth.
                star1.setOnClickListener(new RatingStarClickListener(dialog, setting, star1, star2, star3, star4, star5, 1));
                star2.setOnClickListener(new RatingStarClickListener(dialog, setting, star1, star2, star3, star4, star5, 2));
                star3.setOnClickListener(new RatingStarClickListener(dialog, setting, star1, star2, star3, star4, star5, 3));
                star4.setOnClickListener(new RatingStarClickListener(dialog, setting, star1, star2, star3, star4, star5, 4));
                star5.setOnClickListener(new RatingStarClickListener(dialog, setting, star1, star2, star3, star4, star5, 0));
                // Cancel only dismisses, as action 0. Yes uses SettingDialogListener's
                // dialog-first constructor, which selects its rating mode and acts on the
                // activity's selectedRating.
                dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogCloseListener(dialog, 0));
                dialog.findViewById(R.id.btn_yes).setOnClickListener(new SettingDialogListener(dialog, setting));
                dialog.show();
                return;
            default:
                int i5 = ActivitySetting.initialCount;
                Intrinsics.checkNotNullParameter(this.setting, "this$0");
                FileUtils.clickCount++;
                // Shares plain text through a chooser, with the app name as subject and a store
                // link in the body; the chooser appears even when only one app can handle it.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_SUBJECT, this.setting.getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, "SnapStory using this app. Download Now: https://play.google.com/store/apps/details?id=instagram.story.maker.snapstory");
                intent.setType("text/plain");
                this.setting.startActivity(Intent.createChooser(intent, "Share"));
                return;
        }
    }
}
