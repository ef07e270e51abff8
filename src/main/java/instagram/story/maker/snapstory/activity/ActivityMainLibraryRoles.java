// Not compiled (pom.xml excludes it, like the other copies of library internals): the
// Play Core and Snackbar internals that ActivityMain, MainClickListener and InstallStateListener
// inlined, moved here as they stood. Those classes now make the public calls these stood for:
// AppUpdateManagerFactory.create and registerListener, startUpdateFlowForResult, completeUpdate,
// unregisterListener, and Snackbar.make(..).setAction(..).setActionTextColor(..).show(); and the
// generated binding's setter and Kotlin's File.deleteRecursively, which ActivityMain inlined too
// and now calls as binding.setVariable(1, adapter) and FilesKt.deleteRecursively(directory).
package instagram.story.maker.snapstory.activity;

import tasks.ResultTask;
import tasks.TaskRunners;
import android.content.Context;
import android.content.IntentSender;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.TextView;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.appupdate.a_2;
import com.google.android.play.core.appupdate.b_2;
import com.google.android.play.core.appupdate.d_2;
import com.google.android.play.core.appupdate.e_2;
import com.google.android.play.core.appupdate.m_2;
import snackbar.SnackbarCallback;
import snackbar.SnackbarEntry;
import snackbar.SnackbarView;
import queue.DisplayQueue;
import compat.ColorResolver;
import playcore.ContextProvider;
import android.util.Log;
import com.google.android.play.core.appupdate.g;
import com.google.android.play.core.appupdate.k_2;
import logging.PlayLogger;
import remote.ServiceLink;
import tasks.CompletionSource;
import tasksupport.TaskFactory;
import com.google.android.play.core.appupdate.c_2;
import app.media.InstallStateListener;
import runtime.NullCheck;
import app.databinding.MainBindingImpl;
import files.FileWalk;
import files.FileWalkIterator;
import java.io.File;

/**
 * Groups the steps ActivityMain uses for in-app updates, the update snackbar, adapter binding and
 * cache clearing. checkForAppUpdate and unregister work on the same appUpdateManager and
 * installStateListener fields, so unregister can only remove a listener that checkForAppUpdate has
 * stored.
 */
final class ActivityMainLibraryRoles {

    // ActivityMain.startUpdateFlow
    public static final void startUpdateFlow(ActivityMain main, a_2 updateInfo, int updateType) {
        // Nothing happens unless all of these hold: an update manager exists, the info is
        // non-null, the info yields an intent for the options built from updateType, and
        // updateInfo.i is still false.
        try {
            if (main.appUpdateManager != null) {
                m_2 options = m_2.a(updateType);
                if (updateInfo != null && updateInfo.a(options) != null && !updateInfo.i) {
                    // The flag is set before the intent is sent, so a second call with the same
                    // info object skips the launch even if this send fails.
                    updateInfo.i = true;
                    // The result returns to the activity under request code 123. The fill-in
                    // intent and extras are null, and the flag and mask arguments are zero.
                    main.startIntentSenderForResult(updateInfo.a(options).getIntentSender(), 123, null, 0, 0, 0, null);
                }
            }
        } catch (IntentSender.SendIntentException e) {
            // A failed send is only printed. The info stays marked, so later calls with the same
            // object do nothing.
            e.printStackTrace();
        }
    }

    // ActivityMain.checkForAppUpdate: the update manager and the listener registration
    public final void checkForAppUpdate() {
        Context applicationContext = getApplicationContext();
        d_2 component;
        // Lazily create the shared app update component.
        synchronized (b_2.class) {
            // The check runs under the b_2 class lock, so concurrent callers create at most one
            // component and all of them read the same b_2.a.
            if (b_2.a == null) {
                Context appContext = applicationContext.getApplicationContext();
                // If getApplicationContext returns null, the given context is used instead.
                ContextProvider contextProvider = new ContextProvider(appContext != null ? appContext : applicationContext, 3);
                b_2.a = new d_2(contextProvider);
            }
            component = b_2.a;
        }
        e_2 manager = (e_2) component.A.zza_2();
        // The manager and listener are kept in fields so that completeUpdate and unregister can
        // later reach this same manager and remove this same listener instance.
        appUpdateManager = manager;
        installStateListener = new InstallStateListener(this);
        InstallStateListener listener = installStateListener;

        // Register the install state listener with the update manager.
        synchronized (manager) {
            // The manager lock is taken first and the registry lock second, the same order
            // unregister uses.
            com.google.android.play.core.appupdate.c_2 registry = manager.b;
            synchronized (registry) {
                registry.a.e("registerListener");
                registry.d.add(listener);
                registry.a();
            }
        }

    }

    // ActivityMain.showUpdateSnackbar, after the parent is found
    public final void showUpdateSnackbar(ViewGroup parent, CharSequence text, int duration) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        TypedArray a = parent.getContext().obtainStyledAttributes(SnackbarView.CONTENT_STYLE_ATTRS);
        // Index 0 and index 1 of the styled attributes must both resolve, meaning neither returns
        // -1, for the first layout to be inflated. If either one is missing, the second layout is
        // used.
        int layoutAnimationId = a.getResourceId(0, -1);
        int modeAnimationId = a.getResourceId(1, -1);
        a.recycle();

        SnackbarContentLayout content =
                (SnackbarContentLayout)
                        inflater.inflate(
                                (layoutAnimationId != -1 && modeAnimationId != -1)
                                        ? 2131558543
                                        : 2131558453,
                                parent,
                                false);
        // The same content layout is passed in two roles. The message and action views are then
        // read back from the snackbar's first child.
        SnackbarView snackbar = new SnackbarView(parent.getContext(), parent, content, content);
        TextView textView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView();
        textView.setText(text);
        snackbar.duration = duration;

        // The label is a non-empty constant, so the branch that shows the action is the one taken.
        CharSequence updateText = "Install";
        View.OnClickListener updateListener = new MainClickListener(this, 3);
        Button actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
        if (!TextUtils.isEmpty(updateText)) {
            snackbar.hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(updateText);
            // The action's click is routed through ClickRouter kind 8, which wraps the kind-3
            // MainClickListener that completes the update.
            actionView.setOnClickListener(new ClickRouter(snackbar, 8, updateListener));
        } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            snackbar.hasAction = false;
        }

        // Despite its name, this variable holds a color value from ColorResolver, and that color
        // becomes the action text color.
        int snackbarButtonStyleResId = ColorResolver.getColor(this, 2131100482);
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView().setTextColor(snackbarButtonStyleResId);

        int targetDuration = snackbar.duration;
        int finalDuration;
        final DisplayQueue managerA = DisplayQueue.getInstance();
        // For example, a duration of -2 passes through unchanged. On Android Q and later, a 3000
        // ms snackbar with an action asks the accessibility manager for a timeout using the
        // controls, icons and text flags. Before Q, a snackbar with an action shown while touch
        // exploration is on is given -2.
        if (targetDuration == -2) {
            finalDuration = -2;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                finalDuration = snackbar.accessibilityManager.getRecommendedTimeoutMillis(targetDuration, (snackbar.hasAction ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0)
                        | AccessibilityManager.FLAG_CONTENT_ICONS
                        | AccessibilityManager.FLAG_CONTENT_TEXT);
            } else if (snackbar.hasAction && snackbar.accessibilityManager.isTouchExplorationEnabled()) {
                finalDuration = -2;
            } else {
                finalDuration = targetDuration;
            }
        }
        final SnackbarCallback callback = snackbar.managerCallback;
        int finalDuration1 = finalDuration;
        // All reads and writes of current and next happen under the queue lock, so the
        // show-or-update decision is atomic.
        synchronized (managerA.lock) {
            if (managerA.isCurrent(callback)) {
                // Already shown: update its duration and restart the timeout.
                SnackbarEntry record = (SnackbarEntry) managerA.current;
                record.duration = finalDuration1;
                ((Handler) managerA.handler).removeCallbacksAndMessages(record);
                managerA.scheduleTimeout((SnackbarEntry) managerA.current);
            } else {
                // Update the pending record or queue a new one.
                SnackbarEntry next = (SnackbarEntry) managerA.next;
                // The pending entry is matched by callback identity. A null callback always
                // produces a new entry.
                if (next != null && callback != null && next.callback.get() == callback) {
                    ((SnackbarEntry) managerA.next).duration = finalDuration1;
                } else {
                    // A new entry replaces any different pending one, so at most one entry waits.
                    managerA.next = new SnackbarEntry(finalDuration1, callback);
                }
                SnackbarEntry current = (SnackbarEntry) managerA.current;
                // If nothing is showing, or if cancelling the current entry with reason 4 returns
                // false, the current slot is cleared and the next entry is shown at once. When
                // cancel returns true, showNext is not called here.
                if (current == null || !managerA.cancel(current, 4)) {
                    managerA.current = null;
                    managerA.showNext();
                }
            }
        }
    }


    // MainClickListener kind 3: completeUpdate
    public final void completeUpdate(ActivityMain activity) {
                e_2 updateManager = activity.appUpdateManager;
                // Without an update manager, the click does nothing.
                if (updateManager != null) {
                    String packageName = updateManager.c.getPackageName();
                    k_2 updateService = updateManager.a;
                    ServiceLink serviceLink = updateService.a;
                    if (serviceLink == null) {
                        // service not bound: report error -9
                        Object[] os = {-9};
                        PlayLogger logger = k_2.e;
                        logger.getClass();
                        // The error is written only when the PlayCore tag is loggable at level 6,
                        // which is Log.ERROR.
                        if (Log.isLoggable("PlayCore", 6)) {
                            Log.e("PlayCore", PlayLogger.format(logger.tag, "onError(%d)", os));
                        }
                        TaskFactory.failed(new com.google.android.gms.common.api.k_2(-9));
                    } else {
                        Object[] objArr2 = {packageName};
                        k_2.e.info("completeUpdate(%s)", objArr2);
                        // Both calls share one CompletionSource. The completion call is wrapped in
                        // a second call that is posted to the service link's Handler, so the
                        // request runs on that Handler's looper rather than on the caller's
                        // thread.
                        CompletionSource source = new CompletionSource();
                        g completeCall = new g(updateService, source, source, packageName, 1);
                        g postCall = new g(serviceLink, source, source, completeCall, 2);
                        serviceLink.getHandler().post(postCall);
                    }
                }
    }

    // InstallStateListener: unregisterListener
    public final void unregister(ActivityMain activityMain) {
            // This mirrors the registration in checkForAppUpdate, with the same two locks in the
            // same order, but it removes the listener instead of adding it.
            e_2 updateManager = activityMain.appUpdateManager;
            if (updateManager != null) {
                InstallStateListener listener = activityMain.installStateListener;
                // The listener must already be set, so checkForAppUpdate has to run before this.
                NullCheck.checkNotNull(listener);
                synchronized (updateManager) {
                    c_2 registry = updateManager.b;
                    synchronized (registry) {
                        registry.a.e("unregisterListener");
                        registry.d.remove(listener);
                        registry.a();
                    }
                }
            }
    }

    // ActivityMain.onCreate: the binding of the adapter
    public final void bindAdapter(ActivityMain main, CategoryAdapter adapter) {
        // Bind the adapter variable and request a rebind of the layout.
        MainBindingImpl bindingImpl = (MainBindingImpl) binding;
        // The adapter is stored before the dirty bit and the notification, so the rebind that
        // follows reads the new value.
        bindingImpl.adapter = adapter;
        synchronized (bindingImpl) {
            // Bit 2 is OR-ed in under the binding's lock, which keeps any flags already pending
            // for other variables.
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.notifyPropertyChanged(1);
        bindingImpl.j();
    }

    // ActivityMain.onResume: the cache clear
    public final void clearCache(File directory) {
            // Every file the walk yields is deleted one by one.
            FileWalkIterator cacheFiles = new FileWalkIterator(new FileWalk(directory));

            boolean allDeleted = true;
            while (cacheFiles.hasNext()) {
                File file = (File) cacheFiles.next();
                // allDeleted is placed last in the && so that short-circuiting never skips a
                // delete after an earlier failure. A file also counts as handled if it no longer
                // exists. For example, if the first delete fails, the flag stays false for the
                // rest of the walk, but every later file is still tried.
                allDeleted = (file.delete() || !file.exists()) && allDeleted;
            }
    }
}
