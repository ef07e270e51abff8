/*
 * Click handler for the full-template screen, with kind choosing between two actions. Kind 0
 * passes the click to the activity's back-press callback. Any other kind works out the template
 * folder name from zipName and stores it in zipUrl and themeDirPath on the activity. It then loads
 * the template at once if the network is up, or else shows a network dialog whose OK button is a
 * TemplateDialogClickListener of kind 1, which loads later.
 */
package app.media;

import android.app.Dialog;
import android.view.View;

import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.activity.ActivityFullTemplate;
import instagram.story.maker.snapstory.util.FileUtils;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class FullTemplateClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityFullTemplate template;

    public FullTemplateClickListener(ActivityFullTemplate activityFullTemplate, int kind) {
        this.kind = kind;
        this.template = activityFullTemplate;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                ActivityFullTemplate activityFullTemplate = this.template;
                int initial = ActivityFullTemplate.initialZero;
                Intrinsics.checkNotNullParameter(activityFullTemplate, "this$0");
                // Runs the same handling as the system back button, through the callback the
                // activity registered.
                activityFullTemplate.backPressedCallback.handleOnBackPressed();
                return;
            default:
                ActivityFullTemplate activity = this.template;
                int initial2 = ActivityFullTemplate.initialZero;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                File file = new File(FileUtils.getTemplateFolderPath(activity));
                try {
                    String str = activity.zipName;
                    Intrinsics.checkNotNull(str);
                    String str2 = activity.zipName;
                    Intrinsics.checkNotNull(str2);
                    // file name of the zip without its extension
                    String fileName = str.substring(str2.lastIndexOf('/') + 1);
                    Intrinsics.checkNotNullExpressionValue(fileName, "substring(...)");
                    // A name with no '.' makes lastIndexOf return -1 and substring throw. That
                    // exception, and the one from a null zipName, is caught below and leaves
                    // zipUrl unchanged.
                    String baseName = fileName.substring(0, fileName.lastIndexOf('.'));
                    Intrinsics.checkNotNullExpressionValue(baseName, "substring(...)");
                    activity.zipUrl = baseName;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Built from zipUrl even when parsing failed above, in which case it uses whatever
                // zipUrl held before.
                activity.themeDirPath = file + "/" + activity.zipUrl;
                if (activity.isNetworkAvailable()) {
                    activity.loadTemplate();
                    return;
                }
                Dialog dialog = new Dialog(activity, R.style.CustomDialogAnimation);
                dialog.setContentView(R.layout.dailog_network_mesage);
                dialog.findViewById(R.id.btn_ok).setOnClickListener(new TemplateDialogClickListener(activity, dialog, 1));
                // No dialog is shown once the activity is finishing.
                if (activity.isFinishing()) {
                    return;
                }
                dialog.show();
                return;
        }
    }
}
