package app.media;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import instagram.story.maker.snapstory.activity.ActivityMain;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles Play update info; kinds 0 and 1 start a flexible or immediate flow, and any other kind
 * only resumes a downloaded update.
 */
public final class UpdateResultHandler extends Lambda implements Function1 {
    public final int kind;
    public final ActivityMain main;

    public UpdateResultHandler(ActivityMain main, int kind) {
        super(1);
        this.kind = kind;
        this.main = main;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AppUpdateInfo updateInfo = (AppUpdateInfo) obj;

                // 2: update available, 11: update downloaded
                if (updateInfo.updateAvailability() == 2) {
                    AppUpdateOptions updateOptions = AppUpdateOptions.defaultOptions(0);
                    // A flow starts only when the update allows this type; otherwise it falls
                    // through to the downloaded check.
                    if (updateInfo.isUpdateTypeAllowed(updateOptions)) {
                        ActivityMain.startUpdateFlow(this.main, updateInfo, 0);
                        break;
                    }
                }

                // The install status is checked so that an update already downloaded still prompts
                // for install.
                if (updateInfo.installStatus() == 11) {
                    InterstitialAd ad = ActivityMain.interstitialAd;
                    this.main.onUpdateDownloaded();
                }
                break;

            case 1:
                AppUpdateInfo updateInfo2 = (AppUpdateInfo) obj;

                if (updateInfo2.updateAvailability() == 2) {
                    AppUpdateOptions updateOptions2 = AppUpdateOptions.defaultOptions(1);
                    if (updateInfo2.isUpdateTypeAllowed(updateOptions2)) {
                        ActivityMain.startUpdateFlow(this.main, updateInfo2, 1);
                        break;
                    }
                }
                if (updateInfo2.installStatus() == 11) {
                    InterstitialAd ad2 = ActivityMain.interstitialAd;
                    this.main.onUpdateDownloaded();
                }
                break;

            default:

                AppUpdateInfo updateInfo3 = (AppUpdateInfo) obj;
                if (updateInfo3.installStatus() == 11) {
                    InterstitialAd ad3 = ActivityMain.interstitialAd;
                    this.main.onUpdateDownloaded();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
