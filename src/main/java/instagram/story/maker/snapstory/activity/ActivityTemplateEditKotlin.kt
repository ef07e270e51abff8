/*
 * Runs the template editor screen. onCreate takes the template name from the "Zip" extra and wires
 * every control. It then loads the unpacked template folder, or starts DownloadTask behind a
 * dialog that cannot be cancelled. loadTemplate parses the Lottie JSON once to build imageList and
 * three index-aligned text lists, and both the on-screen animation and the export drawable get
 * slot bitmaps from slotBitmap and texts from the shared textDelegate. onActivityResult receives
 * picker, crop and music results and edits imageList or the music state. Export runs
 * prepareExport, then startExport, which renders frames on a worker thread, then mux, which adds
 * audio with FFmpeg and opens the share screen.
 */
package instagram.story.maker.snapstory.activity

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.media.MediaScannerConnection
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ImageSelectListener
import app.databinding.EditorPanelBinding
import app.fonts.TemplateFontDelegate
import app.listeners.ImageAssetAdapter
import app.media.AudioSeekTester
import app.media.BottomSheetClickListener
import app.media.ClosePanelTask
import app.media.DownloadTask
import app.media.PlaybackCompletionListener
import app.media.PreviewLoadTask
import app.media.RewardedAdCallback
import app.media.SeekBarListener
import app.media.TemplateClickListener
import app.media.TemplateEditCallbacks
import app.media.WaveAnimationListener
import app.ui.KeyboardHolder
import app.video.VideoEncoder
import audio.MarkerListener
import audio.WaveformListener
import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.TextDelegate
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import editor.EncoderHost
import instagram.story.maker.snapstory.R
import instagram.story.maker.snapstory.model.LottieImageAssetsClassModel
import instagram.story.maker.snapstory.model.TextModelClass
import instagram.story.maker.snapstory.util.AppController
import instagram.story.maker.snapstory.util.FileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.io.Serializable

/**
 * The template editor: plays the template's Lottie animation with its image slots and texts, lets
 * the user replace photos (gallery picker, crop) and texts, play, pause, seek and mute, pick and
 * trim music on the waveform, and export the video. A locked template is unlocked by a rewarded ad
 * or premium.
 */
class ActivityTemplateEditKotlin : AppCompatActivity(), ImageSelectListener, MarkerListener, WaveformListener {

    // ---- template ----
    var templateName: String? = null
    var zipName: String? = null
    var alertDialog: AlertDialog? = null
    /**
     * Computed on every read from the template folder and templateName, so a template named
     * "party" gives <templateFolder>party.zip.
     */
    val zipFilePath: String get() = FileUtils.getTemplateFolderPath(this) + templateName + ".zip"
    private var composition: LottieComposition? = null
    private var textDelegate: TextDelegate? = null
    private var fontDelegate: FontAssetDelegate? = null
    /**
     * Text of each text layer as the JSON stores it. TextDelegate matches replacements on this
     * original string, so entry i pairs with textValues[i] and textModels[i]; collectTexts fills
     * all three together.
     */
    private val originalTexts = ArrayList<String>()
    private val textModels = ArrayList<TextModelClass>()
    @JvmField var templateFolder: String? = null
    @JvmField var jsonStringFiles: String? = null
    @JvmField var templateMusic: String? = null
    @JvmField var templateData: Serializable? = null
    /**
     * Holds one model per image asset, in JSON order, excluding precomps. An empty path means the
     * slot still shows the template's own picture.
     */
    @JvmField var imageList = ArrayList<LottieImageAssetsClassModel>()
    val imageAssetList: ArrayList<LottieImageAssetsClassModel> get() = imageList
    @JvmField var imageAdapter: ImageAssetAdapter? = null
    @JvmField var textEditor: KeyboardHolder? = null
    /**
     * Set to true once the first photo pick result is applied.
     */
    @JvmField var editMode = false
    /**
     * True when a single slot was tapped and the picker replaces only that slot. False when the
     * images icon was tapped and the picks fill the slots from index 0.
     */
    @JvmField var isUserSelect = false
    @JvmField var selectedImagePosition = 0
    @JvmField var themeSelect = false
    @JvmField var isMute = false

    // ---- clicks ----
    @JvmField var clickTime = 0L
    @JvmField var lastClickTime = 0L
    @JvmField var isClickable = true
    @JvmField var clicked = 0

    // ---- ads ----
    @JvmField var rewardedAd: RewardedAd? = null
    @JvmField var nativeAd: NativeAd? = null

    // ---- music and waveform (Ringdroid-style trim) ----
    @JvmField var mediaPlayer: MediaPlayer? = null
    @JvmField var selectedMusic: String? = null
    @JvmField var musicName: String? = null
    @JvmField var audioFile: File? = null
    @JvmField var audioPath: String? = null
    @JvmField var soundFile: app.audio.MediaLoader? = null
    @JvmField var isLoadPending = false
    @JvmField var seekTestResult = false
    @JvmField var isMusicPanelOpen = false
    @JvmField var templateDuration: String? = null
    @JvmField var fadeDuration: String? = null
    @JvmField var fadeOutTime: String? = null
    @JvmField var playbackPosition: String? = null
    @JvmField var volume = 1.0f
    @JvmField var handler = Handler(Looper.getMainLooper())
    @JvmField var fadeRunnable: Runnable? = null
    @JvmField var density = 1.0f
    @JvmField var spriteMode = false
    @JvmField var fps = 0
    /**
     * startPos and endPos are the trim markers' positions in waveform pixels. maxPos is the last
     * pixel that offset scrolling may bring to the centre.
     */
    @JvmField var startPos = 0
    @JvmField var endPos = 0
    @JvmField var maxPos = 0
    @JvmField var selectionLength = 0
    /**
     * offset is the current horizontal scroll of the waveform in pixels. updateDisplay moves it
     * toward offsetGoal a step at a time.
     */
    @JvmField var offset = 0
    @JvmField var offsetGoal = 0
    /**
     * A nonzero value makes updateDisplay scroll by flingVelocity/30 each call and shrink the
     * velocity by 80 until it reaches zero.
     */
    @JvmField var flingVelocity = 0
    @JvmField var waveformWidth = 0
    @JvmField var touchDragging = false
    @JvmField var touchStart = 0f
    @JvmField var touchInitialStartPos = 0
    @JvmField var touchInitialEndPos = 0
    @JvmField var isPlaying = false
    /**
     * playStartMillis and playEndMillis give the trimmed range being previewed in milliseconds.
     * updateDisplay pauses once the player passes playEndMillis.
     */
    @JvmField var playStartMillis = 0
    @JvmField var playEndMillis = 0

    // ---- export ----
    @JvmField var exportVideoFile: File? = null
    @JvmField var exportOutputFile: File? = null

    /**
     * Asks for image read permission before the photo picker is used; audioPermissionLauncher does
     * the same for audio before the music picker.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var audioPermissionLauncher: ActivityResultLauncher<Array<String>>

    companion object {
        /** The editor's binding, reached statically by the listeners and tasks. */
        lateinit var binding: EditorPanelBinding

        /** One list of the texts: the text rows show it and the typed text is written into it. */
        @JvmField var textValues = ArrayList<String>()
        // Refers to the same ArrayList instance as textValues, not a copy, so the clear and add
        // calls in loadTemplate show through both names as long as neither field is reassigned.
        @JvmField var textList: ArrayList<String> = textValues

        @JvmField var toolbarAnimation: Animation? = null
        @JvmField var slideAnimation: Animation? = null

        /** Shows the export progress in percent. */
        @JvmStatic
        fun updateProgress(progress: Int) {
            // Touches views, so it must run on the main thread; the FFmpeg statistics callback in
            // mux posts its updates with runOnUiThread.
            binding.progressDialog.progressBar.progress = progress
            binding.progressDialog.subtitle.text = "$progress%"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned first because every later line, and the static callers of updateProgress, read
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_template_edit)
        density = resources.displayMetrics.density
        slideAnimation = AnimationUtils.loadAnimation(this, R.anim.grow_toolbar)
        // AndroidX requires result launchers to be registered before the activity is started,
        // which registering in onCreate satisfies.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), TemplateEditCallbacks(2, this))
        audioPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), TemplateEditCallbacks(1, this))
        zipName = intent.getStringExtra("Zip")
        val zip = zipName ?: ""
        // Example: "files/party.zip" gives "party". With no '/' lastIndexOf returns -1 and the
        // whole string is kept, and with no '.' substringBeforeLast keeps the whole string; a
        // missing extra gives an empty name.
        templateName = zip.substring(zip.lastIndexOf('/') + 1).substringBeforeLast('.')

        binding.backButton.setOnClickListener { onBackPressed() }
        binding.playButton.setOnClickListener { togglePlayback() }
        binding.muteButton.setOnClickListener { toggleMute() }
        // Each tap moves the animation by a tenth of its length. seekBy clamps the result to the
        // range 0 to 1.
        binding.rewindButton.setOnClickListener { seekBy(-0.1f) }
        binding.forwardButton.setOnClickListener { seekBy(0.1f) }
        binding.saveButton.setOnClickListener { onSave() }
        binding.seekBar.max = 300
        binding.seekBar.setOnSeekBarChangeListener(SeekBarListener(this))
        binding.videoContainer.animation.addAnimatorUpdateListener(WaveAnimationListener())
        binding.imagesContainer.iconImage.setOnClickListener {
            isUserSelect = false
            requestImages()
        }
        binding.audioTrimContainer.waveform.setListener(this)
        binding.audioTrimContainer.startMarker.setListener(this)
        binding.audioTrimContainer.endMarker.setListener(this)
        // The secondary button requests audio read permission; the result goes to the
        // TemplateEditCallbacks registered with mode 1.
        binding.audioTrimContainer.secondaryButton.setOnClickListener { audioPermissionLauncher.launch(audioPermissions()) }
        binding.audioTrimContainer.primaryButton.setOnClickListener(TemplateClickListener(0, this))
        findViewById<View>(R.id.musicButton)!!.setOnClickListener(TemplateClickListener(1, this))
        findViewById<View>(R.id.previewButton)!!.setOnClickListener(TemplateClickListener(5, this))
        // The start timeline icon shows the image slots and the end icon shows the text rows.
        findViewById<View>(R.id.timelineIconStart)!!.setOnClickListener { showPanel(false) }
        findViewById<View>(R.id.timelineIconEnd)!!.setOnClickListener { showPanel(true) }
        binding.textsContainer.button.setOnClickListener { ClosePanelTask(0, this).execute() }
        binding.progressDialog.root.visibility = View.GONE
        binding.audioTrimContainer.root.visibility = View.GONE

        // For a locked template, the rewarded ad is loaded here so it is ready before the user
        // taps save, which shows the unlock sheet.
        if (isLocked()) {
            binding.videoContainer.iconStart.visibility = View.VISIBLE
            binding.videoContainer.iconEnd.visibility = View.VISIBLE
            loadRewardedAd()
        } else {
            binding.videoContainer.iconStart.visibility = View.GONE
            binding.videoContainer.iconEnd.visibility = View.GONE
        }

        // An existing unpacked folder is reused without downloading the template again.
        if (File(FileUtils.getTemplateFolderPath(this) + templateName).exists()) {
            loadTemplate(templateName!!)
        } else {
            downloadTemplate()
        }
    }

    // ---- template loading ----

    private fun downloadTemplate() {
        // mkdirs makes sure the destination folder exists before DownloadTask writes into it.
        File(FileUtils.getTemplateFolderPath(this)).mkdirs()
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_premium_new, null, false)
        // setCancelable(false) stops back presses and outside taps from dismissing the dialog
        // while the download runs.
        alertDialog = AlertDialog.Builder(this).setCancelable(false).setView(view).create()
        alertDialog!!.show()
        DownloadTask(this, view, templateName, File(FileUtils.getTemplateFolderPath(this))).execute()
    }

    /** Loads the unpacked template: its animation, its image slots, its texts and its music. */
    fun loadTemplate(name: String) {
        templateName = name
        val folder = FileUtils.getTemplateFolderPath(this) + name + "/"
        templateFolder = folder
        FileUtils.folderName = name
        // Reads the first ".json" file that listFiles returns, and listFiles does not guarantee
        // any order. If the folder is missing, listFiles returns null; if it holds no JSON,
        // firstOrNull returns null.
        val json = File(folder).listFiles { f -> f.name.endsWith(".json") }?.firstOrNull()?.readText()
        // With no JSON the editor shows a toast and stays empty; composition, the adapters and the
        // music are not set up.
        if (json == null) {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
            return
        }
        jsonStringFiles = json
        val root = JSONObject(json)

        imageList.clear()
        val assets = root.optJSONArray("assets") ?: JSONArray()
        for (i in 0 until assets.length()) {
            val asset = assets.getJSONObject(i)
            // In Lottie JSON an asset with "p" is an image file and one with "layers" is a
            // precomp, so only image assets become slots.
            if (!asset.has("p") || asset.has("layers")) continue
            val model = LottieImageAssetsClassModel()
            model.setId(asset.getString("id"))
            model.setWidth(asset.optInt("w"))
            model.setHeight(asset.optInt("h"))
            model.setDirName(asset.optString("u"))
            model.setFileName(asset.getString("p"))
            // Example: folder ".../party/" plus "u" = "images/" plus "p" = "img_0.png" gives
            // ".../party/images/img_0.png".
            model.setOrignalpath(folder + asset.optString("u") + asset.getString("p"))
            model.setPath("")
            imageList.add(model)
        }
        // Refers to the same list object as imageList, not a snapshot.
        templateData = imageList

        textValues.clear()
        originalTexts.clear()
        textModels.clear()
        // Root layers are scanned first, then each precomp's layers in asset order; this order
        // sets the index shared by the three text lists.
        collectTexts(root.optJSONArray("layers"))
        for (i in 0 until assets.length()) {
            collectTexts(assets.getJSONObject(i).optJSONArray("layers"))
        }

        val animationView = binding.videoContainer.animation
        // Lottie calls this for each image asset it needs, so both a replaced photo and the
        // template's own file go through slotBitmap.
        animationView.setImageAssetDelegate { asset -> slotBitmap(asset.id, asset.width, asset.height) }
        // The template's own font, else the one from the font download.
        fontDelegate = TemplateFontDelegate(this, folder)
        animationView.setFontAssetDelegate(fontDelegate)
        // Parses synchronously with no cache key. A parse failure yields a null value, and the
        // view is then left without a composition while the rest of loading continues.
        composition = LottieCompositionFactory.fromJsonStringSync(json, null).value
        if (composition != null) {
            animationView.setComposition(composition!!)
        }
        textDelegate = TextDelegate(animationView)
        animationView.setTextDelegate(textDelegate)
        animationView.repeatCount = LottieDrawable.INFINITE
        animationView.playAnimation()
        // Stores the duration in milliseconds as a string, for example "5000" for a five-second
        // animation.
        templateDuration = "" + animationView.duration

        imageAdapter = ImageAssetAdapter(this, this, imageList, "" + imageList.size, this)
        binding.imagesContainer.listView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.imagesContainer.listView.adapter = imageAdapter
        textEditor = KeyboardHolder(this, textModels)
        binding.textsContainer.list.layoutManager = LinearLayoutManager(this)
        binding.textsContainer.list.adapter = textEditor

        // A "music.mp3" bundled in the template folder becomes the default soundtrack and starts
        // looping at once.
        val music = File(folder + "music.mp3")
        if (music.exists()) {
            templateMusic = music.absolutePath
            audioFile = music
            startMusic(music.absolutePath)
        }
    }

    private fun collectTexts(layers: JSONArray?) {
        if (layers == null) return
        for (i in 0 until layers.length()) {
            val layer = layers.getJSONObject(i)
            // Layer type 5 is a Lottie text layer.
            if (layer.optInt("ty") != 5) continue
            // The text lives at t.d.k. Only the first keyframe's "s.t" is read, and any missing
            // step skips the layer.
            val keyframes = layer.optJSONObject("t")?.optJSONObject("d")?.optJSONArray("k") ?: continue
            if (keyframes.length() == 0) continue
            val text = keyframes.getJSONObject(0).optJSONObject("s")?.optString("t") ?: continue
            originalTexts.add(text)
            textValues.add(text)
            // The model is built from the layer name "nm", and it becomes the row shown in the
            // text editor list.
            textModels.add(TextModelClass(layer.optString("nm")))
        }
    }

    /** The bitmap of an image slot: the user's photo when one is set, else the template's own. */
    private fun slotBitmap(id: String, width: Int, height: Int): Bitmap? {
        // An id that matches no slot returns null, so Lottie gets no bitmap for that asset.
        val model = imageList.firstOrNull { it.getId() == id } ?: return null
        val path = if (model.getPath().isNullOrEmpty()) model.getOrignalpath() else model.getPath()
        // Decodes the whole file first. extractThumbnail then scales and centre-crops it to the
        // slot size and recycles the decoded original; for example, a 1080x1920 photo fills a
        // 500x500 slot with its middle square.
        val bitmap = (if (File(path).exists()) FileInputStream(path).use { BitmapFactory.decodeStream(it) } else null) ?: return null
        return ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT)
    }

    private fun refreshSlot(position: Int) {
        val model = imageList[position]
        val bitmap = slotBitmap(model.getId(), model.getWidth(), model.getHeight())
        if (bitmap != null) {
            // updateBitmap swaps the bitmap Lottie already holds for this asset, so the preview
            // changes without reloading the composition.
            binding.videoContainer.animation.updateBitmap(model.getId(), bitmap)
        }
        imageAdapter?.notifyItemChanged(position)
    }

    // ---- photos ----

    /** A tap on an image slot: the picker replaces that one photo. */
    override fun selectItem(position: Int) {
        selectedImagePosition = position
        isUserSelect = true
        requestImages()
    }

    private fun requestImages() {
        // Android 13 (TIRAMISU) and later use the media-specific permission, and older versions
        // use READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
        permissionLauncher.launch(arrayOf(permission))
    }

    private fun audioPermissions(): Array<String> =
        arrayOf(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.READ_EXTERNAL_STORAGE)

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles the photo picker result, which uses request and result code 501. For a fill from
        // the icon, picks go into slots in order up to the shorter list; for example, 3 picks and
        // 5 slots update slots 0 to 2.
        if (requestCode == 501 && resultCode == 501 && data != null) {
            @Suppress("UNCHECKED_CAST")
            val picks = data.getSerializableExtra("data") as? ArrayList<LottieImageAssetsClassModel> ?: return
            editMode = true
            if (isUserSelect) {
                // A single-slot pick uses only the first returned model, and a position outside
                // imageList is ignored.
                if (picks.isNotEmpty() && selectedImagePosition < imageList.size) {
                    applyPick(selectedImagePosition, picks[0])
                }
            } else {
                for (i in 0 until minOf(picks.size, imageList.size)) {
                    applyPick(i, picks[i])
                }
            }
            imageAdapter?.notifyDataSetChanged()
        } else if (requestCode == 69 && resultCode == RESULT_OK && data != null) {
            val output = data.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri") ?: return
            val position = imageAdapter?.selectedPosition ?: return
            if (position < 0 || position >= imageList.size) return
            imageList[position].setPath(output.path)
            refreshSlot(position)
        } else if (requestCode == 2 && resultCode == 2 && data != null) {
            setMusic(data.getStringExtra("Music_path"), data.getStringExtra("template_duration"), data.getStringExtra("duration_fade"))
        }
    }

    /**
     * Copies the fields into the existing model instead of replacing it, so the list, the adapter
     * and slotBitmap's lookup by id keep using the same object.
     */
    private fun applyPick(position: Int, pick: LottieImageAssetsClassModel) {
        val model = imageList[position]
        model.setPath(pick.getPath())
        model.setOrignalpath(pick.getOrignalpath())
        model.setConut(pick.getConut())
        model.setAlbumPos(pick.getAlbumPos())
        model.setPos(pick.getPos())
        refreshSlot(position)
    }

    // ---- texts ----

    /** Shows the text panel or the image panel. */
    fun showPanel(texts: Boolean) {
        binding.textsContainer.root.visibility = if (texts) View.VISIBLE else View.GONE
        binding.imagesContainer.root.visibility = if (texts) View.GONE else View.VISIBLE
    }

    /** Puts the edited texts into the animation. */
    fun onTextEditDone() {
        // Assumes textValues is at least as long as originalTexts, which collectTexts keeps true.
        // Two layers with the same original text share one key, so the later value wins for both.
        for (i in originalTexts.indices) {
            textDelegate?.setText(originalTexts[i], textValues[i])
        }
        // Forces a redraw so the new texts appear even while the animation is paused.
        binding.videoContainer.animation.invalidate()
    }

    // ---- playback ----

    private fun togglePlayback() {
        val animationView = binding.videoContainer.animation
        // resumeAnimation continues from the current progress instead of restarting. The music
        // resumes from the player's own position.
        if (animationView.isAnimating) {
            stopPreview()
        } else {
            animationView.resumeAnimation()
            mediaPlayer?.start()
        }
    }

    private fun toggleMute() {
        isMute = !isMute
        // The mute state also carries into the next player created by startMusic.
        val level = if (isMute) 0f else 1f
        mediaPlayer?.setVolume(level, level)
    }

    private fun seekBy(delta: Float) {
        val animationView = binding.videoContainer.animation
        // Example: progress 0.95 plus 0.1 is clamped to 1.0.
        val progress = (animationView.progress + delta).coerceIn(0f, 1f)
        animationView.progress = progress
        // Maps animation progress straight to music time; for example, a 5000 ms animation at
        // progress 0.5 seeks the music to 2500 ms.
        mediaPlayer?.seekTo((animationView.duration * progress).toInt())
    }

    /** Pauses the animation and the music. */
    fun stopPreview() {
        binding.videoContainer.animation.pauseAnimation()
        mediaPlayer?.pause()
    }

    fun hideLoading() {
        binding.progressDialog.root.visibility = View.GONE
    }

    private fun startMusic(path: String) {
        // Releases the previous player first, so only one player stays open when the track
        // changes.
        mediaPlayer?.release()
        val player = MediaPlayer()
        try {
            player.setDataSource(path)
            // Loops so the music keeps pace with the animation, which repeats forever.
            player.isLooping = true
            player.prepare()
            if (isMute) player.setVolume(0f, 0f)
            player.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mediaPlayer = player
    }

    // ---- locked templates and ads ----

    /** "0" marks a locked template, as on the template preview; an unlock is kept per theme id. */
    private fun isLocked(): Boolean {
        val prefs = AppController.sharedPrefs
        // All four checks must hold: the "is_lock" extra is "0", no theme was selected, the user
        // is not premium, and this "themes_id" is not in the unlocked set.
        return intent.getStringExtra("is_lock") == "0" && !themeSelect && !prefs.isPremium() &&
                !prefs.getPremiumThemeIds().contains(intent.getStringExtra("themes_id"))
    }

    private fun loadRewardedAd() {
        // The ad unit id comes from preferences and falls back to an empty string when none is
        // stored.
        val id = AppController.sharedPrefs.prefs.getString("admobRewardId", "") ?: ""
        RewardedAd.load(this, id, AdRequest.Builder().build(), RewardedAdCallback(this))
    }

    private fun onSave() {
        if (isLocked()) {
            // Each button id is paired with the mode at the same index, so the watch-ad button
            // gets mode 0, premium 3 and cancel 2.
            showSheet(R.layout.layout_unlock_sheet, intArrayOf(R.id.watchAdButton, R.id.premiumButton, R.id.cancelButton), intArrayOf(0, 3, 2))
            return
        }
        // An unlocked template goes straight to the save action that TemplateClickListener mode 2
        // runs.
        TemplateClickListener(2, this).onClick(binding.saveButton)
    }

    private fun showSheet(layout: Int, ids: IntArray, modes: IntArray) {
        val sheet = BottomSheetDialog(this)
        val view = LayoutInflater.from(this).inflate(layout, null, false)
        sheet.setContentView(view)
        // Assumes ids and modes have the same length, because modes is read with the index of ids.
        for (i in ids.indices) {
            view.findViewById<View>(ids[i])!!.setOnClickListener(BottomSheetClickListener(sheet, this, modes[i]))
        }
        sheet.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Overrides back so it shows the exit sheet instead of calling super; the activity stays
        // open until a sheet button acts.
        showSheet(R.layout.layout_exit_sheet, intArrayOf(R.id.exitButton, R.id.cancelButton), intArrayOf(4, 1))
    }

    override fun onPause() {
        super.onPause()
        // Pausing here stops the animation and the music when the screen leaves the foreground.
        stopPreview()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player, and setting the field to null makes later mediaPlayer?. calls do
        // nothing.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    // ---- music panel and waveform ----

    fun getMusicPath(name: String?): String {
        val dir = File(cacheDir, "music")
        dir.mkdirs()
        // Example: name "song" gives <cache>/music/song.mp3. A null name gives "null.mp3" through
        // string concatenation.
        return dir.absolutePath + "/" + name + ".mp3"
    }

    fun prepareMusicPanel() {
        // Resets the markers, the scroll and any fling so a new track starts at the left edge. The
        // mute button is disabled while the panel is open.
        isMusicPanelOpen = true
        stopPreview()
        startPos = 0
        endPos = 0
        offset = 0
        offsetGoal = 0
        flingVelocity = 0
        binding.muteButton.isClickable = false
    }

    /** Takes the track the audio picker returned: a working copy is trimmed and faded later. */
    private fun setMusic(path: String?, duration: String?, fade: String?) {
        if (path == null) return
        selectedMusic = path
        musicName = File(path).nameWithoutExtension
        val copy = File(getMusicPath(musicName))
        // Overwrites an earlier copy with the same name. copyTo throws when the source file is
        // missing.
        File(path).copyTo(copy, true)
        audioFile = copy
        audioPath = copy.absolutePath
        // The template duration is replaced only when the picker sent one, and the fade duration
        // is always taken, even when null.
        if (duration != null) templateDuration = duration
        fadeDuration = fade
        templateMusic = copy.absolutePath
        prepareMusicPanel()
        binding.audioTrimContainer.root.visibility = View.VISIBLE
        // Shows the loading animation in place of the trim controls while the loaders run.
        binding.audioTrimContainer.contentLayout.visibility = View.GONE
        binding.audioTrimContainer.animationView.visibility = View.VISIBLE
        isLoadPending = true
        startMusic(copy.absolutePath)
        @Suppress("UNCHECKED_CAST")
        CoroutineScope(Dispatchers.IO).launch(block = PreviewLoadTask(this, TemplateEditCallbacks(1, this), null) as suspend CoroutineScope.() -> Unit)
        @Suppress("UNCHECKED_CAST")
        CoroutineScope(Dispatchers.IO).launch(block = AudioSeekTester(this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun onPlaybackComplete() {
        handlePause()
    }

    private fun handlePause() {
        mediaPlayer?.pause()
        binding.audioTrimContainer.waveform.setPlayback(-1)
        isPlaying = false
    }

    /** Starts the selected music from the given waveform pixel up to the end marker. */
    fun playFrom(startPosition: Int) {
        val player = mediaPlayer ?: return
        val waveform = binding.audioTrimContainer.waveform
        // Converts waveform pixels to milliseconds. Playback runs from the given pixel to the end
        // marker, and updateDisplay pauses once currentPosition reaches playEndMillis.
        playStartMillis = waveform.pixelToMillis(startPosition)
        playEndMillis = waveform.pixelToMillis(endPos)
        // Sets the completion listener on each play, so reaching the end of the track also goes
        // through handlePause.
        player.setOnCompletionListener(PlaybackCompletionListener(this))
        player.seekTo(playStartMillis)
        player.start()
        isPlaying = true
        updateDisplay()
    }

    /** A marker release: pauses when playing, else plays from the position. */
    fun onPlay(startPosition: Int) {
        // Toggles: a release during playback pauses it, and otherwise playback starts from the
        // given position.
        if (isPlaying) {
            handlePause()
        } else {
            playFrom(startPosition)
        }
    }

    /** Centres the waveform on the focused marker: 0 the start marker, 1 the end marker. */
    fun focusMarker(marker: Int) {
        // Example: startPos 900 with a 600 px waveform gives a goal of 600, which puts the marker
        // in the centre. A goal below 0 is clamped to 0.
        offsetGoal = (if (marker == 0) startPos else endPos) - waveformWidth / 2
        if (offsetGoal < 0) offsetGoal = 0
        // The redraw runs after 100 ms on the main looper instead of at once.
        handler.postDelayed({ updateDisplay() }, 100)
    }

    /** Moves the waveform toward its goal, follows the playback and places the markers. */
    @Synchronized
    fun updateDisplay() {
        val waveform = binding.audioTrimContainer.waveform
        if (isPlaying) {
            val now = mediaPlayer?.currentPosition ?: 0
            val frames = waveform.zoomedSecondsToPixel(now / 1000.0)
            waveform.setPlayback(frames)
            // During playback the goal follows the playhead, which keeps it near the centre of the
            // view.
            offsetGoal = maxOf(frames - waveformWidth / 2, 0)
            if (now >= playEndMillis) handlePause()
        }
        // While the user drags, touch handling owns offset, so neither fling nor easing moves it.
        if (!touchDragging) {
            if (flingVelocity != 0) {
                // Example: velocity 300 scrolls 10 px and drops to 220, then 7 px to 140, then 4
                // px to 60, then 2 px to 0, for 23 px in total.
                val delta = flingVelocity / 30
                flingVelocity = when {
                    flingVelocity > 80 -> flingVelocity - 80
                    flingVelocity < -80 -> flingVelocity + 80
                    else -> 0
                }
                offset += delta
                // Hitting either edge stops the fling at once, so the scroll cannot pass maxPos or
                // go below 0.
                if (offset + waveformWidth / 2 > maxPos) {
                    offset = maxPos - waveformWidth / 2
                    flingVelocity = 0
                }
                if (offset < 0) {
                    offset = 0
                    flingVelocity = 0
                }
                offsetGoal = offset
            } else {
                // Eases toward the goal by a tenth of the gap, and by at least 1 px. For example,
                // a gap of 250 moves 25 px, a gap of 7 moves 1 px, and a gap of -250 moves -25 px.
                var delta = offsetGoal - offset
                delta = when {
                    delta > 10 -> delta / 10
                    delta > 0 -> 1
                    delta < -10 -> delta / 10
                    delta < 0 -> -1
                    else -> 0
                }
                offset += delta
            }
        }
        waveform.start = startPos
        waveform.end = endPos
        waveform.offset = offset
        waveform.invalidate()
        val startMarker = binding.audioTrimContainer.startMarker
        val endMarker = binding.audioTrimContainer.endMarker
        // Subtracts half the marker width so that each marker's centre sits on its pixel position
        // in the scrolled waveform.
        startMarker.translationX = (startPos - offset - startMarker.width / 2).toFloat()
        endMarker.translationX = (endPos - offset - endMarker.width / 2).toFloat()
    }

    // ---- export ----

    /** Stops the preview, shows the progress and picks the output files. */
    fun prepareExport() {
        stopPreview()
        binding.progressDialog.root.visibility = View.VISIBLE
        binding.progressDialog.progressBar.max = 100
        updateProgress(0)
        // Each video in its own folder: my creations lists one video per folder of DCIM/SnapStory.
        val name = templateName + "_" + System.currentTimeMillis()
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "SnapStory/" + name)
        dir.mkdirs()
        // The silent render goes to a temporary file in cache. Only the muxed result goes to the
        // public DCIM folder.
        exportVideoFile = File(cacheDir, "export_" + System.currentTimeMillis() + ".mp4")
        exportOutputFile = File(dir, "$name.mp4")
    }

    /** Renders the animation to an MP4 (first half of the progress), then muxes in the music. */
    fun startExport() {
        val comp = composition ?: return
        // Rendering runs on a plain worker thread, and every view change after it goes back
        // through runOnUiThread.
        Thread {
            try {
                val drawable = LottieDrawable()
                drawable.setComposition(comp)
                // Uses the same slot delegate as the preview, so the export shows the replaced
                // photos.
                drawable.setImageAssetDelegate { asset -> slotBitmap(asset.id, asset.width, asset.height) }
                // A drawable outside a view loads no font itself: it gets the editor's fonts.
                drawable.setFontMap(comp.fonts.values.associate { it.family to fontDelegate!!.fetchFont(it.family) })
                drawable.setTextDelegate(textDelegate)
                // Scales the output to 720 px wide; for example, a 1080 px composition gives a
                // scale of about 0.667.
                val scale = 720f / comp.bounds.width()
                VideoEncoder(exportVideoFile, drawable, scale, EncoderHost(this))
                // mux is posted only after the VideoEncoder constructor returns, and an exception
                // skips mux and reports the failure instead.
                runOnUiThread { mux() }
            } catch (e: Exception) {
                e.printStackTrace()
                runOnUiThread { exportFailed() }
            }
        }.start()
    }

    private fun mux() {
        val fade = File(getMusicPath(musicName + "_fade"))
        // A faded copy of the picked track is used when it exists. Otherwise templateMusic is
        // used, which is the picked copy or the bundled music.mp3.
        val music = if (musicName != null && fade.exists()) fade.absolutePath else templateMusic
        val args = if (music == null) {
            // With no music the video stream is copied into the output as is. "-y" overwrites an
            // existing output file.
            arrayOf("-y", "-i", exportVideoFile!!.absolutePath, "-c:v", "copy", exportOutputFile!!.absolutePath)
        } else {
            // Music shorter than the video is padded with silence, so the video keeps its length.
            arrayOf("-y", "-i", exportVideoFile!!.absolutePath, "-i", music, "-c:v", "copy", "-c:a", "aac", "-af", "apad", "-shortest", exportOutputFile!!.absolutePath)
        }
        // FFmpeg reports statistics off the main thread, so each update is posted to the UI
        // thread.
        Config.enableStatisticsCallback { statistics -> runOnUiThread(com.google.firebase.messaging.UiUpdateTask(statistics, 3, this)) }
        FFmpeg.executeAsync(args) { _, returnCode ->
            hideLoading()
            exportVideoFile?.delete()
            if (returnCode != 0) {
                exportFailed()
                return@executeAsync
            }
            // The media scan makes the new video visible to the gallery before the share screen
            // opens with its path in "videopath".
            MediaScannerConnection.scanFile(this, arrayOf(exportOutputFile!!.absolutePath), null, null)
            startActivity(Intent(this, ActivityVideoShare::class.java).putExtra("videopath", exportOutputFile!!.absolutePath))
        }
    }

    private fun exportFailed() {
        // Hides the progress overlay before the toast, so a failed export leaves no dialog stuck
        // on screen.
        hideLoading()
        Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
    }
}
