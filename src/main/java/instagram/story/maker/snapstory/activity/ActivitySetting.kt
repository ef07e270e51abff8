/*
 * Runs the settings screen. The back button and each row get a SettingClickListener with its own
 * code from 0 to 5, and the premiumRow row is hidden from premium users. openCreation opens the
 * creations screen and shows the interstitial ad once the shared click counter reaches a stored
 * threshold; it also runs after permission request 120 is fully granted. showRenameDialog builds a
 * full-width rename dialog, keeps its two text fields in this activity's fields and keeps the
 * keyboard down.
 */
package instagram.story.maker.snapstory.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.ThumbnailGridBinding
import instagram.story.maker.snapstory.R
import instagram.story.maker.snapstory.util.AppController
import instagram.story.maker.snapstory.util.FileUtils
import app.media.DialogCloseListener
import app.media.SettingClickListener
import app.media.SettingDialogListener

class ActivitySetting : AppCompatActivity() {
    lateinit var binding: ThumbnailGridBinding
    @JvmField
    var nameEditText: EditText? = null
    @JvmField
    var titleEditText: EditText? = null
    @JvmField
    var isEnabled: Boolean = false
    @JvmField
    var selectedRating: Int = 0

    /**
     * Back presses close this screen.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<ThumbnailGridBinding>(
            layoutInflater, R.layout.activity_setting,
            null, false
        )
        this.binding = binding
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // The premiumRow option is shown only to users who have not purchased.
        if (!AppController.sharedPrefs.isPremium()) {
            binding.premiumRow.setVisibility(View.VISIBLE)
        } else {
            binding.premiumRow.setVisibility(View.GONE)
        }
        binding.backButton.setOnClickListener(SettingClickListener(this, 0))
        binding.premiumRow.setOnClickListener(SettingClickListener(this, 1))
        binding.creationRow.setOnClickListener(SettingClickListener(this, 2))
        binding.feedbackRow.setOnClickListener(SettingClickListener(this, 3))
        binding.rateRow.setOnClickListener(SettingClickListener(this, 4))
        binding.shareRow.setOnClickListener(SettingClickListener(this, 5))
    }

    /**
     * For request 120, creations open only when every requested permission is granted. An empty
     * result, as when the request is interrupted, does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            120 -> if (grantResults.isNotEmpty()) {
                for (grantResult in grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        return
                    }
                }
                openCreation()
            }
        }
    }

    fun openCreation() {
        // The creations screen is started before the ad check, so it opens whether or not an ad
        // shows.
        startActivity(Intent(this, ActivityCreation::class.java))
        val sharedPreferences = AppController.sharedPrefs.prefs
        // The threshold defaults to 3 when the preference is unset: a clickCount of 3 takes the ad
        // path, and 2 does not.
        if (FileUtils.clickCount >= sharedPreferences.getInt("userClickCounter", 3)) {
            try {
                val interstitialAd = ActivityMain.interstitialAd
                if (interstitialAd != null) {
                    interstitialAd.show(this)
                    // The counter restarts only when an ad was actually shown, so taps keep adding
                    // up while no ad is loaded.
                    FileUtils.clickCount = 0
                }
                AppController.sharedPrefs.interstitialShown = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun showRenameDialog() {
        val renameDialog = Dialog(this, R.style.dialogFadeAnimation)
        renameDialog.setContentView(R.layout.dialog_rename)
        val win = renameDialog.window
        if (win != null) {
            // The dialog's width fills the screen and its height wraps its content.
            win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        titleEditText = renameDialog.findViewById(R.id.titleTXT)
        nameEditText = renameDialog.findViewById(R.id.editUsername)
        val cancel = renameDialog.findViewById<View>(R.id.cancelRenameBTN)!!
        cancel.setOnClickListener(DialogCloseListener(renameDialog, 1))
        val submit = renameDialog.findViewById<View>(R.id.submitBTN)!!
        submit.setOnClickListener(SettingDialogListener(this, renameDialog))
        renameDialog.show()
        // The keyboard does not open by itself when the dialog appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        try {
            // Hides any keyboard already open for the view that holds focus in this activity; an
            // exception here is only logged.
            val currentFocusedView = getCurrentFocus()
            if (currentFocusedView != null) {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    currentFocusedView.getWindowToken(), 0
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val initialCount = 0
    }
}
