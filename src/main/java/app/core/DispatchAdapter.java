/*
 * Handles the outcome of a Retrofit request that sends feedback. It reports back to the settings
 * screen held in primary and closes the dialog held in secondary. A failure shows a toast, clears
 * the screen's isEnabled flag and dismisses the dialog. A successful HTTP response always clears
 * the flag. Only a body whose status is true also shows the server's message, empties both inputs
 * and dismisses the dialog.
 */
package app.core;

import android.app.Dialog;
import android.widget.TextView;
import android.widget.Toast;

import instagram.story.maker.snapstory.activity.ActivitySetting;
import instagram.story.maker.snapstory.model.Feedback;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DispatchAdapter
        implements
        Callback {

    // Selects which of the merged behaviours this instance provides.
    public final int kind;

    /**
     * Cast to ActivitySetting on every callback, so it must be one; it is the toast context and
     * holds the flag and both input fields.
     */
    public Object primary;
    /**
     * Cast to Dialog and dismissed on failure or on an accepted response.
     */
    public Object secondary;

    @Override
    public void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Toast.makeText((ActivitySetting) this.primary, "Please send feedback in play store", Toast.LENGTH_SHORT).show();
        // The request is over, so a later Submit may send again.
        ((ActivitySetting) this.primary).isEnabled = false;
        ((Dialog) this.secondary).dismiss();
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Any successful HTTP response ends the request in flight, even if the body is missing or
        // reports a false status.
        if (response.isSuccessful()) {
            ((ActivitySetting) this.primary).isEnabled = false;
            if (response.body() != null) {
                Feedback body = (Feedback) response.body();
                Intrinsics.checkNotNull(body);
                // A null body or a false status leaves the dialog open and the typed text in
                // place, so the user can submit again.
                if (body.getStatus()) {
                    Feedback body2 = (Feedback) response.body();
                    Intrinsics.checkNotNull(body2);
                    Toast.makeText((ActivitySetting) this.primary, "" + body2.getMessage(), Toast.LENGTH_SHORT).show();
                    TextView descriptionInput = ((ActivitySetting) this.primary).nameEditText;
                    // A null field means the property was never initialized, so this throws
                    // UninitializedPropertyAccessException; the following throw is never reached.
                    if (descriptionInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("description");
                        throw null;
                    }
                    descriptionInput.setText("");
                    TextView titleInput = ((ActivitySetting) this.primary).titleEditText;
                    if (titleInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("title");
                        throw null;
                    }
                    titleInput.setText("");
                    ((Dialog) this.secondary).dismiss();
                }
            }
        }
    }

    /**
     * Arguments come in the order primary, kind, secondary.
     */
    public DispatchAdapter(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }
}
