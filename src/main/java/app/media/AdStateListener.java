package app.media;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ad listener whose behaviour is chosen by mode; only mode 0 reacts, every other mode ignores both
 * events.
 */
public final class AdStateListener extends Z2.b_2 {
    public final int mode;

    public AdStateListener(int i) {
        super();
        this.mode = i;
    }

    @Override
    public void f(Z2.k_2 loadAdError) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(loadAdError, "p0");
                // On load failure mode 0 hides the editor container; visibility 8 is GONE.
                com.google.android.play.core.appupdate.b_2.i().binding.editorContainer.setVisibility(8);
                return;
            default:
                return;
        }
    }

    @Override
    public void i() {
        switch (mode) {
            case 0:
                // Mode 0 hides the save button.
                com.google.android.play.core.appupdate.b_2.i().binding.saveButton.setVisibility(8);
                return;
            default:
                return;
        }
    }
}
