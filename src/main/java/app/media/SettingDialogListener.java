package app.media;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.runtime.NullCheck;

import app.strings.StringHelper;

import instagram.story.maker.snapstory.activity.ActivitySetting;

import app.api.FeedbackApi;

import app.core.DispatchAdapter;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class SettingDialogListener implements View.OnClickListener {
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
                NullCheck.checkParameter(this.dialog, "$dialog");
                NullCheck.checkParameter(this.setting, "this$0");
                this.dialog.dismiss();
                if (this.setting.counter <= 3) {
                    this.setting.showRenameDialog();
                    return;
                } else {
                    this.setting.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse("https://play.google.com/store/apps/details?id=" + this.setting.getPackageName())));
                    return;
                }
            default:
                i = ActivitySetting.initialCount;
                NullCheck.checkParameter(this.setting, "this$0");
                NullCheck.checkParameter(this.dialog, "$dialog");
                EditText editText = this.setting.titleDover;
                if (editText == null) {
                    NullCheck.throwUninitialized("title");
                    throw null;
                } else if (StringHelper.isEqual(editText.getText().toString(), "")) {
                    Toast.makeText(this.setting, this.setting.getResources().getString(2131951730), 0).show();
                    return;
                } else {
                    EditText editText2 = this.setting.nameDover;
                    if (editText2 == null) {
                        NullCheck.throwUninitialized("description");
                        throw null;
                    } else if (StringHelper.isEqual(editText2.getText().toString(), "")) {
                        Toast.makeText(this.setting, this.setting.getResources().getString(2131951728), 0).show();
                        return;
                    } else {
                        String string = this.setting.getResources().getString(2131951658);
                        NullCheck.checkExpressionValue(string, "getString(...)");
                        int i2 = Build.VERSION.SDK_INT;
                        String str = Build.MODEL;
                        String packageName = this.setting.getPackageName();
                        String valueOf = String.valueOf(i2);
                        NullCheck.checkNotNull(str);
                        NullCheck.checkNotNull(packageName);
                        EditText editText3 = this.setting.titleDover;
                        if (editText3 == null) {
                            NullCheck.throwUninitialized("title");
                            throw null;
                        }
                        String obj = editText3.getText().toString();
                        EditText editText4 = this.setting.nameDover;
                        if (editText4 == null) {
                            NullCheck.throwUninitialized("description");
                            throw null;
                        }
                        String obj2 = editText4.getText().toString();
                        if (!this.setting.isEnabled) {
                            this.setting.isEnabled = true;
                            new Retrofit.Builder().baseUrl("https://feedback.example/api/").addConverterFactory(GsonConverterFactory.create()).build().create(FeedbackApi.class).sendFeedback(string, packageName, obj, obj2, str, valueOf, "1.11.0").enqueue(new DispatchAdapter(this.setting, 19, this.dialog));
                            return;
                        } else {
                            return;
                        }
                    }
                }
        }
    }

    public SettingDialogListener(ActivitySetting setting, Dialog dialog) {
        this.mode = 1;
        this.setting = setting;
        this.dialog = dialog;
    }
}
