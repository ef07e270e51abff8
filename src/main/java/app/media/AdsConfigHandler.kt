package app.media

import check.Conditions
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.reflect.TypeToken
import convert.ValueConverter
import instagram.story.maker.snapstory.activity.ActivitySplash
import instagram.story.maker.snapstory.model.ApiAdsModel
import instagram.story.maker.snapstory.util.AppController
import java.io.IOException
import java.io.StringReader
import json.Mapper
import json.SyntaxException
import json.TreeElement
import json.TreeNull
import json.TreeObject
import org.json.JSONObject
import parse.TreeParser
import query.DocumentEntry
import query.SnapshotSet
import stream.MalformedException
import stream.TokenReader
import tree.TreeWalker

/**
 * Callback for a Firestore query result that turns each document's "data" map into
 * ApiAdsModel.Data, saves the ad and update settings in preferences and then opens the main
 * screen.
 */
class AdsConfigHandler(val splash: ActivitySplash) : (Any?) -> Unit { // Function1
    override fun invoke(p1: Any?) {
        val snapshots = p1 as SnapshotSet
        val iterator = snapshots.iterator()
        var configMap: TreeElement? = null
        
        while (iterator.hasNext()) {
            val entry = iterator.next() as DocumentEntry
            val firestore: FirebaseFirestore = entry.firestore
            val converter = ValueConverter(firestore)
            
            val document = entry.document
            // A document with no contents yields null here, which the checks below reject.
            val documentData = if (document == null) null else converter.convertFields(document.contents.toValue().getMapValue().getFields())
            
            Conditions.assertState(documentData != null, "Data in a QueryDocumentSnapshot should be non-null")
            Conditions.assertState(documentData != null, "Data in a QueryDocumentSnapshot should be non-null")
            // Each value in "data" is treated as a string; a field of any other type fails at
            // runtime when it is read back.
            val dataMap = documentData!!["data"] as Map<String, String>
            // The map is serialised to JSON text and parsed again so the generic mapper can read
            // it into the data model.
            val que = JSONObject(dataMap).toString()
            val stringReader = StringReader(que)
            
            try {
                val tokenReader = TokenReader(stringReader)
                configMap = TreeParser.parse(tokenReader)
                
                // Any token left after the first value means the text held more than one top-level
                // value, so it is rejected.
                if (configMap !is TreeNull && tokenReader.peekToken() != 10) {
                    throw SyntaxException("Did not consume the entire document.")
                }
            } catch (e: MalformedException) {
                throw SyntaxException(e)
            } catch (e: IOException) {
                throw SyntaxException(e)
            } catch (e: NumberFormatException) {
                throw SyntaxException(e)
            }
            
            // The model reads a single object; an array or primitive at the top level stops
            // processing here.
            if (configMap !is TreeObject) {
                throw IllegalStateException("Not a JSON Object: " + configMap)
            }
            
            val jsonElement = configMap
            val gson = Mapper()
            val typeToken = TypeToken.get(ApiAdsModel.Data::class.java)
            val closedReader = TreeWalker.CLOSED_READER
            val treeWalker = TreeWalker(closedReader)
            
            // Reads the parsed tree back into the data model
            treeWalker.stack = arrayOfNulls<Any>(32)
            treeWalker.stackSize = 0
            treeWalker.pathNames = arrayOfNulls<String>(32)
            treeWalker.pathIndices = IntArray(32)
            treeWalker.push(jsonElement as TreeObject)
            
            val dataModel = gson.read(treeWalker, typeToken)
            val data = ApiAdsModel.Data::class.java.cast(dataModel)
            
            val controller = AppController.preferences
            controller.editor.putString("publisherId", data.publisherId).commit()
            controller.editor.putString("publisherName", data.publisherName).commit()
            // Missing fields fall back to defaults: app live and update status true, update type
            // 0, click counter 3.
            controller.editor.putBoolean("appLiveStatus", data.appLiveStatus ?: true).commit()
            controller.editor.putBoolean("updateStatus", data.updatedStatus ?: true).commit()
            controller.editor.putInt("updateType", data.updatedType ?: 0).commit()
            controller.editor.putString("newPackage", data.newPackage).commit()
            controller.editor.putInt("userClickCounter", data.userClickCounter ?: 3).commit()
            
            val publisherName = controller.prefs.getString("publisherName", "")
            var adId: String?
            
            if (!publisherName.isNullOrBlank() && controller.prefs.getString("publisherName", "") != "no") {
                if (controller.prefs.getString("publisherId", "") == "1") {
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
            
            // Runs once for each document in the result, so a result with several documents opens
            // the main screen more than once.
            splash.openMainActivity()
        }
    }
}
