package com.alberio.adphotos.ui.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alberio.adphotos.R
import com.alberio.adphotos.ui.viewmodel.AdPhotoListItemViewModel
import com.alberio.core.android.extensions.onClick
import com.alberio.ui.LoadableImageView

/**
 * The photo manager's grid: one cell per photo (the first is the main one), then the "add more" cell. [photos] is
 * the list the screen reorders in place while the user drags.
 */
class PhotosListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface PhotosListAdapterListener {
        fun onMorePhotosClicked()
        fun onClickDeleteImage(position: Int)
    }

    val photos: MutableList<AdPhotoListItemViewModel> = mutableListOf()
    private val listeners = mutableListOf<PhotosListAdapterListener>()

    fun addListener(listener: PhotosListAdapterListener) {
        listeners.add(listener)
    }

    fun setPhotos(newPhotos: List<AdPhotoListItemViewModel>) {
        photos.clear()
        photos.addAll(newPhotos)
        notifyDataSetChanged()
    }

    override fun getItemCount() = photos.size

    override fun getItemViewType(position: Int) =
        if (photos[position] is AdPhotoListItemViewModel.Photo) PHOTO else ADD_MORE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == PHOTO) PhotoViewHolder(parent) else AddMoreViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PhotoViewHolder -> holder.bind(photos[position] as AdPhotoListItemViewModel.Photo, position == 0)
            is AddMoreViewHolder -> holder.itemView.onClick { listeners.forEach { it.onMorePhotosClicked() } }
        }
    }

    inner class PhotoViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(FrameLayout(parent.context)), DraggingItem {
        private val image = LoadableImageView(parent.context)
        private val mainLabel = TextView(parent.context).apply { setText(R.string.mafb_label_main_photo) }
        private val delete = ImageButton(parent.context).apply {
            setImageResource(android.R.drawable.ic_menu_delete)
            contentDescription = parent.context.getString(R.string.accessibility_delete_ad_photo)
        }

        init {
            (itemView as FrameLayout).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                addView(mainLabel, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
                addView(delete, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END))
            }
        }

        fun bind(photo: AdPhotoListItemViewModel.Photo, first: Boolean) {
            image.loadImage(photo.remoteUrl ?: photo.localUri?.toString())
            mainLabel.visibility = if (first) android.view.View.VISIBLE else android.view.View.GONE
            delete.onClick { listeners.forEach { it.onClickDeleteImage(bindingAdapterPosition) } }
        }

        override fun showDraggingState(dragging: Boolean) {
            itemView.alpha = if (dragging) DRAGGING_ALPHA else 1f
        }
    }

    class AddMoreViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(TextView(parent.context)) {
        init {
            (itemView as TextView).setText(R.string.mafb_photo_picker_add_more_photos_button)
        }
    }

    private companion object {
        const val PHOTO = 0
        const val ADD_MORE = 1
        const val DRAGGING_ALPHA = 0.6f
    }
}
