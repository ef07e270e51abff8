package app.fonts;

import android.content.Context;
import android.graphics.Typeface;

import com.airbnb.lottie.FontAssetDelegate;

import instagram.story.maker.snapstory.util.FileUtils;

import java.io.File;

/**
 * The fonts of a template's texts: the font file packed in the template's folder, else the one
 * from the font download, else the default typeface.
 */
public final class TemplateFontDelegate extends FontAssetDelegate {
    private final Context context;
    private final String folder;

    public TemplateFontDelegate(Context context, String folder) {
        this.context = context;
        this.folder = folder;
    }

    @Override
    public Typeface fetchFont(String fontFamily) {
        // folder is joined with no separator, so it must end in "/": "a/b/" and "Sans" give
        // "a/b/Sans.ttf".
        File font = new File(folder + fontFamily + ".ttf");
        if (!font.exists()) {
            font = new File(FileUtils.getFontFolderPath(context) + fontFamily + ".ttf");
        }
        // A font found in neither folder gives the text Typeface.DEFAULT instead of an error.
        return font.exists() ? Typeface.createFromFile(font) : Typeface.DEFAULT;
    }
}
