/*
 * Reads every image from MediaStore, groups the images into albums by folder, and shows the albums
 * in a horizontal strip above a three-column grid of the first album's photos. Each tap that
 * reaches onPhotoSelected appends one entry to each of two parallel pick lists, raises that
 * photo's tap count, refreshes the picks strip and recomputes the counter. loadAlbums must fill
 * albumList before the adapters are built, and updateCount needs its views looked up first.
 * maxSelectCount is static, so its value is shared by every instance and is overwritten each time
 * onCreate runs.
 */
package instagram.story.maker.snapstory.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.messaging.ScreenCallbacks;

import app.listeners.AlbumAdapter;
import app.listeners.GalleryPhotoAdapter;
import app.listeners.GalleryPhotoViewHolder;
import app.listeners.ImageSelectionListener;
import app.media.ImageSelectClickListener;
import app.ui.SelectPhotosAdapter;

import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.model.ListSelectedImageModelClass;
import instagram.story.maker.snapstory.model.LottieImageAssetsClassModel;
import instagram.story.maker.snapstory.model.ModelGalleryAlbum;
import instagram.story.maker.snapstory.model.ModelGalleryPhoto;
import instagram.story.maker.snapstory.model.SelectedPhoto;
import instagram.story.maker.snapstory.util.AppController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Vector;

/**
 * Gallery picker: the device's albums, the chosen album's photos, and the strip of picks. It picks
 * up to the template's slot count ("V_totalimage"), or one photo when the editor replaces one
 * slot ("IsUserSelect"); done returns the picks to the editor under "data" with result 501.
 */
public class ImageSelectActivity extends AppCompatActivity implements ImageSelectionListener {
    /**
     * Raw string from the "V_totalimage" extra; updateCount parses it on every call.
     */
    public static String maxSelectCount;

    public boolean selectionMode;
    public int selectedPosition;
    public Vector<ModelGalleryAlbum> albumList = new Vector<>();
    /**
     * The same Vector object as the shown album's photo list, not a copy.
     */
    public Vector albumPhotos;
    /**
     * Grows in step with selectedImages, one entry per tap, so both lists always have the same
     * size.
     */
    public ArrayList<ListSelectedImageModelClass> selectedImageList = new ArrayList<>();
    public ArrayList<SelectedPhoto> selectedImages = new ArrayList<>();
    public ArrayList<LottieImageAssetsClassModel> templateAssets;
    public ArrayList<LottieImageAssetsClassModel> selectedAssets = new ArrayList<>();
    public AlbumAdapter albumAdapter;
    public GalleryPhotoAdapter photoAdapter;
    public SelectPhotosAdapter selectedAdapter;
    public RecyclerView albumRecyclerView;
    public RecyclerView photoRecyclerView;
    public RecyclerView selectedRecyclerView;
    public TextView addPhotosText;
    public View limitView;
    public View loadingView;
    public View loadingLayout;
    public NativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_select);
        maxSelectCount = getIntent().getStringExtra("V_totalimage");
        selectionMode = getIntent().getBooleanExtra("IsUserSelect", false);
        selectedPosition = getIntent().getIntExtra("possSelImg", 0);
        // getSerializableExtra gives null when the extra is absent, so the next check guarantees a
        // non-null list after this point.
        templateAssets = (ArrayList<LottieImageAssetsClassModel>) getIntent().getSerializableExtra("data");
        if (templateAssets == null) {
            templateAssets = new ArrayList<>();
        }
        albumRecyclerView = findViewById(R.id.albumList);
        photoRecyclerView = findViewById(R.id.photoList);
        selectedRecyclerView = findViewById(R.id.selectedList);
        addPhotosText = findViewById(R.id.addPhotosText);
        limitView = findViewById(R.id.limitText);
        loadingView = findViewById(R.id.loadingView);
        loadingLayout = findViewById(R.id.loadingLayout);
        findViewById(R.id.backButton).setOnClickListener(new ImageSelectClickListener(this, 0));
        findViewById(R.id.doneButton).setOnClickListener(new ImageSelectClickListener(this, 1));

        // Must run first: the isEmpty check below reads albumList, and the album adapter holds
        // this same Vector.
        loadAlbums();
        albumAdapter = new AlbumAdapter();
        albumAdapter.context = this;
        albumAdapter.albums = albumList;
        albumAdapter.listener = this;
        albumAdapter.selectedPos = 0;
        albumRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        albumRecyclerView.setAdapter(albumAdapter);
        photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // With no images on the device, no adapter is set on the grid and photoAdapter stays null.
        if (!albumList.isEmpty()) {
            albumPhotos = albumList.get(0).getAlbumPhotos();
            photoAdapter = new GalleryPhotoAdapter(this, albumPhotos, this, 0, selectionMode);
            photoRecyclerView.setAdapter(photoAdapter);
        }
        selectedAdapter = new SelectPhotosAdapter(this, selectedImageList, this);
        selectedRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        selectedRecyclerView.setAdapter(selectedAdapter);
        // Sets the counter text before any tap, for example "Add Photos ( 0/5 )".
        updateCount();
        loadNativeAd();
    }

    /** The native ad goes into the ad container (ScreenCallbacks fills it); with no fill it stays empty. */
    private void loadNativeAd() {
        // Premium users load no ad at all.
        if (AppController.sharedPrefs.isPremium()) {
            return;
        }
        String id = AppController.sharedPrefs.prefs.getString("admobNativeId", "");
        new AdLoader.Builder(this, id).forNativeAd(new ScreenCallbacks(2, this)).build().loadAd(new AdRequest.Builder().build());
    }

    /** Groups the device's images into albums by their folder (bucket), newest first. */
    private void loadAlbums() {
        // A LinkedHashMap keeps first-seen order; because rows arrive newest first, albums are
        // ordered by their newest image.
        LinkedHashMap<String, ModelGalleryAlbum> albums = new LinkedHashMap<>();
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        // try-with-resources closes the cursor; a null cursor returns before the addAll at the
        // end, leaving albumList empty.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                // Indexes follow the projection: 0 is _ID, 1 is DATA, 2 is the bucket name.
                String path = cursor.getString(1);
                String bucket = cursor.getString(2);
                if (path == null) {
                    continue;
                }
                // Every image without a folder name is collected into one album keyed by the empty
                // string.
                if (bucket == null) {
                    bucket = "";
                }
                ModelGalleryAlbum album = albums.get(bucket);
                if (album == null) {
                    album = new ModelGalleryAlbum();
                    // The id is the map size before the put, so albums get 0, 1, 2 in order,
                    // matching their index in albumList after addAll.
                    album.setId(albums.size());
                    album.setName(bucket);
                    // The cover is the album's first row, which is its newest image.
                    album.setCoverUri(path);
                    album.setAlbumPhotos(new Vector<>());
                    albums.put(bucket, album);
                }
                ModelGalleryPhoto photo = new ModelGalleryPhoto();
                photo.setId(cursor.getInt(0));
                photo.setPhotoUri(path);
                photo.setAlbumName(bucket);
                photo.setAlbum_pos(album.getId());
                // The photo's index inside its album: the size before adding, so the first photo
                // is 0 and the next is 1.
                photo.setPos(album.getAlbumPhotos().size());
                album.getAlbumPhotos().add(photo);
            }
        }
        albumList.addAll(albums.values());
    }

    /** A tapped photo joins the picks; its badge counts how often it was picked. */
    @Override
    public void onPhotoSelected(Vector photos, String photoUri, int position, GalleryPhotoViewHolder holder, int albumPos) {
        // Tapping the same photo again is not refused; its count keeps rising. A third tap gives
        // count 3 and adds a third entry that carries count 3.
        ModelGalleryPhoto photo = (ModelGalleryPhoto) photos.get(position);
        photo.setCount(photo.getCount() + 1);
        ListSelectedImageModelClass selected = new ListSelectedImageModelClass();
        selected.setListSelectedImages(photoUri);
        selected.setAlbumPos(albumPos);
        selected.setPos(position);
        selected.setCountt(photo.getCount());
        selectedImageList.add(selected);
        // The URI is passed for both of the first two arguments.
        selectedImages.add(new SelectedPhoto(photoUri, photoUri, albumPos, position, photo.getCount()));
        holder.countText.setVisibility(View.VISIBLE);
        holder.checkIcon.setVisibility(View.VISIBLE);
        holder.countText.setText(photo.getCount() + "");
        selectedAdapter.notifyDataSetChanged();
        // Keeps the newest pick visible at the end of the strip.
        selectedRecyclerView.scrollToPosition(selectedImageList.size() - 1);
        updateCount();
    }

    private void updateCount() {
        // A missing extra gives a limit of 0, while a non-numeric one makes parseInt throw
        // NumberFormatException.
        int max = maxSelectCount == null ? 0 : Integer.parseInt(maxSelectCount);
        addPhotosText.setText("Add Photos ( " + selectedImageList.size() + "/" + max + " )");
        // The limit notice is shown only when the pick count equals the limit exactly; for
        // example, 5 picks of "5" shows it and 4 hides it.
        limitView.setVisibility(selectedImageList.size() == max ? View.VISIBLE : View.GONE);
    }
}
