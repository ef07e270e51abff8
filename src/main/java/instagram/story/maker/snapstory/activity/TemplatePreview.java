package instagram.story.maker.snapstory.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;

import app.fonts.TemplateFontDelegate;
import app.media.LottieResultHandler;
import app.media.PlayerAnimationListener;

import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.model.LottieImageAssetsClassModel;
import instagram.story.maker.snapstory.util.FileUtils;

import java.util.ArrayList;

/**
 * Plays the edited template once with the user's photos ("data") and music ("templateMusic"),
 * from the template's JSON ("jsonStringFiles"), and closes at its end.
 */
public class TemplatePreview extends AppCompatActivity {
    public LottieAnimationView animationView;
    public ProgressBar progressBar;
    public MediaPlayer mediaPlayer;
    public String templateFolder;
    public ArrayList<LottieImageAssetsClassModel> dataFiles;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_template_preview);
        this.animationView = findViewById(R.id.animation_view);
        this.progressBar = findViewById(R.id.progress_bar);
        // Read from the static FileUtils.folderName, so it names whichever template folder was
        // last set there.
        this.templateFolder = FileUtils.folderName;
        // Null if the intent carries no "data" extra.
        this.dataFiles = (ArrayList<LottieImageAssetsClassModel>) getIntent().getSerializableExtra("data");
        try {
            MediaPlayer player = new MediaPlayer();
            // A null or unreadable path throws, and the catch below leaves mediaPlayer null.
            player.setDataSource(getIntent().getStringExtra("templateMusic"));
            // prepare() is synchronous and blocks the main thread until the source is ready.
            player.prepare();
            this.mediaPlayer = player;
        } catch (Exception e) {
            // Without playable music the animation plays alone.
            e.printStackTrace();
        }
        // Fonts are looked up under the templates path plus this folder name and a trailing "/".
        this.animationView.setFontAssetDelegate(new TemplateFontDelegate(this, FileUtils.getTemplateFolderPath(this) + this.templateFolder + "/"));
        // The music starts with the animation; its end stops the music and closes the screen.
        this.animationView.addAnimatorListener(new PlayerAnimationListener(this));
        // The JSON is parsed off the main thread. A null cache key means the composition is not
        // cached.
        LottieCompositionFactory.fromJsonString(getIntent().getStringExtra("jsonStringFiles"), null)
                .addListener(new LottieResultHandler(0, this));
    }
}
