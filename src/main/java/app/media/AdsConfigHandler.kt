/*
 * Turns an ad-configuration query result, read while the splash screen starts up, into saved
 * preferences, then passes control back to the splash screen. Documents are handled in order, and
 * each one writes the same preference keys, so when there are several documents the last one's
 * values remain. For each document the app and update settings are saved first. The publisher
 * values just saved then decide whether real AdMob unit IDs or a fixed placeholder value go into
 * the four ad-ID keys.
 */
package app.media

import com.google.firebase.firestore.QuerySnapshot
import com.google.gson.Gson
import instagram.story.maker.snapstory.activity.ActivitySplash
import instagram.story.maker.snapstory.model.ApiAdsModel
import instagram.story.maker.snapstory.util.AppController
import org.json.JSONObject

/**
 * Callback for a Firestore query result that turns each document's "data" map into
 * ApiAdsModel.Data, saves the ad and update settings in preferences and then sets up billing.
 */
class AdsConfigHandler(val splash: ActivitySplash) : (Any?) -> Unit { // Function1
    override fun invoke(result: Any?) {
        // The cast throws if the result is null or not a QuerySnapshot, and then billing setup is
        // never reached from here.
        val snapshots = result as QuerySnapshot
        val iterator = snapshots.iterator()
        
        // An empty snapshot skips the loop, so nothing is written and billing setup runs at once.
        while (iterator.hasNext()) {
            val entry = iterator.next()
            
            // The `!!` throws when a document has no data. The nested map is turned into JSON text
            // so that Gson can bind it onto the model class.
            val dataMap = entry.data!!["data"] as Map<String, String>
            val json = JSONObject(dataMap).toString()
            val data = Gson().fromJson(json, ApiAdsModel.Data::class.java)
            
            val controller = AppController.sharedPrefs
            // Each put is committed at once and synchronously. Missing flags default to true,
            // updateType to 0 and userClickCounter to 3.
            controller.editor.putString("publisherId", data.publisherId).commit()
            controller.editor.putString("publisherName", data.publisherName).commit()
            controller.editor.putBoolean("appLiveStatus", data.appLiveStatus ?: true).commit()
            controller.editor.putBoolean("updateStatus", data.updatedStatus ?: true).commit()
            controller.editor.putInt("updateType", data.updatedType ?: 0).commit()
            controller.editor.putString("newPackage", data.newPackage).commit()
            controller.editor.putInt("userClickCounter", data.userClickCounter ?: 3).commit()
            
            // This reads back the publisherName that was just committed, so it reflects the
            // current document.
            val publisherName = controller.prefs.getString("publisherName", "")
            var adId: String?
            
            if (!publisherName.isNullOrBlank() && controller.prefs.getString("publisherName", "") != "no") {
                if (controller.prefs.getString("publisherId", "") == "1") {
                    // If any level of the chain is missing, null is stored for that key.
                    adId = data.publishers?.admob?.interstitial?.id
                    controller.editor.putString("admobInterstitialId", adId).commit()
                    
                    adId = data.publishers?.admob?.open?.id
                    controller.editor.putString("admobOpenId", adId).commit()
                    
                    adId = data.publishers?.admob?.native?.id
                    controller.editor.putString("admobNativeId", adId).commit()
                    
                    adId = data.publishers?.admob?.admobReward?.id
                    controller.editor.putString("admobRewardId", adId).commit()
                } else {
                    controller.editor.putString("admobInterstitialId", "123456").commit()
                    controller.editor.putString("admobOpenId", "123456").commit()
                    controller.editor.putString("admobNativeId", "123456").commit()
                    controller.editor.putString("admobRewardId", "123456").commit()
                }
            } else {
                controller.editor.putString("admobInterstitialId", "123456").commit()
                controller.editor.putString("admobOpenId", "123456").commit()
                controller.editor.putString("admobNativeId", "123456").commit()
                controller.editor.putString("admobRewardId", "123456").commit()
            }
        }
        // Once every document is stored, the launch goes on to billing, as after a failed read.
        splash.setupBillingClient()
    }
}
