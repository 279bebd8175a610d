/*
 * Shows a full-screen dialog that previews up to ten picked pictures in a pager with thumbnail
 * tabs, where the user can delete pictures and type a message. The parent fragment then receives
 * the message and the original intent, which now also carries the remaining URI list. onAttach
 * resolves the parent listener, onCreate fills pictureUriList from saved state or from the intent,
 * and onCreateDialog builds the views only after both have run. pictureUriList is the shared
 * state: the pager adapter, the tab layout, the keyboard listener and the send button all read it,
 * and it is saved across recreation.
 */
package com.fenlelia.messaging.core.conversation.ui.attachmentpreview

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.fenlelia.messaging.core.MessagingResources
import com.fenlelia.messaging.core.common.ui.base.view.KeyboardAwareConstraintLayout
import com.fenlelia.messaging.core.conversation.ui.ImagePreviewPagerAdapter
import com.fenlelia.messaging.core.conversation.ui.views.BaseKeyboardAnimator
import com.fenlelia.messaging.core.conversation.ui.views.SimpleKeyboardAnimator
import com.google.android.material.tabs.TabLayout
import kotlin.math.min

/**
 * Caps how many clip data items onCreate takes, and a list of exactly this size shows the
 * over-limit notice.
 */
const val MAX_NUMBER_OF_PICTURES = 10

class PicturePreviewDialogFragment : DialogFragment() {

    /**
     * Set in onAttach from parentFragment; it receives the confirmed message and intent.
     */
    private lateinit var conversationFragment: AttachmentPreviewListener
    /**
     * Intent read from the arguments; while it is null, onCreateDialog returns the default dialog
     * instead of the preview.
     */
    private var data: Intent? = null
    var pictureUriList: ArrayList<Uri> = arrayListOf()

    /**
     * Links the tabs to the pager, then replaces each tab with the adapter's thumbnail view, sized
     * and padded from dimension resources. It must run after the pager's adapter is set, because
     * it casts that adapter.
     */
    private fun initTabLayout(viewPager: ViewPager, tabLayout: TabLayout) {
        tabLayout.setupWithViewPager(viewPager, true)
        for (i in 0 until tabLayout.tabCount) {
            tabLayout.getTabAt(i)?.let { tab ->
                tab.customView = (viewPager.adapter as ImagePreviewPagerAdapter).getTabView(i, tab.isSelected)
                tab.customView?.let { customView ->
                    customView.layoutParams.height = customView.resources.getDimensionPixelSize(MessagingResources.dimen.mc_picture_preview_image_thumbnail_size)
                    customView.layoutParams.width = customView.resources.getDimensionPixelSize(MessagingResources.dimen.mc_picture_preview_image_thumbnail_size)
                    val padding = customView.resources.getDimensionPixelSize(MessagingResources.dimen.mc_picture_preview_image_thumbnail_padding)
                    customView.setPadding(padding, padding, padding, padding)
                }
            }
        }
    }

    private fun loadViewPagerAndTabLayout(
        viewPager: ViewPager,
        tabLayout: TabLayout,
        deleteButton: ImageView,
        exceedLimitText: TextView,
    ) {
        // A new adapter is built from the current list on each load, including the reload after
        // every deletion.
        viewPager.adapter = context?.let {
            ImagePreviewPagerAdapter(
                it,
                pictureUriList,
            )
        }

        // Layout follows the count. Zero dismisses the dialog, for example after the last picture
        // is deleted. One hides the tabs, the delete button and the notice. Exactly ten shows the
        // notice. Any other count shows the tabs without the notice, so going from 10 to 9 hides
        // the notice again.
        when (pictureUriList.size) {
            0 -> {
                dismiss()
            }
            1 -> {
                tabLayout.visibility = View.GONE
                deleteButton.visibility = View.GONE
                exceedLimitText.visibility = View.GONE
            }
            MAX_NUMBER_OF_PICTURES -> {
                exceedLimitText.text = context?.getString(
                    MessagingResources.string.mc_picture_preview_image_exceed_limit,
                    pictureUriList.size,
                    MAX_NUMBER_OF_PICTURES,
                )
                exceedLimitText.visibility = View.VISIBLE
                initTabLayout(viewPager, tabLayout)
            }
            else -> {
                exceedLimitText.visibility = View.GONE
                initTabLayout(viewPager, tabLayout)
            }
        }
    }

    private fun removeItem(
        viewPager: ViewPager,
        tabLayout: TabLayout,
        deleteButton: ImageView,
        exceedLimitText: TextView,
    ) {
        // Removes the picture on the current page; with three pictures and page index 2 showing,
        // the third URI goes.
        pictureUriList.removeAt(viewPager.currentItem)
        // Clearing the adapter before reloading lets the pager and the tabs rebuild from the
        // shorter list.
        viewPager.adapter = null
        loadViewPagerAndTabLayout(
            viewPager,
            tabLayout,
            deleteButton,
            exceedLimitText,
        )
    }

    @SuppressLint("InflateParams")
    private fun showImage(context: Context, activity: FragmentActivity, intentData: Intent): Dialog {
        // Outside touches no longer close the dialog, so the back press is overridden to dismiss
        // it directly.
        isCancelable = false
        val dialog = object : Dialog(context, MessagingResources.style.mcAttachmentPreviewDialog) {
            override fun onBackPressed() {
                dismiss()
            }
        }
        // Inflated with no parent, because the dialog's content view is set only at the end of
        // this method.
        val linearLayout = activity.layoutInflater.inflate(MessagingResources.layout.mc_picture_preview, null)
        val keyboardAwareRelativeLayout = linearLayout.findViewById<KeyboardAwareConstraintLayout>(
            MessagingResources.id.mc_picture_preview_keyboard_aware_relative_layout,
        )
        val cancelButton = linearLayout.findViewById<ImageView>(MessagingResources.id.mc_picture_preview_cancel_button)
        val deleteButton = linearLayout.findViewById<ImageView>(MessagingResources.id.mc_picture_preview_delete_button)
        val sendButton = linearLayout.findViewById<ImageButton>(MessagingResources.id.mc_picture_preview_send_button)
        val editText = linearLayout.findViewById<EditText>(MessagingResources.id.mc_picture_preview_message_text)
        val viewPager = linearLayout.findViewById<ViewPager>(MessagingResources.id.mc_picture_preview_view_pager)
        val tabLayout = linearLayout.findViewById<TabLayout>(MessagingResources.id.mc_picture_preview_tab_layout)
        val exceedLimitText = linearLayout.findViewById<TextView>(MessagingResources.id.mc_picture_preview_exceed_limit_text)

        loadViewPagerAndTabLayout(
            viewPager,
            tabLayout,
            deleteButton,
            exceedLimitText,
        )
        cancelButton.setOnClickListener { dismiss() }
        deleteButton.setOnClickListener {
            removeItem(
                viewPager,
                tabLayout,
                deleteButton,
                exceedLimitText,
            )
        }
        sendButton.setOnClickListener {
            // The list goes into the same intent that came in the arguments before that intent is
            // handed to the listener.
            intentData.putParcelableArrayListExtra("PICTURE_PREVIEW_DATA_URI_LIST", pictureUriList)
            conversationFragment.onAttachmentConfirmed(editText.text.toString(), intentData)
            dismiss()
        }

        // An open keyboard hides the thumbnails; when it closes they come back only if more than
        // one picture remains, which matches the single-picture layout.
        keyboardAwareRelativeLayout.addListener { isOpen ->
            if (isOpen) {
                tabLayout.visibility = View.GONE
            } else if (pictureUriList.size > 1) {
                tabLayout.visibility = View.VISIBLE
            }
        }

        // The keyboard animator is created and started only when the dialog has a window.
        dialog.window?.let { window ->
            val animator: BaseKeyboardAnimator by lazy(LazyThreadSafetyMode.NONE) {
                SimpleKeyboardAnimator(window)
            }
            animator.start()
        }

        dialog.setContentView(linearLayout)
        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A parent of the wrong type is rethrown with a message that names the required
            // interface.
            conversationFragment = (parentFragment as AttachmentPreviewListener)
        } catch (e: ClassCastException) {
            throw ClassCastException("Calling fragment must implement AttachmentPreviewListener interface")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            data = args.getParcelable<Intent>("ATTACHMENT_PREVIEW_DATA_INTENT")
            // Saved state wins over the intent, so deletions made before a recreation are kept.
            if (savedInstanceState != null) {
                pictureUriList = savedInstanceState.getParcelableArrayList("PICTURE_PREVIEW_URI_LIST") ?: arrayListOf()
            } else {
                data?.let {
                    val clipData = it.clipData
                    if (clipData != null) {
                        val itemCount = clipData.itemCount
                        (0 until min(itemCount, MAX_NUMBER_OF_PICTURES)).forEach { i ->
                            val item = clipData.getItemAt(i)
                            pictureUriList.add(item.uri)
                        }
                    } else {
                        // Only one item selected, added directly to uriList
                        val uri = it.data
                        uri?.let { uri ->
                            pictureUriList.add(uri)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = context
        val parentActivity = activity
        val intentData = data
        // The preview needs a context, an activity and the intent; if any of them is missing, the
        // plain default dialog is returned.
        if (context != null && parentActivity != null && intentData != null) {
            return showImage(context, parentActivity, intentData)
        }
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the current list, deletions included, under the key that onCreate reads back.
        outState.putParcelableArrayList("PICTURE_PREVIEW_URI_LIST", pictureUriList)
        super.onSaveInstanceState(outState)
    }
}
