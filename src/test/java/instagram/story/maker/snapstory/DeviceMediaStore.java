package instagram.story.maker.snapstory;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The device's media store, a plain stand-in of the device's part for the start command (AppStart
 * registers it under MediaStore.AUTHORITY): it answers queries on the images and audio tables from
 * the files under the device's external storage as they are at the time of the query, one row per
 * JPEG/PNG or MP3 file, with the store's column names (_id, _data, _display_name, title,
 * bucket_display_name, mime_type, size, date_added, date_modified, and for audio its duration,
 * artist and album read with Debian's ffprobe). The rows go into an in-memory SQLite table, so the
 * projection, selection and order asked for are applied as the store applies them, and are handed
 * back as a copy.
 */
public class DeviceMediaStore extends ContentProvider {
    /**
     * Set by fill; query walks it, so fill must run before any query.
     */
    static File storage;

    /** Fills the device's storage with the data folder's files, the first in name order newest. */
    static void fill(Path data, Path device) throws IOException {
        if (Files.exists(device)) {
            try (Stream<Path> old = Files.walk(device)) {
                // Reverse path order puts children before their parents, so each directory is
                // already empty when it is deleted.
                old.sorted((a, b) -> b.compareTo(a)).map(Path::toFile).forEach(File::delete);
            }
        }
        List<Path> files;
        try (Stream<Path> walk = Files.walk(data)) {
            // .py files are not copied. Sorting by path fixes which file counts as first.
            files = walk.filter(Files::isRegularFile).filter(p -> !p.toString().endsWith(".py")).sorted().collect(Collectors.toList());
        }
        long now = System.currentTimeMillis();
        for (int i = 0; i < files.size(); i++) {
            Path target = device.resolve(data.relativize(files.get(i)).toString());
            Files.createDirectories(target.getParent());
            Files.copy(files.get(i), target, StandardCopyOption.REPLACE_EXISTING);
            // Each file is one minute older than the one before it: three files get now, now-60 s
            // and now-120 s. The newest-first order is therefore the name order.
            target.toFile().setLastModified(now - i * 60_000L);
        }
        storage = device.toFile();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        boolean audio = "audio".equals(uri.getPathSegments().get(1));
        // A null path gives an in-memory database, which is gone once it is closed below.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE media (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT,"
                + " bucket_display_name TEXT, mime_type TEXT, size INTEGER, date_added INTEGER, date_modified INTEGER,"
                + " duration INTEGER, artist TEXT, album TEXT, album_id INTEGER, album_artist TEXT)");
        List<File> files;
        try (Stream<Path> walk = Files.walk(storage.toPath())) {
            // Sorted, so the auto-assigned _id values (1, 2, ...) follow path order on every
            // query.
            files = walk.map(Path::toFile).filter(File::isFile).sorted().collect(Collectors.toList());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (File file : files) {
            String name = file.getName();
            // Extensions are matched case-sensitively, so "photo.JPG" gets no row.
            String type = name.endsWith(".mp3") ? "audio/mpeg" : name.endsWith(".png") ? "image/png"
                    : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg" : null;
            if (type == null || type.startsWith("audio") != audio) {
                continue;
            }
            ContentValues row = new ContentValues();
            row.put("_data", file.getAbsolutePath());
            row.put("_display_name", name);
            // Every name kept here has a '.', so the extension is always cut at its last dot.
            row.put("title", name.substring(0, name.lastIndexOf('.')));
            row.put("bucket_display_name", file.getParentFile().getName());
            row.put("mime_type", type);
            row.put("size", file.length());
            // The store's date columns hold seconds; lastModified is in milliseconds.
            row.put("date_added", file.lastModified() / 1000);
            row.put("date_modified", file.lastModified() / 1000);
            if (audio) {
                Map<String, String> tags = probe("format=duration:format_tags", file);
                // Seconds become milliseconds, and a missing duration becomes 0.
                row.put("duration", Math.round(Double.parseDouble(tags.getOrDefault("duration", "0")) * 1000));
                row.put("title", tags.getOrDefault("TAG:title", row.getAsString("title")));
                row.put("artist", tags.getOrDefault("TAG:artist", "<unknown>"));
                row.put("album", tags.getOrDefault("TAG:album", file.getParentFile().getName()));
                // The id comes from the album name, so tracks whose album names are equal share
                // one id.
                row.put("album_id", Math.abs(row.getAsString("album").hashCode()));
                // Null when the tag is absent, which leaves the column NULL.
                row.put("album_artist", tags.get("TAG:album_artist"));
            }
            db.insert("media", null, row);
        }
        // The rows are copied out, so the table can be closed here.
        try (Cursor rows = db.query("media", projection, selection, args, null, null, order)) {
            MatrixCursor copy = new MatrixCursor(rows.getColumnNames());
            while (rows.moveToNext()) {
                Object[] row = new Object[rows.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    // INTEGER columns are copied as Long; all others, NULL included, are read with
                    // getString.
                    row[i] = rows.getType(i) == Cursor.FIELD_TYPE_INTEGER ? (Object) rows.getLong(i) : rows.getString(i);
                }
                copy.addRow(row);
            }
            return copy;
        } finally {
            db.close();
        }
    }

    /** The ffprobe entries asked for (stream ones: of the first audio stream), by name. */
    static Map<String, String> probe(String entries, File file) {
        Map<String, String> values = new HashMap<>();
        try {
            // "a:0" only limits stream entries; format entries describe the whole file. With nw=1
            // the output is bare key=value lines, and tags come as "TAG:name".
            Process ffprobe = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "a:0", "-show_entries",
                    entries, "-of", "default=nw=1", file.getPath()).start();
            for (String line : new String(ffprobe.getInputStream().readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                if (line.contains("=")) {
                    // The line is split at the first '=', so a value that holds '=' stays whole. A
                    // key repeated later overwrites the earlier one.
                    values.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1).trim());
                }
            }
            ffprobe.waitFor();
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
