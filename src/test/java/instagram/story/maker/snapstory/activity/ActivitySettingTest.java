/*
 * Exercises the settings screen's feedback dialog and rating dialog. Feedback goes through
 * Retrofit to a local BackendServer, with the VM name switched to Dalvik for the whole class so
 * Retrofit delivers its answer on the main looper, where awaitAnswer drains it while isEnabled
 * marks a send in flight. The failure path calls the Retrofit callback DispatchAdapter directly,
 * and the rating test reads which dialog or activity each star count leads to.
 */
package instagram.story.maker.snapstory.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import app.api.FeedbackApi;
import app.core.DispatchAdapter;

import backend.BackendServer;

import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.model.Feedback;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Paths;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Settings, feedback and rating. */
@RunWith(RobolectricTestRunner.class)
// Its own sandbox, so that Retrofit starts afresh there and sees the Android VM set below.
@Config(instrumentedPackages = "retrofit2")
public class ActivitySettingTest {
    /**
     * Holds the real VM name so jvm() can put it back for the test classes that run later.
     */
    private static String vmName;

    @BeforeClass
    public static void androidVm() {
        // Retrofit answers on the main thread only on Android's VM, as the app expects there.
        vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void jvm() {
        System.setProperty("java.vm.name", vmName);
    }

    private static Dialog feedbackDialog(ActivitySetting setting) {
        setting.binding.feedbackRow.performClick();
        // Each tap on the feedback row is expected to show a dialog, read back as the latest one.
        return ShadowDialog.getLatestDialog();
    }

    private static void submit(Dialog dialog, String title, String description) {
        ((EditText) dialog.findViewById(R.id.titleTXT)).setText(title);
        ((EditText) dialog.findViewById(R.id.editUsername)).setText(description);
        // Both fields are filled before the tap; with both empty the title message wins, so the
        // title is checked before the description.
        dialog.findViewById(R.id.submitBTN).performClick();
    }

    /** Lets the feedback call come back from its thread to the main looper. */
    private static void awaitAnswer(ActivitySetting setting) throws InterruptedException {
        // isEnabled stays true while the send is in flight; up to 100 rounds of 50 ms, about 5 s,
        // let the HTTP thread finish and the main looper run its callback.
        for (int i = 0; i < 100 && setting.isEnabled; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void feedbackIsRefusedWhenEmptyAndSentToTheBackendWhenFilled() throws Exception {
        // The backend answers from the files under stubs/data/backend; stopping it in finally
        // frees its port even when an assertion fails.
        BackendServer backend = new BackendServer(Paths.get("stubs/data/backend"), BackendServer.port());
        backend.start();
        try {
            ActivitySetting setting = Robolectric.buildActivity(ActivitySetting.class).setup().get();
            Dialog dialog = feedbackDialog(setting);
            submit(dialog, "", "");
            assertEquals(setting.getString(R.string.feedback_enter_title), ShadowToast.getTextOfLatestToast());
            submit(dialog, "Title", "");
            assertEquals(setting.getString(R.string.feedback_enter_description), ShadowToast.getTextOfLatestToast());
            submit(dialog, "Title", "Description");
            // The send has started but not yet been answered, since the reply arrives only when
            // the main looper is idled.
            assertTrue(setting.isEnabled);
            awaitAnswer(setting);
            assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
            // A successful send clears the form and dismisses the dialog.
            assertEquals("", setting.titleEditText.getText().toString());
            assertFalse(dialog.isShowing());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aFailedSendShowsItsMessageAndTheNextSubmitSendsAgain() throws Exception {
        ActivitySetting setting = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        Dialog dialog = feedbackDialog(setting);
        // A send is in flight; the feedback call then fails.
        setting.isEnabled = true;
        // The Call is built only to be passed to onFailure here; it is not executed.
        Call<Feedback> call = new Retrofit.Builder().baseUrl(setting.getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create()).build().create(FeedbackApi.class)
                .sendFeedback("a", "b", "c", "d", "e", "f", "g");
        new DispatchAdapter(setting, 19, dialog).onFailure(call, new IOException("offline"));
        assertEquals("Please send feedback in play store", ShadowToast.getTextOfLatestToast());
        submit(feedbackDialog(setting), "Title", "Description");
        // After the failure a filled submit must start a send again, so the failure has not left
        // the form blocked.
        assertTrue(setting.isEnabled);
    }

    @Test
    public void fourStarsOpenTheStoreAndThreeOpenFeedback() {
        ActivitySetting setting = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        setting.binding.rateRow.performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.star4).performClick();
        rate.findViewById(R.id.btn_yes).performClick();
        Intent store = shadowOf(setting).getNextStartedActivity();
        // Four stars lead to the app's store page, built from its own package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + setting.getPackageName(), store.getDataString());

        setting.binding.rateRow.performClick();
        rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.star3).performClick();
        rate.findViewById(R.id.btn_yes).performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.submitBTN) != null);
        // The store intent was taken off the queue above, so null here means three stars started
        // no activity.
        assertEquals(null, shadowOf(setting).getNextStartedActivity());
    }
}
