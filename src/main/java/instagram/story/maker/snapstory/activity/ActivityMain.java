package instagram.story.maker.snapstory.activity;

import download.FontDownloadHost;

import tasks.ResultTask;
import tasks.TaskRunners;

import ads.AdRequestOptions;
import app.ads.AdRequestWrapper;

import app.databinding.MainBinding;
import app.databinding.MainBindingImpl;

import app.listeners.CategoryAdapter;

import app.media.CallbackForwarder;
import app.media.ClickRouter;
import app.media.DownloadTask;
import app.media.InstallStateListener;
import app.media.InterstitialAdCallback;
import app.media.MainClickListener;
import app.media.MainDataObserver;
import app.media.PaginationScrollListener;
import app.media.RequiredDialogClickListener;
import app.media.UpdateResultHandler;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.c_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.l_2;
import androidx.fragment.app.H;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.appupdate.a_2;
import com.google.android.play.core.appupdate.b_2;
import com.google.android.play.core.appupdate.d_2;
import com.google.android.play.core.appupdate.e_2;
import com.google.android.play.core.appupdate.m_2;

import interstitial.AppStatics;

import viewmodel.CategoryLoader;

import snackbar.SnackbarCallback;
import snackbar.SnackbarEntry;
import snackbar.SnackbarView;

import queue.DisplayQueue;

import compat.ColorResolver;
import compat.SelfPermissions;

import permissions.PermissionRequester;

import lifecycle.ViewModelSource;

import playcore.ContextProvider;

import files.FileWalk;
import files.FileWalkIterator;

import network.ResponseCallback;

import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.util.AppController;
import instagram.story.maker.snapstory.util.FileUtils;

import java.io.File;
import java.util.Objects;

public final class ActivityMain extends AppCompatActivity {
    public MainBinding binding;
    public e_2 appUpdateManager;
    public InstallStateListener installStateListener;
    public BottomSheetDialog bottomSheetDialog;
    public CategoryLoader homeViewModel;
    public Dialog progressDialog;
    public CategoryAdapter adapter;
    public View bottomSheetView;
    public boolean isLoaded;
    public int updateType = 1;
    public int pageType = 1;
    public static AppStatics interstitialAd;
    public boolean isRewardShown;
    /**
     * Created during construction, before onCreate runs.
     */
    public final c_2 resultLauncher = this.y(new MainDataObserver(this, 2), new H(1));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainBinding inflate = (MainBinding) l_2.e(getLayoutInflater(), 2131558433, null, false, null);
        this.binding = inflate;
        setContentView(inflate.B);
        homeViewModel = (CategoryLoader) new ViewModelSource((Object) getApplication()).get(CategoryLoader.class);

        // Premium users skip the ad load and lose the bottomLayout and iconStart entry points.
        if (!AppController.sharedPrefs.isPremium()) {
            initInterstitialAd();
        } else {
            binding.bottomLayout.setVisibility(View.GONE);
            binding.iconStart.setVisibility(View.GONE);
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request. Request code 10 is what a result handler would see.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                SelfPermissions.check(this, Manifest.permission.POST_NOTIFICATIONS) ==
                        PackageManager.PERMISSION_DENIED) {
            PermissionRequester.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 10);
        }

        progressDialog = new Dialog(this, 2132017443);
        progressDialog.setContentView(2131558467);
        if (progressDialog != null)
            progressDialog.setCancelable(false);

        if (progressDialog != null)
            progressDialog.setCanceledOnTouchOutside(false);

        // A missing appLiveStatus or updateStatus defaults to true, so a fresh install runs the
        // update check.
        if (AppController.sharedPrefs.prefs.getBoolean("appLiveStatus", true)) {
            if (AppController.sharedPrefs.prefs.getBoolean("updateStatus", true)) {
                checkForAppUpdate();
            }
        } else if (AppController.sharedPrefs.prefs.getString("newPackage", "") != null) {
            String newPackage = AppController.sharedPrefs.prefs.getString("newPackage", "");
            Dialog dialog = new Dialog(ActivityMain.this, android.R.style.Theme_Material_Dialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(2131558470);

            // The window's attributes are copied first so only width, height and gravity change.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;

            dialog.findViewById(R.id.checkUpdates).setOnClickListener(new ClickRouter(this, 0, newPackage));

            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Objects.requireNonNull(dialog.getWindow()).setAttributes(layoutParams);

            dialog.setCancelable(false);
            dialog.show();
        }

        adapter = new CategoryAdapter(ActivityMain.this);
        // Bind the adapter variable and request a rebind of the layout.
        MainBindingImpl bindingImpl = (MainBindingImpl) binding;
        // The field write, dirty flag and property notification must stay in this order so the
        // rebind sees the new adapter.
        bindingImpl.adapter = adapter;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.notifyPropertyChanged(1);
        bindingImpl.j();
        binding.list.setHasFixedSize(true);

        // Shown before the first page request; onDestroy dismisses it if it is still showing.
        if (progressDialog != null)
            progressDialog.show();

        // The first request uses pageType, which starts at 1.
        homeViewModel.api.service.getCategories("123456", pageType)
                .enqueue(new ResponseCallback(11, homeViewModel.categoryData));

        binding.list.h(new PaginationScrollListener(this, binding.list.getLayoutManager()));
        // Both observers follow this activity's lifecycle.
        homeViewModel.categories.observe(this, new MainDataObserver(this, 0));
        homeViewModel.loadStatus.observe(this, new MainDataObserver(this, 1));

        downloadFonts();

        // Built once here; onBackPressed shows it.
        bottomSheetDialog = new BottomSheetDialog(ActivityMain.this);
        bottomSheetView = View.inflate(ActivityMain.this, 2131558445, null);
        bottomSheetDialog.setContentView(bottomSheetView);

        TextView shareText = bottomSheetView.findViewById(R.id.shareText);
        shareText.setText(getString(2131951704));

        TextView rateText = bottomSheetView.findViewById(R.id.rateText);
        rateText.setText(getString(2131951618));

        TextView policyText = bottomSheetView.findViewById(R.id.policyButton);
        policyText.setText(getString(2131951939));

        TextView optionsText = bottomSheetView.findViewById(R.id.optionsButton);
        optionsText.setText(getString(2131952049));

        // The int selects the action inside MainClickListener. 3 is taken by the update snackbar.
        bottomSheetView.findViewById(R.id.shareButton).setOnClickListener(new MainClickListener(this, 0));
        bottomSheetView.findViewById(R.id.policyButton).setOnClickListener(new MainClickListener(this, 1));
        bottomSheetView.findViewById(R.id.optionsButton).setOnClickListener(new MainClickListener(this, 2));
        binding.iconEnd.setOnClickListener(new MainClickListener(this, 4));

        binding.bottomLayout.setOnClickListener(new MainClickListener(this, 5));

        binding.iconStart.setOnClickListener(new MainClickListener(this, 6));

        binding.fabButton.setOnClickListener(new MainClickListener(this, 7));
    }

    /**
     * Does nothing until checkForAppUpdate has set appUpdateManager. The flag is set before
     * launching, so a second call with the same updateInfo starts nothing. Request code 123 must
     * match onActivityResult. A SendIntentException is only printed.
     */
    public static final void startUpdateFlow(ActivityMain main, a_2 updateInfo, int updateType) {
        try {
            if (main.appUpdateManager != null) {
                m_2 options = m_2.a(updateType);
                if (updateInfo != null && updateInfo.a(options) != null && !updateInfo.i) {
                    updateInfo.i = true;
                    main.startIntentSenderForResult(updateInfo.a(options).getIntentSender(), 123, null, 0, 0, 0, null);
                }
            }
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * The ad unit id comes from prefs and falls back to a string resource.
     */
    public final void initInterstitialAd() {
        String adUnitId = AppController.sharedPrefs.prefs.getString("admobInterstitialId",
                AppController.sharedPrefs.context.getString(2131951814));
        AppStatics.loadInterstitialAd(this, adUnitId, new AdRequestWrapper(new AdRequestOptions(0)), new InterstitialAdCallback(this));
    }

    /**
     * appUpdateManager is assigned only here, so it stays null when appLiveStatus or updateStatus
     * is false. onResume and startUpdateFlow check for that null.
     */
    public final void checkForAppUpdate() {
        Context applicationContext = getApplicationContext();
        d_2 component;
        // Lazily create the shared app update component.
        synchronized (b_2.class) {
            if (b_2.a == null) {
                Context appContext = applicationContext.getApplicationContext();
                ContextProvider contextProvider = new ContextProvider(appContext != null ? appContext : applicationContext, 3);
                b_2.a = new d_2(contextProvider);
            }
            component = b_2.a;
        }
        e_2 manager = (e_2) component.A.zza_2();
        appUpdateManager = manager;
        installStateListener = new InstallStateListener(this);
        InstallStateListener listener = installStateListener;

        // Register the install state listener with the update manager.
        synchronized (manager) {
            com.google.android.play.core.appupdate.c_2 registry = manager.b;
            synchronized (registry) {
                registry.a.e("registerListener");
                registry.d.add(listener);
                registry.a();
            }
        }

        // Any stored updateType other than 0 takes the second branch. onActivityResult repeats
        // this same branching and must stay in step with it.
        if (AppController.sharedPrefs.prefs.getInt("updateType", 0) == 0) {
            ResultTask appUpdateInfoTask = appUpdateManager.a();

            appUpdateInfoTask.addSuccessListener(TaskRunners.MAIN_THREAD, new CallbackForwarder(
                    new UpdateResultHandler(this, 0), 2
            ));
        } else {
            ResultTask appUpdateInfoTask = appUpdateManager.a();

            appUpdateInfoTask.addSuccessListener(TaskRunners.MAIN_THREAD, new CallbackForwarder(
                    new UpdateResultHandler(this, 1), 1
            ));
        }

    }

    /**
     * Creates the font directory if it is missing, then downloads the single URL stored under
     * font_zip, or "" if unset. Runs on every onCreate.
     */
    public final void downloadFonts() {
        String path = FileUtils.getFontDir(this);
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        String[] urls = {AppController.sharedPrefs.prefs.getString("font_zip", "")};
        FontDownloadHost host = new FontDownloadHost(3);
        host.owner = this;
        DownloadTask downloadTask = new DownloadTask(host);
        downloadTask.execute(urls);
    }

    /**
     * fallback ends as the highest FrameLayout crossed, since each one overwrites it. The result
     * is null only if the path holds no FrameLayout.
     */
    private ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        do {
            if (view instanceof CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it;
                return (ViewGroup) view;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the;
                    // hierarchy, so use it.;
                    return (ViewGroup) view;
                } else {
                    // It's not the content view but we'll use it as our fallback;
                    fallback = (ViewGroup) view;
                }
            }

            if (view != null) {
                // Else, we will loop and crawl up the view hierarchy and try to find a parent;
                final ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);
        // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback;
        return fallback;
    }

    public final void showUpdateSnackbar() {
        // -2 keeps the snackbar shown until it is dismissed
        int duration = -2;
        CharSequence text;
        text = "New app is ready!";

        ViewGroup parent = findSuitableParent(binding.topLayout);
        // Without a parent there is nowhere to attach the snackbar, so this throws rather than
        // returning.
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        TypedArray a = parent.getContext().obtainStyledAttributes(SnackbarView.CONTENT_STYLE_ATTRS);
        int layoutAnimationId = a.getResourceId(0, -1);
        int modeAnimationId = a.getResourceId(1, -1);
        a.recycle();

        // The alternative layout is used only when both style attributes resolved.
        SnackbarContentLayout content =
                (SnackbarContentLayout)
                        inflater.inflate(
                                (layoutAnimationId != -1 && modeAnimationId != -1)
                                        ? 2131558543
                                        : 2131558453,
                                parent,
                                false);
        SnackbarView snackbar = new SnackbarView(parent.getContext(), parent, content, content);
        TextView textView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView();
        textView.setText(text);
        snackbar.duration = duration;

        CharSequence updateText = "Install";
        View.OnClickListener updateListener = new MainClickListener(this, 3);
        Button actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
        // Always true for the fixed "Install" text, so the action button is shown and wired.
        if (!TextUtils.isEmpty(updateText)) {
            snackbar.hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(updateText);
            actionView.setOnClickListener(new ClickRouter(snackbar, 8, updateListener));
        } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            snackbar.hasAction = false;
        }

        int snackbarButtonStyleResId = ColorResolver.getColor(this, 2131100482);
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView().setTextColor(snackbarButtonStyleResId);

        int targetDuration = snackbar.duration;
        int finalDuration;
        // Queue rules: if this callback is already on screen, its duration is updated and its
        // timeout restarted. Otherwise it replaces or updates the pending entry, and the current
        // one is cancelled with reason 4. When nothing is showing, or the cancel returns false,
        // the pending entry is shown at once.
        final DisplayQueue managerA = DisplayQueue.getInstance();
        // -2 skips the accessibility adjustment entirely. On Q and later other durations take the
        // system's recommended timeout. Below Q, an action plus touch exploration makes it
        // indefinite so the button stays reachable.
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
                if (next != null && callback != null && next.callback.get() == callback) {
                    ((SnackbarEntry) managerA.next).duration = finalDuration1;
                } else {
                    managerA.next = new SnackbarEntry(finalDuration1, callback);
                }
                SnackbarEntry current = (SnackbarEntry) managerA.current;
                if (current == null || !managerA.cancel(current, 4)) {
                    managerA.current = null;
                    managerA.showNext();
                }
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the 123 request from startUpdateFlow is handled. That request is only launched when
        // appUpdateManager is non-null, which makes its use below safe from null.
        if (requestCode == 123) {
            switch (resultCode) {
                case RESULT_OK: {
                    Toast.makeText(getApplicationContext(), "Update running in the background please wait!",
                            Toast.LENGTH_LONG).show();
                    break;
                }
                case RESULT_CANCELED: {
                    // With updateType 1 a cancel is not accepted silently: a non-cancelable dialog
                    // offers notNow and update.
                    if (AppController.sharedPrefs.prefs.getInt("updateType", 0) == 1) {
                        Dialog dialog = new Dialog(this, 2132017443);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(2131558469);

                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        layoutParams.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        layoutParams.gravity = Gravity.CENTER;

                        dialog.findViewById(R.id.notNow).setOnClickListener(new RequiredDialogClickListener(this, dialog, 0));

                        dialog.findViewById(R.id.update).setOnClickListener(new RequiredDialogClickListener(this, dialog, 1));

                        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        Objects.requireNonNull(dialog.getWindow()).setAttributes(layoutParams);

                        dialog.setCancelable(false);
                        dialog.show();
                    } else {
                        Toast.makeText(getApplicationContext(), "Update canceled!",
                                Toast.LENGTH_LONG).show();
                    }
                    break;
                }
                // Any result other than OK or canceled retries the info request with the same
                // branching as checkForAppUpdate.
                default: {
                    Toast.makeText(getApplicationContext(), "Update Failed!",
                            Toast.LENGTH_LONG).show();
                    if (AppController.sharedPrefs.prefs.getInt("updateType", 0) == 0) {
                        ResultTask appUpdateInfoTask = appUpdateManager.a();

                        appUpdateInfoTask.addSuccessListener(TaskRunners.MAIN_THREAD, new CallbackForwarder(
                                new UpdateResultHandler(this, 0), 2
                        ));
                    } else {
                        ResultTask appUpdateInfoTask = appUpdateManager.a();

                        appUpdateInfoTask.addSuccessListener(TaskRunners.MAIN_THREAD, new CallbackForwarder(
                                new UpdateResultHandler(this, 1), 1
                        ));
                    }
                    break;
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        if (bottomSheetDialog != null)
            bottomSheetDialog.show();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // While version equals 10, every resume empties the cache and downloads the fonts again. A
        // file counts as removed if delete succeeds or it is already gone.
        if (FileUtils.version == 10) {
            // Clear the cache directory, then download the fonts again.
            File directory = getCacheDir();

            FileWalkIterator cacheFiles = new FileWalkIterator(new FileWalk(directory));

            boolean allDeleted = true;
            while (cacheFiles.hasNext()) {
                File file = (File) cacheFiles.next();
                allDeleted = (file.delete() || !file.exists()) && allDeleted;
            }
            downloadFonts();
        }

        // Update info is requested again on every resume with handler 2, but only once the manager
        // exists.
        if (appUpdateManager != null) {
            ResultTask appUpdateInfoTask = appUpdateManager.a();
            if (appUpdateInfoTask != null) {
                appUpdateInfoTask.addSuccessListener(TaskRunners.MAIN_THREAD, new CallbackForwarder(
                        new UpdateResultHandler(this, 2), 0
                ));
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a showing dialog from outliving its window.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

}
