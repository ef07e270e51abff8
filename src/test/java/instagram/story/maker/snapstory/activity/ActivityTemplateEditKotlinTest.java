/*
 * Runs the template editor on a plain Application with a hand-built AdManager, over a template
 * that setUp writes to disk as the folder party holding data.json and two 54 by 48 PNG slot
 * images. start() opens the editor with a zip URL whose name matches that folder, makes the
 * animation drawable visible and idles the looper. Each test then drives one part through its
 * views, its adapters or callback objects built by hand, and reads the result from the static
 * binding and textValues or from the activity's fields and started intents.
 */
package instagram.story.maker.snapstory.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.airbnb.lottie.LottieDrawable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Collections;

import app.listeners.MediaClickListener;
import app.listeners.TextEditViewHolder;
import app.media.ClickRouter;
import app.media.TemplateEditCallbacks;
import instagram.story.maker.snapstory.model.TextModelClass;
import instagram.story.maker.snapstory.waveview.MarkerView;
import instagram.story.maker.snapstory.DeviceMuxer;
import instagram.story.maker.snapstory.DeviceVideoEncoder;
import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.model.LottieImageAssetsClassModel;
import instagram.story.maker.snapstory.util.AdManager;
import instagram.story.maker.snapstory.util.AppController;
import instagram.story.maker.snapstory.util.FileUtils;

/**
 * The editor on an unpacked template with two image slots and one text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityTemplateEditKotlinTest {
    /**
     * A Lottie composition of 540 by 960 px at 30 fps running frames 0 to 90, three seconds, with
     * image assets image_0 and image_1 at 540 by 480 and a text layer named text reading Party
     * Time in the font Sans; the tests rely on the two slots, the one text and the layer name.
     */
    private static final String JSON = "{\"v\":\"5.7.4\",\"fr\":30,\"ip\":0,\"op\":90,\"w\":540,\"h\":960,\"nm\":\"party\",\"ddd\":0,"
            + "\"assets\":[{\"id\":\"image_0\",\"w\":540,\"h\":480,\"u\":\"images/\",\"p\":\"img_0.png\",\"e\":0},"
            + "{\"id\":\"image_1\",\"w\":540,\"h\":480,\"u\":\"images/\",\"p\":\"img_1.png\",\"e\":0}],"
            + "\"fonts\":{\"list\":[{\"fName\":\"Sans\",\"fFamily\":\"Sans\",\"fStyle\":\"Book\",\"ascent\":75}]},"
            + "\"layers\":[{\"ddd\":0,\"ind\":1,\"ty\":5,\"nm\":\"text\",\"sr\":1,\"ks\":{\"o\":{\"a\":0,\"k\":100},\"r\":{\"a\":0,\"k\":0},"
            + "\"p\":{\"a\":0,\"k\":[270,480,0]},\"a\":{\"a\":0,\"k\":[0,0,0]},\"s\":{\"a\":0,\"k\":[100,100,100]}},"
            + "\"t\":{\"d\":{\"k\":[{\"s\":{\"s\":44,\"f\":\"Sans\",\"t\":\"Party Time\",\"j\":2,\"tr\":0,\"lh\":52.8,\"ls\":0,\"fc\":[1,1,1]},\"t\":0}]},"
            + "\"p\":{},\"m\":{\"g\":1,\"a\":{\"a\":0,\"k\":[0,0]}},\"a\":[]},\"ip\":0,\"op\":90,\"st\":0,\"bm\":0},"
            + "{\"ddd\":0,\"ind\":2,\"ty\":2,\"nm\":\"image_0\",\"refId\":\"image_0\",\"sr\":1,\"ks\":{\"o\":{\"a\":0,\"k\":100},\"r\":{\"a\":0,\"k\":0},"
            + "\"p\":{\"a\":0,\"k\":[270,240,0]},\"a\":{\"a\":0,\"k\":[270,240,0]},\"s\":{\"a\":0,\"k\":[100,100,100]}},\"ip\":0,\"op\":90,\"st\":0,\"bm\":0},"
            + "{\"ddd\":0,\"ind\":3,\"ty\":2,\"nm\":\"image_1\",\"refId\":\"image_1\",\"sr\":1,\"ks\":{\"o\":{\"a\":0,\"k\":100},\"r\":{\"a\":0,\"k\":0},"
            + "\"p\":{\"a\":0,\"k\":[270,720,0]},\"a\":{\"a\":0,\"k\":[270,240,0]},\"s\":{\"a\":0,\"k\":[100,100,100]}},\"ip\":0,\"op\":90,\"st\":0,\"bm\":0}]}";

    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The app's own Application class does not run here, so the AdManager the editor reads
        // from AppController.sharedPrefs is built by hand with its context, preferences and
        // editor.
        AdManager adManager = new AdManager();
        adManager.context = context;
        adManager.prefs = context.getSharedPreferences("animation_story_new", 0);
        adManager.editor = adManager.prefs.edit();
        AppController.sharedPrefs = adManager;
        // Animations on, as on a device with the default animator scale.
        Settings.Global.putFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f);
        // mkdirs also creates party itself, whose data.json is written beside the images folder.
        File images = new File(FileUtils.getTemplateFolderPath(context) + "party/images");
        images.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(images.getParentFile(), "data.json"))) {
            out.write(JSON.getBytes("UTF-8"));
        }
        png(new File(images, "img_0.png"));
        png(new File(images, "img_1.png"));
    }

    private static void png(File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(54, 48, Bitmap.Config.ARGB_8888);
        // A solid opaque colour; the content does not matter, only that each file decodes as a
        // PNG.
        bitmap.eraseColor(0xff3341ff);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private ActivityTemplateEditKotlin start(String lock) {
        // is_lock "1" leaves the template unlocked; "0" is the locked case tested below.
        Intent intent = new Intent(context, ActivityTemplateEditKotlin.class)
                .putExtra("Zip", "http://127.0.0.1/files/templates/party.zip")
                .putExtra("themes_id", "7")
                .putExtra("is_lock", lock);
        ActivityController<ActivityTemplateEditKotlin> controller = Robolectric.buildActivity(ActivityTemplateEditKotlin.class, intent);
        ActivityTemplateEditKotlin activity = controller.setup().get();
        // Robolectric does not pass the window's visibility down to the animation's drawable, which
        // holds the animation back until it is visible.
        ActivityTemplateEditKotlin.binding.videoContainer.animation.getDrawable().setVisible(true, false);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void editorPlaysTheTemplateAndEditsItsText() {
        ActivityTemplateEditKotlin activity = start("1");
        assertNotNull(ActivityTemplateEditKotlin.binding.videoContainer.animation.getComposition());
        assertEquals(2, ActivityTemplateEditKotlin.binding.imagesContainer.listView.getAdapter().getItemCount());
        // Two image assets give two slot rows, and the text layer's Party Time is the only text
        // value.
        assertEquals(Collections.singletonList("Party Time"), ActivityTemplateEditKotlin.textValues);

        // Stopping first gives the play button a known stopped state, so its first click plays and
        // its second pauses.
        activity.stopPreview();
        ActivityTemplateEditKotlin.binding.playButton.performClick();
        assertTrue(ActivityTemplateEditKotlin.binding.videoContainer.animation.isAnimating());
        ActivityTemplateEditKotlin.binding.playButton.performClick();
        assertFalse(ActivityTemplateEditKotlin.binding.videoContainer.animation.isAnimating());
        ActivityTemplateEditKotlin.binding.muteButton.performClick();
        assertTrue(activity.isMute);

        ActivityTemplateEditKotlin.textValues.set(0, "Hello");
        // onTextEditDone pushes the edited values into the drawable's text delegate, which then
        // maps the layer's text Party Time to Hello.
        activity.onTextEditDone();
        LottieDrawable drawable = (LottieDrawable) ActivityTemplateEditKotlin.binding.videoContainer.animation.getDrawable();
        assertEquals("Hello", drawable.getTextDelegate().getTextInternal("text", "Party Time"));

        activity.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Back does not finish directly; it opens a sheet whose exit button does.
        sheet.findViewById(R.id.exitButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedTemplateDownloadSaysSoAndLoadsNothing() throws Exception {
        Intent intent = new Intent(context, ActivityTemplateEditKotlin.class)
                .putExtra("Zip", "http://127.0.0.1:1/files/templates/gone.zip").putExtra("is_lock", "1");
        ActivityTemplateEditKotlin activity = Robolectric.buildActivity(ActivityTemplateEditKotlin.class, intent).setup().get();
        // Nothing listens on port 1 of the local host, so the download fails at once and the test
        // waits for the toast the failure shows.
        HomeListTest.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        // The template name is the zip's file name without .zip, here gone.
        assertEquals("gone", activity.getTemplateName());
    }

    @Test
    public void rebindingARecycledTextRowKeepsTheSelectedText() {
        ActivityTemplateEditKotlin activity = start("1");
        ActivityTemplateEditKotlin.textValues.add("Second");
        activity.textEditor.items.add(new TextModelClass("second"));
        TextEditViewHolder row = (TextEditViewHolder) activity.textEditor.onCreateViewHolder(ActivityTemplateEditKotlin.binding.textsContainer.list, 0);
        activity.textEditor.onBindViewHolder(row, 1);
        activity.textEditor.selectedPosition = 0;
        ActivityTemplateEditKotlin.textValues.set(0, "Hello");
        // Scrolled back, the row shows the second text again.
        activity.textEditor.onBindViewHolder(row, 1);
        // Rebinding a row for position 1 must not write into the selected entry.
        assertEquals("Hello", ActivityTemplateEditKotlin.textValues.get(0));
        row.binding.inputField.setText("Bye");
        // Typing in a row edits the selected entry, index 0, not the position the row was bound
        // to.
        assertEquals("Bye", ActivityTemplateEditKotlin.textValues.get(0));
    }

    @Test
    public void doneWithPhotosMissingKeepsThePanelOpen() {
        ActivityTemplateEditKotlin activity = start("1");
        Dialog panel = new Dialog(activity);
        panel.show();
        // With the slots as the template left them, done refuses, shows the toast and leaves the
        // panel up.
        new ClickRouter(activity, 2, panel).onClick(null);
        assertEquals("please set complete your photos!", ShadowToast.getTextOfLatestToast());
        assertTrue(panel.isShowing());
    }

    @Test
    public void theEndMarkerCentresItselfAndItsReleaseEndsTheDrag() {
        ActivityTemplateEditKotlin activity = start("1");
        MarkerView end = ActivityTemplateEditKotlin.binding.audioTrimContainer.endMarker;
        end.setListener(activity);
        activity.startPos = 100;
        activity.endPos = 900;
        activity.waveformWidth = 400;
        end.onFocusChanged(true, View.FOCUS_DOWN, null);
        // 700 is the end marker at 900 minus half of the 400 px waveform width, which puts the
        // marker in the middle of the view.
        assertEquals(700, activity.offsetGoal);
        // A touch down at x 10 starts a drag and the matching release ends it; the marker reports
        // both to its listener, the activity.
        end.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 0, 0));
        assertTrue(activity.touchDragging);
        end.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 0, 0));
        assertFalse(activity.touchDragging);
    }

    @Test
    @Config(shadows = {DeviceVideoEncoder.class, DeviceMuxer.class})
    public void saveWritesAnMp4IntoAFolderOfItsOwn() throws Exception {
        ActivityTemplateEditKotlin activity = start("1");
        ActivityTemplateEditKotlin.binding.saveButton.performClick();
        Intent share = null;
        // The save runs off the main thread; the loop waits up to 600 rounds of 100 ms, about a
        // minute, for it to start the share screen, idling the looper each round to deliver its
        // posts.
        for (int i = 0; i < 600 && share == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            share = shadowOf(activity).getNextStartedActivity();
        }
        File video = new File(share.getStringExtra("videopath"));
        byte[] head = new byte[8];
        try (FileInputStream in = new FileInputStream(video)) {
            // An MP4 file opens with a box whose 4-byte size is followed by its 4-byte type, ftyp,
            // so bytes 4 to 7 spell it.
            assertEquals(8, in.read(head));
        }
        assertEquals("ftyp", new String(head, 4, 4, "US-ASCII"));
        // My creations lists one video per folder of DCIM/SnapStory.
        assertEquals("SnapStory", video.getParentFile().getParentFile().getName());
        assertEquals(video.getParentFile().getName() + ".mp4", video.getName());
    }

    @Test
    public void releasingTheSeekBarSeeksTheMusicToTheSamePoint() throws Exception {
        // Three seconds of template music, as long as the template's 90 frames at 30 fps.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // An empty music.mp3 in the template folder is enough, since the shadow player takes its
        // 3000 ms length from the provider above.
        new File(FileUtils.getTemplateFolderPath(context) + "party/music.mp3").createNewFile();
        ActivityTemplateEditKotlin activity = start("1");
        int[] landed = {-1};
        // The listener records where the player actually lands once the seek completes.
        activity.mediaPlayer.setOnSeekCompleteListener(player -> landed[0] = player.getCurrentPosition());
        SeekBar bar = ActivityTemplateEditKotlin.binding.seekBar;
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(150);
        listener.onStopTrackingTouch(bar);
        ShadowLooper.idleMainLooper();
        // Half of the 0..300 bar is half of the 3000 ms, and the seek lands 100 ms ahead of it.
        assertEquals(1600, landed[0], 50);
        // Releasing the bar also leaves the music playing.
        assertTrue(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void lockedTemplateOffersTheRewardedAdOrPremium() {
        ActivityTemplateEditKotlin activity = start("0");
        assertEquals(View.VISIBLE, ActivityTemplateEditKotlin.binding.videoContainer.iconStart.getVisibility());
        ActivityTemplateEditKotlin.binding.saveButton.performClick();
        // No rewarded ad was loaded in the test, so the button finds none and says so.
        ShadowDialog.getLatestDialog().findViewById(R.id.watchAdButton).performClick();
        assertNull(activity.rewardedAd);
        assertEquals("The rewarded ad wasn't ready yet.", ShadowToast.getTextOfLatestToast());

        ActivityTemplateEditKotlin.binding.saveButton.performClick();
        // A second save opens the same choice again; premium sends the user to the premium screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.premiumButton).performClick();
        assertEquals(ActivityPremium.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedPermissionOpensNoPicker() {
        ActivityTemplateEditKotlin activity = start("1");
        // The callback receives the permission results as a map; a refusal must start nothing and
        // a grant must open the picker with V_totalimage "2".
        new TemplateEditCallbacks(2, activity).onActivityResult(Collections.singletonMap(Manifest.permission.READ_MEDIA_IMAGES, false));
        assertNull(shadowOf(activity).getNextStartedActivity());
        new TemplateEditCallbacks(2, activity).onActivityResult(Collections.singletonMap(Manifest.permission.READ_MEDIA_IMAGES, true));
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageSelectActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals("2", picker.getStringExtra("V_totalimage"));
    }

    @Test
    public void pickerResultFillsTheSlots() throws Exception {
        ActivityTemplateEditKotlin activity = start("1");
        new TemplateEditCallbacks(2, activity).onActivityResult(Collections.singletonMap(Manifest.permission.READ_MEDIA_IMAGES, true));
        Intent picker = shadowOf(activity).getNextStartedActivity();
        File photo = new File(activity.getCacheDir(), "photo.png");
        png(photo);
        // Each pick names its slot by asset id, image_0 and image_1 as in JSON, and points at the
        // same photo.
        java.util.ArrayList<LottieImageAssetsClassModel> picks = new java.util.ArrayList<>();
        for (int i = 0; i < 2; i++) {
            LottieImageAssetsClassModel pick = new LottieImageAssetsClassModel();
            pick.setId("image_" + i);
            pick.setPath(photo.getPath());
            pick.setOrignalpath(photo.getPath());
            picks.add(pick);
        }
        // Result code 501 is the one the editor takes from the picker; the picks travel as a
        // serializable ArrayList under data.
        shadowOf(activity).receiveResult(picker, 501, new Intent().putExtra("data", picks));
        assertEquals(photo.getPath(), activity.imageList.get(0).getPath());
        assertEquals(photo.getPath(), activity.imageList.get(1).getPath());
        // Filling the slots from the picker also switches the editor into edit mode.
        assertTrue(activity.editMode);
    }

    @Test
    public void cropResultGoesIntoTheSlot() throws Exception {
        ActivityTemplateEditKotlin activity = start("1");
        LottieImageAssetsClassModel slot = activity.imageList.get(1);
        // Tapping slot 1 is expected to send that slot's image to the crop library's activity.
        new MediaClickListener(activity.imageAdapter, 1, slot, 2).onClick(new View(activity));
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.yalantis.ucrop.UCropActivity", crop.getComponent().getClassName());

        File cropped = new File(activity.getCacheDir(), "cropped.png");
        png(cropped);
        // The crop library returns the cropped file's Uri under its OutputUri extra, and RESULT_OK
        // must put that file's path into slot 1.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("com.yalantis.ucrop.OutputUri", Uri.fromFile(cropped)));
        assertEquals(cropped.getPath(), activity.imageList.get(1).getPath());
    }
}
