package app.media;

import com.google.android.play.core.appupdate.a_2;
import com.google.android.play.core.appupdate.m_2;

import instagram.story.maker.snapstory.activity.ActivityMain;

import functions.UnaryFunction;
import interstitial.InterstitialHandle;
import runtime.ArityLambda;
import unit.UnitResult;

/**
 * Handles Play update info; kinds 0 and 1 start a flexible or immediate flow, and any other kind
 * only resumes a downloaded update.
 */
public final class UpdateResultHandler extends ArityLambda implements UnaryFunction {
    public final int kind;
    public final ActivityMain main;

    public UpdateResultHandler(ActivityMain main, int i) {
        super(1);
        this.kind = i;
        this.main = main;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                a_2 updateInfo = (a_2) obj;

                // 2: update available, 11: update downloaded
                if (updateInfo.a == 2) {
                    m_2 updateOptions = m_2.a(0);
                    // A flow starts only when the update allows this type; otherwise it falls
                    // through to the downloaded check.
                    if (updateInfo.a(updateOptions) != null) {
                        ActivityMain.startUpdateFlow(this.main, updateInfo, 0);
                        break;
                    }
                }

                // The install status is checked so that an update already downloaded still prompts
                // for install.
                if (updateInfo.b == 11) {
                    InterstitialHandle ad = ActivityMain.interstitialAd;
                    this.main.onUpdateDownloaded();
                }
                break;

            case 1:
                a_2 updateInfo2 = (a_2) obj;

                if (updateInfo2.a == 2) {
                    m_2 updateOptions2 = m_2.a(1);
                    if (updateInfo2.a(updateOptions2) != null) {
                        ActivityMain.startUpdateFlow(this.main, updateInfo2, 1);
                        break;
                    }
                }
                if (updateInfo2.b == 11) {
                    InterstitialHandle ad2 = ActivityMain.interstitialAd;
                    this.main.onUpdateDownloaded();
                }
                break;

            default:

                a_2 updateInfo3 = (a_2) obj;
                if (updateInfo3.b == 11) {
                    InterstitialHandle ad3 = ActivityMain.interstitialAd;
                    this.main.onUpdateDownloaded();
                }
                break;
        }
        return UnitResult.VALUE;
    }
}
