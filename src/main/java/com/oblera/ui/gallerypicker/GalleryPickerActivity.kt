package com.oblera.ui.gallerypicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.oblera.ui.gallerypicker.image.repository.MediastoreImagesRepository
import com.oblera.ui.gallerypicker.models.Picture
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Picks up to IMAGES_LIMIT images of the device's gallery (newest first) and returns their Uris as IMAGE_URIS.
 */
class GalleryPickerActivity : AppCompatActivity() {

    private val pictures = mutableListOf<Picture>()
    private val selected = arrayListOf<Uri>()
    private var loading: Disposable? = null
    private val imagesLimit get() = intent.getIntExtra(IMAGES_LIMIT, Int.MAX_VALUE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.gallery_picker_title)
        val grid = RecyclerView(this).apply { layoutManager = GridLayoutManager(this@GalleryPickerActivity, COLUMNS) }
        val done = Button(this).apply { setText(android.R.string.ok) }
        done.setOnClickListener { onDoneClick(this, it) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(grid, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(done)
        })
        grid.adapter = PicturesAdapter()
        loading = MediastoreImagesRepository(this).getImages("")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ found ->
                pictures.addAll(found)
                grid.adapter?.notifyDataSetChanged()
                if (found.isEmpty()) Toast.makeText(this, R.string.gallery_picker_no_images_found, Toast.LENGTH_LONG).show()
            }, { Toast.makeText(this, R.string.gallery_picker_no_images_found, Toast.LENGTH_LONG).show() })
    }

    override fun onDestroy() {
        loading?.dispose()
        super.onDestroy()
    }

    /** A tap selects a picture (while under the limit) or deselects it; selected ones are numbered in order. */
    private fun onPictureClick(picture: Picture) {
        if (picture.isSelected) {
            selected.remove(picture.uri)
            picture.setDeselected()
            pictures.filter { it.isSelected }.forEach { it.positionSelected = selected.indexOf(it.uri) + 1 }
        } else if (selected.size < imagesLimit) {
            selected.add(picture.uri)
            picture.setSelected(selected.size)
        } else {
            Toast.makeText(this, R.string.gallery_picker_image_selection_limit, Toast.LENGTH_SHORT).show()
        }
    }

    fun setActivityResult(images: ArrayList<Uri>) {
        setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra(IMAGE_URIS, images))
        finish()
    }

    private inner class PicturesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = pictures.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.width / COLUMNS)
                scaleType = ImageView.ScaleType.CENTER_CROP
                contentDescription = parent.context.getString(R.string.gallery_picker_item_description)
            }
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val picture = pictures[position]
            val image = holder.itemView as ImageView
            Glide.with(image).load(picture.uri).into(image)
            image.alpha = if (picture.isSelected) SELECTED_ALPHA else 1f
            image.setOnClickListener {
                onPictureClick(picture)
                notifyDataSetChanged()
            }
        }
    }

    companion object {
        const val IMAGES_LIMIT = "IMAGES_LIMIT"
        const val IMAGE_URIS = "IMAGE_URIS"
        private const val COLUMNS = 3
        private const val SELECTED_ALPHA = 0.5f

        @JvmStatic
        fun onDoneClick(activity: GalleryPickerActivity, view: View) = activity.setActivityResult(activity.selected)
    }
}
