/*
 * Handles the AppUpdateInfo from a Play in-app update check for the main activity. When an update
 * is available and that type is allowed, kind 0 starts a flexible flow and kind 1 an immediate
 * flow. Otherwise, and for any other kind, it calls onUpdateDownloaded if a download has already
 * finished. It always returns Unit.
 */
package app.media;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import instagram.story.maker.snapstory.activity.ActivityMain;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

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
                // obj must be an AppUpdateInfo, or the cast throws ClassCastException.
                AppUpdateInfo updateInfo = (AppUpdateInfo) obj;

                // Both checks must pass before a flow starts. The break right after a start means
                // this result skips the downloaded check.
                if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    if (updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
                        ActivityMain.startUpdateFlow(this.main, updateInfo, AppUpdateType.FLEXIBLE);
                        break;
                    }
                }

                // Reached when no update is offered or the flexible type is not allowed. For
                // example, an update downloaded earlier that is still waiting to install reports
                // DOWNLOADED here.
                if (updateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    InterstitialAd ad = ActivityMain.interstitialAd;
                    this.main.onUpdateDownloaded();
                }
                break;

            case 1:
                AppUpdateInfo updateInfo2 = (AppUpdateInfo) obj;

                if (updateInfo2.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    if (updateInfo2.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
                        ActivityMain.startUpdateFlow(this.main, updateInfo2, AppUpdateType.IMMEDIATE);
                        break;
                    }
                }
                if (updateInfo2.installStatus() == InstallStatus.DOWNLOADED) {
                    InterstitialAd ad2 = ActivityMain.interstitialAd;
                    this.main.onUpdateDownloaded();
                }
                break;

            // Any other kind only checks for a finished download and never starts a flow.
            default:

                AppUpdateInfo updateInfo3 = (AppUpdateInfo) obj;
                if (updateInfo3.installStatus() == InstallStatus.DOWNLOADED) {
                    InterstitialAd ad3 = ActivityMain.interstitialAd;
                    this.main.onUpdateDownloaded();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
