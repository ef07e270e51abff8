// Stand-in for a Firestore collection: get() reads the collection's documents from the JSON file
// named by the system property "snapstory.firestore.file" (default stubs/data/firestore.json),
// shaped {"collection": {"documentId": {fields...}}}. A missing file or collection fails the Task.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CollectionReference {
    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    public Task<QuerySnapshot> get() {
        File file = new File(System.getProperty("snapstory.firestore.file", "stubs/data/firestore.json"));
        try {
            if (!file.isFile()) {
                throw new FileNotFoundException("No Firestore data file at " + file.getAbsolutePath());
            }
            JSONObject collection = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                    .optJSONObject(path);
            // Unlike Firestore, where a query on a collection that holds no documents succeeds
            // with an empty snapshot, a collection name absent from the file fails the Task here,
            // so an empty collection must appear in the file as an empty object.
            if (collection == null) {
                throw new IllegalStateException("No collection \"" + path + "\" in " + file);
            }
            List<QueryDocumentSnapshot> documents = new ArrayList<>();
            for (Iterator<String> ids = collection.keys(); ids.hasNext(); ) {
                documents.add(new QueryDocumentSnapshot((Map<String, Object>) toValue(collection.getJSONObject(ids.next()))));
            }
            return Tasks.forResult(new QuerySnapshot(documents));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** Converts JSON values to the types Firestore hands out: Map, List, Long, Double, Boolean, String. */
    private static Object toValue(Object json) throws Exception {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toValue(object.get(key)));
            }
            return map;
        } else if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        } else if (json instanceof Integer || json instanceof Long) {
            return ((Number) json).longValue();
        } else if (json instanceof Number) {
            return ((Number) json).doubleValue();
        }
        return json == JSONObject.NULL ? null : json;
    }
}
