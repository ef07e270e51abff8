/*
 * Routes a click on a list item to one of four behaviours chosen by kind, with owner cast to the
 * matching adapter and payload to that item's model or holder. Kind 0 opens an album: it saves the
 * album name in preferences, swaps a new photo adapter into the picker and marks the album row.
 * Kind 1 selects a photo under a single or a maximum-count limit and reports it through the
 * adapter's photo listener. Kind 2 copies an image asset's data onto its adapter and opens a crop
 * screen, and any other kind, such as the video constructor's 3, shows a bottom sheet of actions
 * for a video.
 */
package app.listeners

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.yalantis.ucrop.UCropActivity
import instagram.story.maker.snapstory.R
import instagram.story.maker.snapstory.activity.ImageSelectActivity
import instagram.story.maker.snapstory.model.LottieImageAssetsClassModel
import instagram.story.maker.snapstory.model.ModelGalleryAlbum
import instagram.story.maker.snapstory.model.ModelGalleryPhoto
import instagram.story.maker.snapstory.model.MyVideoModelClass
import instagram.story.maker.snapstory.util.FileUtils
import app.media.DialogDismissListener
import java.io.File

/**
 * Callers must pass an owner and a payload whose types match kind, because each branch casts both
 * without checking and throws ClassCastException on a mismatch.
 */
class MediaClickListener(
    val owner: RecyclerView.Adapter<*>,
    val index: Int,
    val payload: Any?,
    val kind: Int,
) : View.OnClickListener {

    /**
     * Builds the video case: kind 3 falls outside 0..2, so its clicks go to the bottom sheet
     * branch.
     */
    constructor(adapter: VideoAdapter, video: MyVideoModelClass, position: Int) : this(adapter, position, video, 3)

    // kind tells which adapter the clicked item belongs to
    override fun onClick(view: View) {
        when (kind) {
            // This branch is checked first, so every kind except 0, 1 and 2 lands here, for
            // example 3 or -1.
            !in 0..2 -> {
                val adapter = owner as VideoAdapter
                val video = payload as MyVideoModelClass
                // The shared click counter grows on each video tap; ActivitySetting.openCreation
                // compares it with the userClickCounter threshold before it shows an ad.
                FileUtils.clickCount++
                val context = adapter.context
                val bottomSheetDialog = BottomSheetDialog(context)
                val sheetView = View.inflate(context, R.layout.dialog_trend, null)
                bottomSheetDialog.setContentView(sheetView)
                // Each !! asserts that the id exists in dialog_trend; if one is missing, the click
                // throws here.
                sheetView.findViewById<TextView>(R.id.shareRL)!!.setText(R.string.share)
                sheetView.findViewById<TextView>(R.id.rateRL)!!.setText(R.string.rename)
                sheetView.findViewById<TextView>(R.id.delete)!!.setText(R.string.delete)
                sheetView.findViewById<TextView>(R.id.saveRL)!!.setText(R.string.save_video)
                sheetView.findViewById<View>(R.id.cancel)!!.setOnClickListener(DialogDismissListener(bottomSheetDialog, 2))
                // Only the delete row gets the item, its adapter and its index, so only that action
                // can act on this video.
                sheetView.findViewById<View>(R.id.delete)!!.setOnClickListener(ItemActionClickListener(video, adapter, index, bottomSheetDialog))
                bottomSheetDialog.show()
            }
            1 -> {
                val adapter = owner as GalleryPhotoAdapter
                val holder = payload as GalleryPhotoViewHolder
                val i = index
                val photos = adapter.photos
                val singleSelect = adapter.singleSelect
                val context = adapter.context
                val listener = adapter.onPhotoClick
                // In this mode each tap adds one to selectedCount, and selection is refused once
                // it reaches 1.
                if (singleSelect) {
                    val count = adapter.selectedCount
                    if (count != 1) {
                        adapter.selectedCount = count + 1
                        listener.onPhotoSelected(adapter.photos, (photos[i] as ModelGalleryPhoto).getPhotoUri(), i, holder, adapter.albumPos)
                    } else {
                        Toast.makeText(context.applicationContext, "Only one image can select !", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    try {
                        // maxSelectCount is a string, and null means there is no limit. Otherwise
                        // the tap is refused once selectedCount equals it. Example: with "5" and 5
                        // photos picked, the toast shows. A value that is not a number makes
                        // parseInt throw, and the catch below only logs it, so the tap does
                        // nothing.
                        val maxCount = ImageSelectActivity.maxSelectCount
                        if (maxCount == null || adapter.selectedCount != Integer.parseInt(maxCount)) {
                            ++adapter.selectedCount
                            listener.onPhotoSelected(adapter.photos, (photos[i] as ModelGalleryPhoto).getPhotoUri(), i, holder, adapter.albumPos)
                        } else {
                            // This branch runs only when maxSelectCount is not null, so the let
                            // always yields the parsed limit for the message.
                            Toast.makeText(context.applicationContext, "Already " + ImageSelectActivity.maxSelectCount?.let { Integer.parseInt(it) }.toString() + " images are selected..!", Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }
            }
            0 -> {
                val adapter = owner as AlbumAdapter
                val holder = payload as AlbumViewHolder
                val i = index
                val albums = adapter.albums
                // The chosen album's name is stored under isCheckStatus and read back below to
                // decide whether this row shows the check icon.
                adapter.context.getSharedPreferences("isCheck", Context.MODE_PRIVATE).edit().apply {
                    putString("isCheckStatus", (albums[i] as ModelGalleryAlbum).getName())
                    apply()
                }
                val albumPhotos = (albums[i] as ModelGalleryAlbum).getAlbumPhotos()
                val imageSelectActivity = adapter.listener as ImageSelectActivity
                // An album with no photo list keeps whatever photo adapter is already shown.
                if (albumPhotos != null) {
                    imageSelectActivity.photoAdapter = GalleryPhotoAdapter(imageSelectActivity, albumPhotos, imageSelectActivity, i, imageSelectActivity.selectionMode)
                    // The picks made in other albums count toward the limit too.
                    imageSelectActivity.photoAdapter!!.selectedCount = imageSelectActivity.selectedImageList.size
                    imageSelectActivity.photoRecyclerView!!.setAdapter(imageSelectActivity.photoAdapter)
                    imageSelectActivity.photoAdapter!!.notifyDataSetChanged()
                }
                // This reads back the name just written, so the icon shows for this row; the
                // comparison is case-sensitive.
                if (adapter.context.getSharedPreferences("isCheck", Context.MODE_PRIVATE).getString("isCheckStatus", "").equals((albums[i] as ModelGalleryAlbum).getName(), ignoreCase = false)) {
                    holder.binding.icon.setVisibility(View.VISIBLE)
                } else {
                    holder.binding.icon.setVisibility(View.GONE)
                }
                // Every album row is rebound after selectedPos changes.
                adapter.selectedPos = i
                adapter.notifyDataSetChanged()
            }
            else -> {
                // Only kind 2 reaches this branch: 0 and 1 have their own branches, and the first
                // branch takes every other value.
                val adapter = owner as ImageAssetAdapter
                val model = payload as LottieImageAssetsClassModel
                FileUtils.clickCount++
                adapter.clickedPosition = index
                adapter.imageHeight = model.getHeight().toFloat()
                adapter.imageWidth = model.getWidth().toFloat()
                adapter.dirName = model.getDirName()
                adapter.fileName = model.getFileName()
                adapter.count = model.getConut()
                adapter.albumPos = model.getAlbumPos()
                adapter.originalPath = model.getOrignalpath()
                adapter.pos = model.getPos()
                adapter.imageId = model.getId()
                adapter.selectedPosition = index
                val bundle = Bundle()
                val imageOrig = Uri.fromFile(File(model.getOrignalpath()))
                val activity = adapter.activity
                // The output name carries the current time in milliseconds, as img<millis>.jpg, so
                // each crop writes a new file in the cache directory.
                val destination = Uri.fromFile(File(activity.cacheDir.path + "/img" + System.currentTimeMillis() + ".jpg"))

                val intent = Intent().apply {
                    this.setClass(activity, UCropActivity::class.java)
                }

                val intentBundle = Bundle().apply {
                    this.putParcelable("com.yalantis.ucrop.InputUri", imageOrig)
                    this.putParcelable("com.yalantis.ucrop.OutputUri", destination)
                    // The asset's width and height set the crop's aspect ratio, so a 1080 by 1920
                    // asset is cropped at 9:16.
                    this.putFloat("com.yalantis.ucrop.AspectRatioX", adapter.imageWidth)
                    this.putFloat("com.yalantis.ucrop.AspectRatioY", adapter.imageHeight)
                    this.putAll(bundle)
                }

                intent.putExtras(intentBundle)
                // The crop result comes back to this activity under request code 69.
                activity.startActivityForResult(intent, 69)
            }
        }
    }
}
