package instagram.story.maker.snapstory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The host that starts the app (README, "Start"): Robolectric creates the manifest's Application,
 * then this starts the launcher activity, lets the app run its own flow, follows the activities
 * it starts, and after each step saves a picture of the top screen under target/screens/ and
 * prints its name, its visible texts and the ids of its clickable views. Further steps are the
 * taps named in -Dsteps (comma-separated view id names or visible texts, or "back");
 * -Dnetwork=off starts it offline. The backend stand-in serves stubs/data/backend meanwhile. Run through surefire: mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
// Its own sandbox for Retrofit, so that it sees the Android VM set below and answers on the main
// thread as it does on a device.
@Config(qualifiers = "w360dp-h640dp-xhdpi", instrumentedPackages = "retrofit2")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int step;

    @Test
    public void start() throws Exception {
        System.setProperty("java.vm.name", "Dalvik");
        BackendServer backend = new BackendServer(Paths.get("stubs/data/backend"), BackendServer.port());
        backend.start();
        try {
            run();
        } finally {
            backend.stop();
        }
    }

    private void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        network(app, !"off".equals(System.getProperty("network", "on")));
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(app, info.activityInfo.name);
        open(launch);
        show();
        settle(app);
        for (String tap : System.getProperty("steps", "").split(",")) {
            if (tap.isBlank()) {
                continue;
            }
            System.out.println("== tap " + tap);
            if (tap.equals("back")) {
                ((ComponentActivity) top()).getOnBackPressedDispatcher().onBackPressed();
            } else if (!tap(root(), tap.trim())) {
                System.out.println("   nothing to tap: " + tap);
            }
            settle(app);
        }
    }

    private void network(Application app, boolean online) {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        ShadowConnectivityManager shadow = shadowOf(manager);
        if (online) {
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadow.setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        } else {
            shadow.clearAllNetworks();
            shadow.setActiveNetworkInfo(null);
        }
    }

    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.push(Robolectric.buildActivity(type, intent).setup());
    }

    private Activity top() {
        return stack.peek().get();
    }

    /** Runs the main looper, the app's background work and its delayed posts until it is quiet. */
    private void settle(Application app) throws Exception {
        boolean shown = false;
        for (int quiet = 0, round = 0; quiet < 20 && round < 600; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            if (!stack.isEmpty()) {
                // A draw pass, as a screen's frames would, moves scrolls and animations along.
                root().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            boolean changed = false;
            if (next != null && next.getComponent() != null) {
                open(next);
                changed = true;
            }
            while (!stack.isEmpty() && top().isFinishing()) {
                stack.pop().pause().stop().destroy();
                changed = true;
            }
            if (stack.isEmpty()) {
                System.out.println("== the app closed");
                return;
            }
            if (changed) {
                quiet = 0;
                shown = true;
                show();
            } else {
                quiet++;
                Thread.sleep(50);
            }
        }
        if (!shown) {
            show();
        }
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    private void show() throws Exception {
        View root = root();
        String name = String.format("%02d-%s", step++, top().getClass().getSimpleName());
        System.out.println("== screen " + name + (root != top().getWindow().getDecorView() ? " (dialog on top)" : ""));
        List<String> texts = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        walk(root, texts, ids);
        System.out.println("   texts: " + texts);
        System.out.println("   clickable: " + ids);
        File dir = new File("target/screens");
        dir.mkdirs();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Shown and at least partly on the screen (a pager's other pages are not). */
    private static boolean visible(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    private void walk(View view, List<String> texts, List<String> ids) {
        if (!visible(view)) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view.isClickable() && view.getId() != View.NO_ID) {
            ids.add(idName(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                walk(((ViewGroup) view).getChildAt(i), texts, ids);
            }
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }

    /** Clicks the first shown view whose id name or text is the given one, or its clickable parent. */
    private boolean tap(View view, String target) {
        if (!visible(view)) {
            return false;
        }
        boolean match = (view.getId() != View.NO_ID && target.equals(idName(view)))
                || (view instanceof TextView && target.contentEquals(((TextView) view).getText()));
        if (match) {
            View clickable = view;
            while (!clickable.isClickable() && clickable.getParent() instanceof View) {
                clickable = (View) clickable.getParent();
            }
            return clickable.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), target)) {
                    return true;
                }
            }
        }
        return false;
    }
}
