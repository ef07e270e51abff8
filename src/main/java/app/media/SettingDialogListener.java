/*
 * Handles the confirm buttons of two settings dialogs, and the constructor's argument order
 * chooses the mode. Dialog first gives mode 0, which closes a rating dialog and then, by the
 * activity's selectedRating, either calls showRenameDialog or opens the app's store page. Activity
 * first gives mode 1, which checks the activity's two text fields and sends their contents, with
 * app and device details, through a Retrofit FeedbackApi call; the reply goes to a DispatchAdapter
 * that holds the dialog.
 */
package app.media;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.activity.ActivitySetting;

import app.api.FeedbackApi;

import app.core.DispatchAdapter;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class SettingDialogListener implements View.OnClickListener {
    /**
     * Set only by the constructors. 0 is the rating path and 1 the send path, and the default
     * branch handles every value other than 0.
     */
    public final int mode;
    public final Dialog dialog;
    public final ActivitySetting setting;

    public SettingDialogListener(Dialog dialog, ActivitySetting setting) {
        this.mode = 0;
        this.dialog = dialog;
        this.setting = setting;
    }

    @Override
    public final void onClick(View view) {
        int i;
        switch (mode) {
            case 0:
                i = ActivitySetting.initialCount;
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                Intrinsics.checkNotNullParameter(this.setting, "this$0");
                this.dialog.dismiss();
                // Ratings of 3 or below go to showRenameDialog instead of the store. For example,
                // 4 or 5 opens the store page for this package name, while 3, 0 or a negative
                // value does not.
                if (this.setting.selectedRating <= 3) {
                    this.setting.showRenameDialog();
                    return;
                } else {
                    this.setting.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=" + this.setting.getPackageName())));
                    return;
                }
            default:
                i = ActivitySetting.initialCount;
                Intrinsics.checkNotNullParameter(this.setting, "this$0");
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                EditText editText = this.setting.titleEditText;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("title");
                    throw null;
                } else if (Intrinsics.areEqual(editText.getText().toString(), "")) {
                    Toast.makeText(this.setting, this.setting.getResources().getString(R.string.feedback_enter_title), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    EditText editText2 = this.setting.nameEditText;
                    if (editText2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("description");
                        throw null;
                    } else if (Intrinsics.areEqual(editText2.getText().toString(), "")) {
                        Toast.makeText(this.setting, this.setting.getResources().getString(R.string.feedback_enter_description), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        String appName = this.setting.getResources().getString(R.string.app_name);
                        Intrinsics.checkNotNullExpressionValue(appName, "getString(...)");
                        // The SDK level is sent as text, so 34 becomes "34", together with the
                        // device model and package name; checkNotNull throws if either of those is
                        // null.
                        int sdkInt = Build.VERSION.SDK_INT;
                        String model = Build.MODEL;
                        String packageName = this.setting.getPackageName();
                        String sdkVersion = String.valueOf(sdkInt);
                        Intrinsics.checkNotNull(model);
                        Intrinsics.checkNotNull(packageName);
                        EditText editText3 = this.setting.titleEditText;
                        if (editText3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("title");
                            throw null;
                        }
                        String title = editText3.getText().toString();
                        EditText editText4 = this.setting.nameEditText;
                        if (editText4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("description");
                            throw null;
                        }
                        String description = editText4.getText().toString();
                        // isEnabled is set before the call is queued, so further taps while it is
                        // true send nothing; this listener never sets it back to false.
                        if (!this.setting.isEnabled) {
                            this.setting.isEnabled = true;
                            // A new Retrofit client is built for each send, using the base URL
                            // from resources and Gson conversion. enqueue runs the request off the
                            // main thread, and DispatchAdapter, given the activity, code 19 and
                            // the dialog, receives the outcome.
                            new Retrofit.Builder().baseUrl(this.setting.getString(R.string.api_base_url)).addConverterFactory(GsonConverterFactory.create()).build().create(FeedbackApi.class).sendFeedback(appName, packageName, title, description, model, sdkVersion, "1.11.0").enqueue(new DispatchAdapter(this.setting, 19, this.dialog));
                            return;
                        } else {
                            return;
                        }
                    }
                }
        }
    }

    /**
     * Takes the same types as the first constructor in reverse order, and this order selects mode
     * 1.
     */
    public SettingDialogListener(ActivitySetting setting, Dialog dialog) {
        this.mode = 1;
        this.setting = setting;
        this.dialog = dialog;
    }
}
