/*
 * Ad listener that changes the template editor's views through its static binding when an ad load
 * finishes. Only mode 0 does anything; any other mode ignores both callbacks.
 */
package app.media;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin;

import kotlin.jvm.internal.Intrinsics;

public final class AdStateListener extends AdListener {
    /**
     * Chosen at construction; only 0 has effects.
     */
    public final int mode;

    public AdStateListener(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(loadAdError, "p0");
                // On load failure mode 0 hides the editor container.
                ActivityTemplateEditKotlin.binding.editorContainer.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdLoaded() {
        switch (mode) {
            case 0:
                // In mode 0 a successful load hides the save button and leaves the editor
                // container as it was.
                ActivityTemplateEditKotlin.binding.saveButton.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }
}
