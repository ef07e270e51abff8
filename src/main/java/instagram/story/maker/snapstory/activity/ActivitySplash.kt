/*
 * Runs the splash screen: it marks the splash as open in shared preferences, checks for a Wi-Fi or
 * cellular connection, and then either starts a Firestore read of the "adsSnapStory" collection or
 * shows a dialog whose OK button closes the whole task. The Firestore result and the billing
 * purchase query are handed to listener objects that are given this activity. navigateNext picks
 * the next screen from stored flags: onboarding on a first run, the main screen after a fixed
 * delay for premium users, or an app-open ad load otherwise. The billing client is created in
 * setupBillingClient and released in onDestroy, which also clears the splash flag.
 */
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
import androidx.databinding.DataBindingUtil

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.firestore.FirebaseFirestore

import app.databinding.PlaceholderBinding
import app.media.AdsConfigHandler
import app.media.CallbackForwarder
import app.media.SplashAdListener
import app.media.SplashBillingListener

import instagram.story.maker.snapstory.R
import instagram.story.maker.snapstory.util.AppController

class ActivitySplash : AppCompatActivity() {

    /**
     * Assigned only by setupBillingClient, so any use outside that path must check isInitialized
     * first.
     */
    lateinit var billingClient: BillingClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<PlaceholderBinding>(layoutInflater, R.layout.activity_splash, null, false)
        setContentView(binding.root)
        // Set true here and back to false in onDestroy, so the flag is true only while this
        // activity is alive.
        AppController.sharedPrefs.isSplashOpened = true
        if (isNetworkAvailable()) {
            queryAdsFirestore()

        } else {
            val dialog = Dialog(this, R.style.MyAlertDialogTheme)
            dialog.setContentView(R.layout.dialog_network_alert)
            dialog.findViewById<Button>(R.id.btnOK)!!.setOnClickListener {
                dialog.dismiss()
                // finishAffinity closes every activity of this task, not just the splash.
                finishAffinity()
            }
            // show() is skipped when the activity is already finishing, because showing a dialog
            // on a finishing activity can fail with a window error.
            if (!isFinishing) {
                dialog.show()
            }
        }
    }

    /**
     * Counts only Wi-Fi or cellular transport as online; no active network, missing capabilities
     * or any other transport such as Ethernet all return false. It checks the transport, not
     * whether the internet can actually be reached.
     */
    fun isNetworkAvailable(): Boolean {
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
        AppController.sharedPrefs.isSplashOpened = false
        // The billing client only exists once the Firestore request has finished
        if (::billingClient.isInitialized) {
            billingClient.endConnection()
        }
    }

    fun queryAdsFirestore() {
        val firestore = FirebaseFirestore.getInstance()
        val collectionRef = firestore.collection("adsSnapStory")

        // Both success and failure continue to billing setup, so a failed or empty Firestore read
        // never blocks the splash.
        // Success stores the ad config, failure the default ad ids.
        collectionRef.get()
            .addOnSuccessListener(CallbackForwarder(AdsConfigHandler(this), 3))
            .addOnFailureListener(SplashBillingListener(this))
    }

    fun navigateNext() {
        // The flag defaults to true, so a device with no stored value goes to onboarding.
        if (AppController.sharedPrefs.prefs.getBoolean("first_bording", true)) {
            startActivity(Intent(this@ActivitySplash, ActivityOnBording::class.java))
            finish()
        } else {
            if (AppController.sharedPrefs.isPremium()){
                // Premium users get no ad; the main screen opens after 4000 ms on the main looper.
                Handler(Looper.getMainLooper()).postDelayed({
                    openMainActivity()
                }, 4000)
            }
            else{
                try {
                    // The ad unit id is read from preferences, and the load result goes to a
                    // SplashAdListener that is given this activity. Exceptions thrown by the load
                    // call are only printed.
                    AppOpenAd.load(
                        this,
                        AppController.sharedPrefs.prefs.getString("admobOpenId", ""),
                        AdRequest.Builder().build(),
                        SplashAdListener(0, this@ActivitySplash)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun setupBillingClient() {

        // Purchase updates go to an empty listener, so this client is used only to query existing
        // subscriptions.
        billingClient = BillingClient.newBuilder(this@ActivitySplash)
            .setListener { _, _ -> }
            .enablePendingPurchases()
            .build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Restores the subscription state before navigating.
                // The setup callback may arrive off the main thread, so navigation is posted to
                // the UI thread; it runs whatever the billing result code is.
                billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                    SplashBillingListener(this@ActivitySplash)
                )
            }

            // A dropped connection is not handled here, and no reconnect is attempted.
            override fun onBillingServiceDisconnected() {
            }
        })

    }
    /**
     * finish() takes the splash off the back stack, so Back from the main screen does not return
     * here.
     */
    fun openMainActivity(){
        startActivity(Intent(this@ActivitySplash,ActivityMain::class.java))
        finish()
    }

    companion object {
        const val defaultFlag = 0
    }
}
