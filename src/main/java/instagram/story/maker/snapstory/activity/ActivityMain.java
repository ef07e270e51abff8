/*
 * Runs the main screen: a paged category list, an exit bottom sheet, an interstitial ad for
 * non-premium users, and Play in-app update handling. onCreate builds the views, shows a blocking
 * progress dialog, requests page currentPage of the categories through the view model's API
 * service, and attaches a scroll listener and observers that share this activity's paging fields.
 * checkForAppUpdate creates the AppUpdateManager and registers the install listener.
 * startUpdateFlow launches updates with request code 123, which onActivityResult handles; onResume
 * queries again and onDestroy unregisters the listener. Stored preferences decide which of these
 * paths run.
 */
package instagram.story.maker.snapstory.activity;

import app.fonts.FontDownloadHost;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import app.databinding.MainBinding;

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
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import viewmodel.CategoryLoader;

import network.ResponseCallback;

import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.util.AppController;
import instagram.story.maker.snapstory.util.FileUtils;

import java.io.File;
import java.util.Objects;

public final class ActivityMain extends AppCompatActivity {
    public MainBinding binding;
    /**
     * Created only in checkForAppUpdate, so it stays null when the live-status or update-status
     * preferences skip that call; onResume and onDestroy test for null.
     */
    public AppUpdateManager appUpdateManager;
    public InstallStateListener installStateListener;
    public BottomSheetDialog bottomSheetDialog;
    public CategoryLoader homeViewModel;
    public Dialog progressDialog;
    public CategoryAdapter adapter;
    public View bottomSheetView;
    public boolean isLoaded;
    public int updateType = 1;
    /**
     * Page number sent with the category request; starts at 1.
     */
    public int currentPage = 1;
    public boolean isLoading;
    public boolean isLastPage;
    // The number of pages the backend reports (its last_page)
    public int lastPage;
    /**
     * Static, so one value is shared by every instance of this activity; nothing in this class
     * assigns it.
     */
    public static InterstitialAd interstitialAd;
    public boolean isRewardShown;
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started; results go to MainDataObserver in mode 2.
     */
    public final ActivityResultLauncher<String[]> resultLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new MainDataObserver(this, 2));

    /**
     * Order matters here: the binding must exist before any view is touched, and the progress
     * dialog is shown just before the first page request so it covers that load.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_main, null, false);
        setContentView(binding.getRoot());
        // The factory's create builds a new view model on each onCreate; it is not kept in the
        // activity's ViewModelStore across configuration changes.
        homeViewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(CategoryLoader.class);

        // Premium users skip the ad load and lose the premium row and the premium icon.
        if (!AppController.sharedPrefs.isPremium()) {
            initInterstitialAd();
        } else {
            binding.premiumRow.setVisibility(View.GONE);
            binding.icon.setVisibility(View.GONE);
        }

        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so older
        // versions skip the request; 10 is the request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                        PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 10);
        }

        // Neither back nor an outside touch can dismiss this dialog, so it stays up until code
        // dismisses it; onDestroy dismisses it if it is still showing.
        progressDialog = new Dialog(this, R.style.AppDialogTheme);
        progressDialog.setContentView(R.layout.dialog_progress_main);
        if (progressDialog != null)
            progressDialog.setCancelable(false);

        if (progressDialog != null)
            progressDialog.setCanceledOnTouchOutside(false);

        // Both flags default to true, so update checks run unless the stored values turn them off;
        // when appLiveStatus is false, a blocking dialog offers the stored newPackage instead.
        if (AppController.sharedPrefs.prefs.getBoolean("appLiveStatus", true)) {
            if (AppController.sharedPrefs.prefs.getBoolean("updateStatus", true)) {
                checkForAppUpdate();
            }
        } else if (AppController.sharedPrefs.prefs.getString("newPackage", "") != null) {
            String newPackage = AppController.sharedPrefs.prefs.getString("newPackage", "");
            // This dialog can't be cancelled, so the checkUpdates button, routed to ClickRouter
            // mode 0 with newPackage, is the only way to act on it.
            Dialog dialog = new Dialog(ActivityMain.this, android.R.style.Theme_Material_Dialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_update_app);

            // The window's current attributes are copied, then widened to full width and centred;
            // they take effect only when applied after the background is made transparent.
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
        // Bind the adapter variable (BR id 1); the rebind sets it on the list.
        binding.setVariable(1, adapter);
        // Marks the list's size as fixed, so the RecyclerView can skip some layout passes when
        // adapter content changes.
        binding.recyclerView.setHasFixedSize(true);

        if (progressDialog != null)
            progressDialog.show();

        // The first request uses currentPage, which starts at 1.
        homeViewModel.api.service.getCategories("123456", currentPage)
                .enqueue(new ResponseCallback(11, homeViewModel.categoryData));

        // Further pages are driven from scrolling; the listener receives this activity and the
        // list's layout manager.
        binding.recyclerView.addOnScrollListener(new PaginationScrollListener(this, binding.recyclerView.getLayoutManager()));
        // Mode 0 receives the category list and mode 1 the load status; both observe with this
        // activity as lifecycle owner.
        homeViewModel.categories.observe(this, new MainDataObserver(this, 0));
        homeViewModel.loadStatus.observe(this, new MainDataObserver(this, 1));

        // The exit sheet is built once here and only shown from onBackPressed.
        bottomSheetDialog = new BottomSheetDialog(ActivityMain.this);
        bottomSheetView = View.inflate(ActivityMain.this, R.layout.bottom_sheet_exit, null);
        bottomSheetDialog.setContentView(bottomSheetView);

        TextView shareText = bottomSheetView.findViewById(R.id.shareText);
        shareText.setText(getString(R.string.exit_share));

        TextView rateText = bottomSheetView.findViewById(R.id.rateText);
        rateText.setText(getString(R.string.exit_rate));

        // By the code, the policyButton view shows the exit_no text and optionsButton shows
        // exit_yes.
        TextView policyText = bottomSheetView.findViewById(R.id.policyButton);
        policyText.setText(getString(R.string.exit_no));

        TextView optionsText = bottomSheetView.findViewById(R.id.optionsButton);
        optionsText.setText(getString(R.string.exit_yes));

        // Each clickable view gets its own MainClickListener mode (0, 1, 2, 4, 5, 6, 7); mode 3 is
        // kept for the update snackbar's Install action.
        bottomSheetView.findViewById(R.id.shareButton).setOnClickListener(new MainClickListener(this, 0));
        bottomSheetView.findViewById(R.id.policyButton).setOnClickListener(new MainClickListener(this, 1));
        bottomSheetView.findViewById(R.id.optionsButton).setOnClickListener(new MainClickListener(this, 2));
        binding.actionIcon.setOnClickListener(new MainClickListener(this, 4));

        binding.premiumRow.setOnClickListener(new MainClickListener(this, 5));

        binding.icon.setOnClickListener(new MainClickListener(this, 6));

        binding.getRoot().findViewById(R.id.mainExtraIcon).setOnClickListener(new MainClickListener(this, 7));
    }

    /**
     * Does nothing if the manager is null, the info is null, or the Play update info does not
     * allow this type; 123 is the request code matched in onActivityResult. A SendIntentException
     * is printed and swallowed.
     */
    public static final void startUpdateFlow(ActivityMain main, AppUpdateInfo updateInfo, int updateType) {
        try {
            if (main.appUpdateManager != null) {
                AppUpdateOptions options = AppUpdateOptions.defaultOptions(updateType);
                if (updateInfo != null && updateInfo.isUpdateTypeAllowed(options)) {
                    main.appUpdateManager.startUpdateFlowForResult(updateInfo, main, options, 123);
                }
            }
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * The ad unit id comes from the admobInterstitialId preference, falling back to the string
     * resource; the load outcome goes to InterstitialAdCallback. onCreate calls this only for
     * non-premium users.
     */
    public final void initInterstitialAd() {
        String adUnitId = AppController.sharedPrefs.prefs.getString("admobInterstitialId",
                AppController.sharedPrefs.context.getString(R.string.admob_interstitial_id));
        InterstitialAd.load(this, adUnitId, new AdRequest.Builder().build(), new InterstitialAdCallback(this));
    }

    /**
     * The listener registered here is the one onDestroy unregisters. An updateType preference of 0
     * selects handler mode 0 with forwarder mode 2; any other value selects mode 1 with forwarder
     * mode 1, the same pairs onActivityResult reuses.
     */
    public final void checkForAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
        installStateListener = new InstallStateListener(this);
        appUpdateManager.registerListener(installStateListener);

        if (AppController.sharedPrefs.prefs.getInt("updateType", 0) == 0) {
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new CallbackForwarder(
                    new UpdateResultHandler(this, 0), 2
            ));
        } else {
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new CallbackForwarder(
                    new UpdateResultHandler(this, 1), 1
            ));
        }

    }

    /**
     * Creates the font directory if it is missing, then downloads the single URL stored under
     * font_zip. MainDataObserver runs it once the first page has stored that URL.
     */
    public final void downloadFonts() {
        // The result of mkdirs is not checked, so a failed creation is not reported here.
        File file = new File(FileUtils.getFontFolderPath(this));
        if (!file.exists()) {
            file.mkdirs();
        }
        // The task gets a one-element array; if font_zip was never stored, that element is the
        // empty default.
        String[] urls = {AppController.sharedPrefs.prefs.getString("font_zip", "")};
        // FontDownloadHost mode 3 gets its context set before the task runs.
        FontDownloadHost host = new FontDownloadHost(3);
        host.context = this;
        new DownloadTask(host).execute(urls);
    }

    /**
     * Walks up the view's parents. It returns the first CoordinatorLayout, or else the FrameLayout
     * with id android.R.id.content. Otherwise it keeps the last other FrameLayout seen, which is
     * the outermost, and returns null if there is none.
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

    /**
     * LENGTH_INDEFINITE keeps the snackbar on screen until its Install action or another
     * dismissal; an IllegalArgumentException is thrown if no parent is found above outerLayout.
     */
    public final void showUpdateSnackbar() {
        int duration = Snackbar.LENGTH_INDEFINITE;
        CharSequence text = "New app is ready!";

        ViewGroup parent = findSuitableParent(binding.outerLayout);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        CharSequence updateText = "Install";
        View.OnClickListener updateListener = new MainClickListener(this, 3);
        int actionTextColor = ContextCompat.getColor(this, R.color.accent_color);
        Snackbar.make(parent, text, duration).setAction(updateText, updateListener)
                .setActionTextColor(actionTextColor).show();
    }

    /**
     * The downloaded update is installed from the snackbar's Install action.
     */
    public final void onUpdateDownloaded() {
        showUpdateSnackbar();
    }

    /**
     * The required-update dialog's update button asks for the update again.
     */
    public final void onRequiredConfirmed() {
        // Needs appUpdateManager set by checkForAppUpdate; this path re-checks as the non-zero
        // update type (handler mode 1, forwarder mode 1).
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new CallbackForwarder(
                new UpdateResultHandler(this, 1), 1
        ));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from startUpdateFlow's request code 123 are handled; other request codes
        // just reach super.
        if (requestCode == 123) {
            switch (resultCode) {
                case RESULT_OK: {
                    Toast.makeText(getApplicationContext(), "Update running in the background please wait!",
                            Toast.LENGTH_LONG).show();
                    break;
                }
                // With updateType preference 1, cancelling the update opens a non-cancellable
                // dialog whose notNow and update buttons map to RequiredDialogClickListener modes
                // 0 and 1; any other value just shows a toast.
                case RESULT_CANCELED: {
                    if (AppController.sharedPrefs.prefs.getInt("updateType", 0) == 1) {
                        Dialog dialog = new Dialog(this, R.style.AppDialogTheme);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_required_update);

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
                // Any result other than OK or cancelled shows a failure toast, then queries update
                // info again with the same preference-based split as checkForAppUpdate.
                default: {
                    Toast.makeText(getApplicationContext(), "Update Failed!",
                            Toast.LENGTH_LONG).show();
                    if (AppController.sharedPrefs.prefs.getInt("updateType", 0) == 0) {
                        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new CallbackForwarder(
                                new UpdateResultHandler(this, 0), 2
                        ));
                    } else {
                        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new CallbackForwarder(
                                new UpdateResultHandler(this, 1), 1
                        ));
                    }
                    break;
                }
            }
        }
    }

    /**
     * super is not called, so back never closes the activity directly; leaving goes through the
     * exit bottom sheet.
     */
    @Override
    public final void onBackPressed() {
        if (bottomSheetDialog != null)
            bottomSheetDialog.show();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The check sits in onResume, so while it holds, every return to this screen repeats the
        // cache wipe and font download.
        if (FileUtils.version == 10) {
            // Clear the cache directory, then download the fonts again.
            kotlin.io.FilesKt.deleteRecursively(getCacheDir());
            downloadFonts();
        }

        // Runs only if checkForAppUpdate created the manager; the resume check uses handler mode 2
        // with forwarder mode 0.
        if (appUpdateManager != null) {
            Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
            if (appUpdateInfoTask != null) {
                appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new CallbackForwarder(
                        new UpdateResultHandler(this, 2), 0
                ));
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed first.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installStateListener);
        }
    }

}
