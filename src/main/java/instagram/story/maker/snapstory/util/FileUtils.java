package instagram.story.maker.snapstory.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The app's folders, the zip extraction the downloads use, and the counters the screens share.
 */
public final class FileUtils {

    /**
     * Taps counted by every screen; ActivitySetting compares it with the "userClickCounter"
     * setting to pace the interstitial ads.
     */
    public static int clickCount;

    /**
     * Downloaded templates, one folder per template name; the path ends with a separator.
     */
    public static String getTemplateFolderPath(Context context) {
        // The folder lives under the app's private files folder. It is not shared with other apps
        // and is removed with the app's data.
        return context.getFilesDir().getAbsolutePath() + "/templates/";
    }

    /**
     * The fonts unpacked from the font zip; the path ends with a separator.
     */
    public static String getFontFolderPath(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/fonts/";
    }

    /**
     * Extracts every entry of the zip file into the folder, creating sub-folders as needed.
     */
    public static void unzip(String zipFile, String folder) throws IOException {
        // Entries are resolved against this folder, so a relative entry name such as "a/b.png"
        // lands in folder/a/b.png.
        File target = new File(folder);
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = zip.getNextEntry()) != null) {
                File file = new File(target, entry.getName());
                // A name containing "../", or an absolute name, would resolve outside the folder
                // and is refused. The separator is appended so that a sibling such as "templates2"
                // does not pass for "templates".
                if (!file.getCanonicalPath().startsWith(target.getCanonicalPath() + File.separator)) {
                    throw new IOException("Entry outside the target folder: " + entry.getName());
                }
                // A directory entry only creates the folder. The mkdirs result is ignored, and a
                // folder that could not be made shows up later as a FileNotFoundException.
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Zips may omit directory entries, so each file's parent folders are made here. An
                // existing file of the same name is overwritten.
                file.getParentFile().mkdirs();
                try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
                    int read;
                    // read returns -1 at the end of the current entry, not of the whole zip. The
                    // buffer is reused for every entry.
                    while ((read = zip.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        }
    }

    /**
     * ActivityMain's resume empties the cache and downloads the fonts again while this is 10.
     */
    public static int version;

    /**
     * Decodes an image file with the given options; null when it cannot be read.
     */
    public static Bitmap decodeBitmap(Context context, BitmapFactory.Options options, File file) {
        // Returns null when the file cannot be decoded. With inJustDecodeBounds set, it also
        // returns null but fills in the size fields of the options.
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /**
     * Set when the gallery picker has returned new photos; the filled preview then puts them into
     * the template's image slots.
     */
    public static boolean pendingRefresh;

    /**
     * The editor's seek test: when the test slice began playing and when it completed.
     */
    public static long seekStartTime;
    public static long seekEndTime;

    /**
     * One silent MP3 frame (MPEG-1 layer III, 32 kbit/s, 44.1 kHz, mono): the 4-byte header and
     * zeroed side info and data, 104 bytes in all.
     */
    public static final byte[] silenceData = new byte[104];

    static {
        silenceData[0] = (byte) 0xFF;
        silenceData[1] = (byte) 0xFB;
        silenceData[2] = (byte) 0x10;
        silenceData[3] = (byte) 0xC4;
    }

    /**
     * The folder name of the template open in the editor, under getTemplateFolderPath.
     */
    public static String folderName;
}
