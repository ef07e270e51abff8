package instagram.story.maker.snapstory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.os.SystemClock;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The host that starts the app (README, "Start"): Robolectric creates the manifest's Application,
 * then this starts the launcher activity, lets the app run its own flow, follows the activities
 * it starts, and after each step saves a picture of the top screen under target/screens/ and
 * prints its name, its visible texts and the ids of its clickable views, the toasts shown and the
 * intents sent to other apps. Further steps are named in -Dsteps, comma-separated: a tap on a view
 * named by its id name or visible text ("name#2" for the second of a name), "name=text" to type
 * into a field, "name>dx" to drag it dx pixels sideways, or "back" (the back key, to the top
 * window);
 * -Dnetwork=off starts it offline. The backend stand-in serves stubs/data/backend meanwhile. Run through surefire: mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
// Its own sandbox for Retrofit, so that it sees the Android VM set below and answers on the main
// thread as it does on a device.
// The device's media store, audio decoder, video encoder, muxer and media player: DeviceMediaStore,
// DeviceAudioExtractor, DeviceVideoEncoder, DeviceMuxer, DeviceMediaPlayer.
@Config(qualifiers = "w360dp-h640dp-xhdpi", instrumentedPackages = "retrofit2",
        shadows = {DeviceAudioExtractor.class, DeviceVideoEncoder.class, DeviceMuxer.class, DeviceMediaPlayer.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    // The top activity is at the head. Iterating the stack runs from the top down.
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int step;
    private String lastShown = "";
    private String lastName;
    private int toastsShown;
    private int ffmpegLogsShown;
    // Activities started without a result have -1 here. Only a code of 0 or more gets a result on
    // close.
    private final Map<Activity, Integer> requestCodes = new HashMap<>();
    // These activities are paused and stopped already, so close neither pauses nor stops them
    // again, and the one below is restarted when it comes back.
    private final Set<Activity> stopped = new HashSet<>();

    @Test
    public void start() throws Exception {
        // This must be set before Retrofit first picks its platform. Only then do the answers come
        // back on the main thread.
        System.setProperty("java.vm.name", "Dalvik");
        // The device's frames come with its clock: an animation runs as long as it lasts, not as
        // fast as the host can draw its frames.
        ShadowChoreographer.setPaused(true);
        // The device's media player: DeviceMediaPlayer.
        ShadowMediaPlayer.setMediaInfoProvider(DeviceMediaPlayer::info);
        // Only this run's screens stand under target/screens/.
        File[] shown = new File("target/screens").listFiles();
        // listFiles returns null when the folder does not exist yet, as on the first run.
        for (File old : shown == null ? new File[0] : shown) old.delete();
        // The device's storage, filled with a few photos and tracks, and its media store.
        Path device = Paths.get("target/device").toAbsolutePath();
        DeviceMediaStore.fill(Paths.get("stubs/data/device"), device);
        ShadowEnvironment.setExternalStorageDirectory(device);
        ShadowEnvironment.setExternalStoragePublicDirectory(device);
        Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
        // The device's tracks are raw PCM, so the decoder passes each buffer through unchanged.
        ShadowMediaCodec.addDecoder(DeviceAudioExtractor.PCM, new ShadowMediaCodec.CodecConfig(8192, 8192, (in, out) -> out.put(in)));
        BackendServer backend = new BackendServer(Paths.get("stubs/data/backend"), BackendServer.port());
        // The backend is started before the app so its first requests find it. The finally stops
        // it even when the run fails.
        backend.start();
        try {
            run();
        } finally {
            backend.stop();
        }
    }

    private void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only the exact value "off" starts the app offline.
        network(app, !"off".equals(System.getProperty("network", "on")));
        // The user allows what the app asks for (the device's permission dialog is not run here).
        String[] permissions = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(permissions);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        // open reads the class from the intent's component, so the resolved launcher activity is
        // set on the intent.
        launch.setClassName(app, info.activityInfo.name);
        open(launch, -1);
        showOpened();
        // Passing false means the first screen, already shown by showOpened, is not shown again
        // when it has not changed.
        settle(app, false);
        // An empty -Dsteps splits into one empty step, which is then skipped.
        for (String tap : System.getProperty("steps", "").split(",")) {
            tap = tap.trim();
            if (tap.isEmpty()) {
                continue;
            }
            if (stack.isEmpty()) {
                System.out.println("== not run, the app is closed: " + tap);
                continue;
            }
            // "=" is checked first, so "name=a>b" types the text "a>b".
            String kind = tap.contains("=") ? "type" : tap.contains(">") ? "drag" : "tap";
            System.out.println("== " + kind + " " + tap);
            // "back" is matched before any view, so no view named "back" can be tapped.
            if (tap.equals("back")) {
                back(root());
            } else if (kind.equals("type") ? !type(root(), tap.substring(0, tap.indexOf('=')), tap.substring(tap.indexOf('=') + 1))
                    : kind.equals("drag") ? !drag(root(), pick(root(), tap.substring(0, tap.indexOf('>')), View.class), Float.parseFloat(tap.substring(tap.indexOf('>') + 1)))
                    : !tap(root(), tap)) {
                System.out.println("   nothing to " + kind + ": " + tap);
            }
            // Passing true means every step shows a screen, even an unchanged one.
            settle(app, true);
        }
    }

    /** The back key, as a device sends it to the top window (a dialog, else the activity). */
    private static void back(View window) {
        long now = SystemClock.uptimeMillis();
        window.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        // The key goes down and comes up 50 ms later. Both events go to the top window, so an open
        // dialog receives them first.
        window.dispatchKeyEvent(new KeyEvent(now, now + 50, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
    }

    /** Types the text into the field named, replacing what it held, as the keyboard does. */
    private boolean type(View root, String target, String text) {
        View view = pick(root, target, EditText.class);
        if (view == null) {
            return false;
        }
        // The field is focused first, as a finger on it would.
        view.requestFocus();
        Editable editable = ((EditText) view).getText();
        // The whole text is replaced at once, so the field's text watchers see a single change.
        editable.replace(0, editable.length(), text);
        return true;
    }

    private void network(Application app, boolean online) {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        ShadowConnectivityManager shadow = shadowOf(manager);
        if (online) {
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            // The default active network is reported as Wi-Fi.
            shadow.setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        } else {
            shadow.clearAllNetworks();
            // Both the network list and the older NetworkInfo are emptied, so each way of asking
            // reports that the device is offline.
            shadow.setActiveNetworkInfo(null);
        }
    }

    /** Shows a screen a second after it opened (its background work going on meanwhile). */
    private void showOpened() throws Exception {
        // Ten rounds of 100 ms advance the looper by 1 s in total. The real sleeps let background
        // threads make progress meanwhile.
        for (int tenth = 0; tenth < 10; tenth++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        show();
    }

    /** Starts the activity on top; the one it covers is paused, then stopped, as on a device. */
    private void open(Intent intent, int requestCode) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // CLEAR_TOP has an effect only when an activity of that class is already open; otherwise
        // the new one is simply pushed.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && stack.stream().anyMatch(c -> c.get().getClass() == type)) {
            // The one of that class and those above it finish; a new one opens in their place.
            for (ActivityController<? extends Activity> controller : stack) {
                controller.get().finish();
                if (controller.get().getClass() == type) {
                    break;
                }
            }
            while (!stack.isEmpty() && top().isFinishing()) {
                close(stack.peek());
            }
        }
        // A finishing top activity is not paused or stopped here; close takes care of it later.
        ActivityController<? extends Activity> covered = stack.isEmpty() || top().isFinishing() ? null : stack.peek();
        if (covered != null) {
            // The covered activity is paused before the new one is set up, and stopped only
            // afterwards.
            covered.pause();
        }
        stack.push(Robolectric.buildActivity(type, intent).setup());
        requestCodes.put(top(), requestCode);
        if (covered != null) {
            covered.stop();
            stopped.add(covered.get());
        }
    }

    /**
     * Closes a finishing activity: it pauses (unless it is stopped already); when it was on top,
     * the one below gets its result (when it started it for one) and comes back; then it stops
     * and is destroyed. Answers whether it was on top.
     */
    private boolean close(ActivityController<? extends Activity> closing) {
        // This is checked before the activity is removed, since removing it changes the head.
        boolean onTop = closing == stack.peek();
        stack.remove(closing);
        Activity activity = closing.get();
        if (!stopped.contains(activity)) {
            closing.pause();
        }
        Integer requestCode = requestCodes.remove(activity);
        if (onTop && !stack.isEmpty() && !top().isFinishing()) {
            // A result is delivered only when the activity was started for one, that is, with a
            // code of 0 or more.
            if (requestCode != null && requestCode >= 0) {
                shadowOf(top()).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            }
            // remove is true only if the activity below had been stopped, and only then is it
            // restarted and resumed.
            if (stopped.remove(top())) {
                stack.peek().restart().resume();
            }
        }
        (stopped.remove(activity) ? closing : closing.stop()).destroy();
        return onTop;
    }

    private Activity top() {
        return stack.peek().get();
    }

    /** Runs the main looper, the app's background work and its delayed posts until it is quiet. */
    private void settle(Application app, boolean showUnchanged) throws Exception {
        boolean shown = false;
        String seen = "";
        // The loop ends after 20 quiet rounds in a row, or after 600 rounds of 500 ms (300 s of
        // looper time).
        for (int quiet = 0, round = 0; quiet < 20 && round < 600; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            if (!stack.isEmpty()) {
                // A draw pass, as a screen's frames would, moves scrolls and animations along.
                root().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            // The same start as the request-code list holds it (both lists are kept in step).
            ShadowActivity.IntentForResult started = next == null || stack.isEmpty() ? null : shadowOf(top()).getNextStartedActivityForResult();
            boolean changed = false;
            // An intent without a component, or one for another package, would go to another app.
            if (next != null && next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
                open(next, started == null ? -1 : started.requestCode);
                showOpened();
                shown = true;
                quiet = 0;
            } else if (next != null) {
                // The device would open another app with it; nothing more is done with it here.
                System.out.println("   to another app: " + describe(next));
            }
            List<Toast> toasts = shadowOf(app).getShownToasts();
            // The counter lasts across settles, so each toast is printed only once.
            for (; toastsShown < toasts.size(); toastsShown++) {
                ShadowToast toast = Shadow.extract(toasts.get(toastsShown));
                Field text = ShadowToast.class.getDeclaredField("text");
                text.setAccessible(true);
                System.out.println("   toast: " + text.get(toast));
            }
            // What the ffmpeg runs log, as the device's log would show it.
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("mobile-ffmpeg");
            for (; ffmpegLogsShown < logs.size(); ffmpegLogsShown++) {
                System.out.println("   log: " + logs.get(ffmpegLogsShown).msg);
            }
            // Finished activities close, from the top down, under the top one too.
            for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
                if (controller.get().isFinishing()) {
                    // A close counts as a change only when it removes the top activity.
                    changed |= close(controller);
                }
            }
            if (stack.isEmpty()) {
                System.out.println("== the app closed");
                return;
            }
            String now = signature();
            if (changed) {
                quiet = 0;
                shown = true;
                show();
            } else if (!now.equals(seen)) {
                // The screen moves on (a progress, a list filling in): not quiet yet, and shown
                // if nothing was shown since the step.
                quiet = 0;
                if (!shown && showUnchanged) {
                    show();
                    shown = true;
                }
            } else {
                quiet++;
                // The real sleep gives background threads time before the next quiet round.
                Thread.sleep(50);
            }
            seen = now;
        }
        // The screen is shown when no screen was shown yet for this step, or when it differs from
        // the last one shown.
        if ((!shown && showUnchanged) || !signature().equals(lastShown)) {
            show();
        } else if (shown) {
            // The same screen, settled: its picture is taken again (images loaded meanwhile).
            picture(root(), lastName);
        }
    }

    /** An intent's action, data, type and extras, in one line. */
    private static String describe(Intent intent) {
        StringBuilder line = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getData() != null) {
            line.append(" data=").append(intent.getData());
        }
        if (intent.getType() != null) {
            line.append(" type=").append(intent.getType());
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                // A nested intent, such as a chooser's target, is written inside brackets.
                line.append(' ').append(key).append('=').append(value instanceof Intent ? "[" + describe((Intent) value) + "]" : value);
            }
        }
        return line.toString();
    }

    /** The activity a window's context belongs to. */
    private static Activity owner(android.content.Context context) {
        // A dialog's context may wrap the activity in one or more layers. A window with no
        // activity behind it gives null.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * The top window: the top activity's last added window that is still shown (its dialogs stand
     * above its screen, as a device orders one activity's windows), else its screen.
     */
    private View root() {
        View screen = top().getWindow().getDecorView();
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        View root = screen;
        // The loop stops at the first match from the end, which is the most recently added window.
        for (int i = windows.size() - 1; i >= 0 && root == screen; i--) {
            if (windows.get(i).isShown() && owner(windows.get(i).getContext()) == top()) {
                root = windows.get(i);
            }
        }
        if (root == screen) {
            return screen;
        }
        // The dialog's window gets a small fixed frame here; on a device it wraps its content, so
        // it is laid out again at the height its content asks for.
        int width = root.getWidth() > 0 ? root.getWidth() : screen.getWidth();
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return root;
    }

    /** What a screen shows, to tell whether it changed since it was last shown. */
    private String signature() {
        return signature(root(), new ArrayList<>(), new ArrayList<>());
    }

    /** The same, with the window's visible texts and clickable ids put into the lists given. */
    private String signature(View root, List<String> texts, List<String> ids) {
        walk(root, texts, ids);
        // The activity's class is part of the signature, so the same texts shown in another
        // activity still count as a change.
        return top().getClass().getName() + texts + ids;
    }

    private void show() throws Exception {
        View root = root();
        List<String> texts = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        lastShown = signature(root, texts, ids);
        // Two digits, as in "03-ActivityMain", keep up to 100 screens in order when sorted by
        // name.
        String name = String.format("%02d-%s", step++, top().getClass().getSimpleName());
        lastName = name;
        System.out.println("== screen " + name + (root != top().getWindow().getDecorView() ? " (dialog on top)" : ""));
        System.out.println("   texts: " + texts);
        System.out.println("   clickable: " + ids);
        picture(root, name);
    }

    private static void picture(View root, String name) throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        // createBitmap throws on a width or height of 0.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The picture is filled with white first, so areas the views leave transparent come out
        // white.
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Shown and at least partly on the screen (a pager's other pages are not). */
    private static boolean visible(View view) {
        // getGlobalVisibleRect is false when the view is entirely clipped or lies off the screen.
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    private void walk(View view, List<String> texts, List<String> ids) {
        if (!visible(view)) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Some views take taps only through a touch listener and are not marked clickable; they
        // are listed too.
        if (view.isClickable() || touchable(view)) {
            // A card without an id is named by the first view inside it that has one.
            View named = named(view);
            if (named != null) {
                ids.add(idName(named));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                walk(((ViewGroup) view).getChildAt(i), texts, ids);
            }
        }
    }

    private static View named(View view) {
        if (view.getId() != View.NO_ID) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // Hidden children are skipped, so a card is named only by what it visibly holds.
                View named = visible(child) ? named(child) : null;
                if (named != null) {
                    return named;
                }
            }
        }
        return null;
    }

    /** Whether the view has a touch listener (cards take taps through a gesture detector). */
    private static boolean touchable(View view) {
        try {
            // mListenerInfo stays null until some listener is set on the view.
            Field info = View.class.getDeclaredField("mListenerInfo");
            info.setAccessible(true);
            Object listeners = info.get(view);
            if (listeners == null) {
                return false;
            }
            Field touch = listeners.getClass().getDeclaredField("mOnTouchListener");
            touch.setAccessible(true);
            return touch.get(listeners) != null;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    private static String idName(View view) {
        try {
            // Ids with no resource entry make this throw, and the number is used instead.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }

    /** The views whose id name or text is the given one, in screen order. */
    private void find(View view, String target, List<View> found) {
        if (!visible(view)) {
            return;
        }
        if ((view.getId() != View.NO_ID && target.equals(idName(view)))
                || (view instanceof TextView && target.contentEquals(((TextView) view).getText()))
                || (view instanceof EditText && ((TextView) view).getHint() != null && target.contentEquals(((TextView) view).getHint()))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), target, found);
            }
        }
    }

    /** The view of that type named by its id name, text or a field's hint ("name#2": the second). */
    private View pick(View root, String target, Class<? extends View> type) {
        // The count after "#" starts at 1, and "name" alone means the first match.
        String[] parts = target.split("#");
        List<View> found = new ArrayList<>();
        find(root, parts[0], found);
        // Views of other types are dropped before counting, so "#2" is the second view of the
        // requested type.
        found.removeIf(view -> !type.isInstance(view));
        int index = parts.length > 1 ? Integer.parseInt(parts[1]) - 1 : 0;
        return index < found.size() ? found.get(index) : null;
    }

    /**
     * Taps the view named by its id name or text ("name#2" for the second of that name): a click
     * on it or its clickable parent, or else a touch down and up at its centre.
     */
    private boolean tap(View root, String target) {
        View view = pick(root, target, View.class);
        if (view == null) {
            return false;
        }
        View clickable = view;
        // The walk climbs to the nearest ancestor that is clickable or has a touch listener, and
        // stops at the window's root.
        while (!clickable.isClickable() && !touchable(clickable) && clickable.getParent() instanceof View) {
            clickable = (View) clickable.getParent();
        }
        // A view with a touch listener gets real touch events instead, since performClick would
        // not reach its listener.
        if (clickable.isClickable() && !touchable(clickable)) {
            clickable.performClick();
            return true;
        }
        return drag(root, view, 0);
    }

    /** A finger put down at the view's centre and lifted dx pixels to the side (a tap when 0). */
    private static boolean drag(View root, View view, float dx) {
        if (view == null) {
            return false;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // These are window coordinates, which match the root's own coordinates since the root is
        // laid out at 0, 0.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves over 200 ms, only when dx is not 0. For dx = 100 the moves reach x + 10, x +
        // 20, up to x + 100.
        for (int i = 1; dx != 0 && i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, MotionEvent.ACTION_MOVE, x + dx * i / 10, y, 0));
        }
        // The finger lifts 250 ms after it went down, at the final position.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 250, MotionEvent.ACTION_UP, x + dx, y, 0));
        return true;
    }
}
