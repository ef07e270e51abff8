package instagram.story.maker.snapstory.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.firestore.FirebaseFirestore

import databinding.ActivitySplashBinding

import instagram.story.maker.snapstory.R
import instagram.story.maker.snapstory.util.AppController

/**
 * Splash screen that waits for a Firestore read and billing setup, then routes to onboarding, an
 * app-open ad, or the main screen.
 */
class ActivitySplash : AppCompatActivity() {

    lateinit var billingClient: BillingClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySplashBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        AppController.session.isSplashOpened = true
        if (isNetworkAvailable()) {
            queryAdsFirestore()

        } else {
            val dialog = Dialog(this, R.style.MyAlertDialogTheme)
            dialog.setContentView(R.layout.dialog_network_alert)
            dialog.findViewById<Button>(R.id.btnOK).setOnClickListener {
                dialog.dismiss()
                // Closes the whole task, not just the splash, since the app cannot continue
                // without a network.
                finishAffinity()
            }
            if (!isFinishing) {
                dialog.show()
            }
        }
    }

    /**
     * Only Wi-Fi or cellular transport counts as online; any other transport, or no active
     * network, returns false.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
        return when {
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            else -> false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The billing client only exists once the Firestore request has finished
        if (::billingClient.isInitialized) {
            billingClient.endConnection()
        }
    }

    private fun queryAdsFirestore() {
        val firstore = FirebaseFirestore.getInstance()
        val collectionRef = firstore.collection("adsSnapStory")

        // Both success and failure continue to billing setup, so a failed or empty Firestore read
        // never blocks the splash.
        collectionRef.get()
            .addOnSuccessListener {
                setupBillingClient()
            }
            .addOnFailureListener {
                setupBillingClient()
            }
    }

    private fun navigateNext() {
        // The onboarding flag defaults to true, so a fresh install with no stored value always
        // goes to onboarding first.
        if (AppController.instance.prefs.getBoolean("first_bording", true)) {
            startActivity(Intent(this@ActivitySplash, ActivityOnBording::class.java))
            finish()
        } else {
            if (AppController.instance.isSubscribed()){
                // Subscribers see no ad, but the splash is still held for 4000 ms before the main
                // screen opens.
                Handler(Looper.getMainLooper()).postDelayed({
                    openMainActivity()
                }, 4000)
            }
            else{
                try {
                    // An empty ad unit id is passed through when none is stored; load failure then
                    // falls back to opening the main screen.
                    AppOpenAd.load(
                        this,
                        AppController.instance.prefs.getString("admobOpenId", ""),
                        AdRequest.Builder().build(),
                        object : AppOpenAd.AppOpenAdLoadCallback() {
                            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                                appOpenAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                                    override fun onAdDismissedFullScreenContent() {
                                        openMainActivity()
                                    }

                                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                        openMainActivity()
                                    }
                                }
                                appOpenAd.show(this@ActivitySplash)
                            }

                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                openMainActivity()
                            }
                        }
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun setupBillingClient() {

        billingClient = BillingClient.newBuilder(this@ActivitySplash)
            .setListener { _, _ -> }
            .enablePendingPurchases()
            .build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // The setup callback may arrive off the main thread, so navigation is posted to
                // the UI thread; it runs whatever the billing result code is.
                runOnUiThread { navigateNext() }
            }

            // A disconnect after setup does nothing here; if setup never finishes, the splash
            // stays open.
            override fun onBillingServiceDisconnected() {
            }
        })

    }
    fun openMainActivity(){
        startActivity(Intent(this@ActivitySplash,ActivityMain::class.java))
        finish()
    }

    companion object {
        val defaultFlag = 0
    }
}
