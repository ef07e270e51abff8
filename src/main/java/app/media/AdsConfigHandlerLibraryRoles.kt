// Not compiled (pom.xml excludes it, like the other copies of library internals listed there): the
// Firestore and Gson internals that AdsConfigHandler inlined (the document's field conversion,
// Gson's tree parse and its tree walk into the data model), moved here as they stood.
// AdsConfigHandler.kt now makes the public calls these stood for: QueryDocumentSnapshot.getData()
// and Gson().fromJson(..).
package app.media

import check.Conditions
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.reflect.TypeToken
import convert.ValueConverter
import instagram.story.maker.snapstory.model.ApiAdsModel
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

internal class AdsConfigHandlerLibraryRoles {
    fun invoke(p1: Any?) {
        val snapshots = p1 as SnapshotSet
        val iterator = snapshots.iterator()
        var configMap: TreeElement? = null

        // An empty snapshot set skips the loop, so nothing is parsed and no error is raised.
        while (iterator.hasNext()) {
            val entry = iterator.next() as DocumentEntry
            val firestore: FirebaseFirestore = entry.firestore
            // A new converter is built for each entry and bound to that entry's Firestore
            // instance.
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
            // Example: the map {id=abc} becomes the text {"id":"abc"} before it is parsed again.
            val stringReader = StringReader(que)

            // Reader, I/O and number-format failures are all rewrapped as SyntaxException, so the
            // loop ends with a single exception type.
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
            // The walker gets a closed reader because it reads the pushed tree, not text.
            val closedReader = TreeWalker.CLOSED_READER
            val treeWalker = TreeWalker(closedReader)

            // Reads the parsed tree back into the data model
            treeWalker.stack = arrayOfNulls<Any>(32)
            // stack, pathNames and pathIndices are parallel arrays of 32 entries; a stackSize of 0
            // means empty until push adds the root object.
            treeWalker.stackSize = 0
            treeWalker.pathNames = arrayOfNulls<String>(32)
            treeWalker.pathIndices = IntArray(32)
            treeWalker.push(jsonElement as TreeObject)

            val dataModel = gson.read(treeWalker, typeToken)
            // cast throws ClassCastException if the mapper returned another type, and a null
            // result passes through unchanged.
            val data = ApiAdsModel.Data::class.java.cast(dataModel)
        }
    }
}
