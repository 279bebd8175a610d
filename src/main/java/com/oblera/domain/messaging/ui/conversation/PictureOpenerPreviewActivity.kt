/*
 * Shows a message's images full screen, one page per image, with the message text, date and status
 * taken from intent extras. The presenter gets this activity as its Ui and hands formatted date
 * and status strings back through showMessageDate and showMessageStatus. Tapping an image switches
 * between a chrome view and an immersive view: the chrome view shows the info and action bars with
 * the system bars, and the immersive view hides all four. The current page is saved in
 * onSaveInstanceState and read back in initViews, so it survives recreation.
 */
package com.oblera.domain.messaging.ui.conversation

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.presenters.PictureOpenerPreviewPresenter
import com.oblera.domain.messaging.ui.utils.getNavigationBarHeight
import com.oblera.domain.messaging.ui.utils.getNavigationBarLandscapeHeight
import com.oblera.domain.messaging.ui.utils.getStatusBarHeight
import java.util.Date

/**
 * Bundle key for the current pager page; written in onSaveInstanceState and read when the activity
 * is restored.
 */
const val IMAGE_LIST_CURRENT_ITEM_KEY = "IMAGE_LIST_CURRENT_ITEM_KEY"

class PictureOpenerPreviewActivity : AppCompatActivity(), PictureOpenerPreviewPresenter.Ui {

    /**
     * Built during field initialisation, which runs before onCreate, so the provider must not need
     * the activity's views or window yet.
     */
    private val pictureOpenerPreviewPresenter: PictureOpenerPreviewPresenter =
        MessagingUI.objectLocator.providePictureOpenerPreviewPresenter(this, this)

    /**
     * Each lazy view is looked up on first access, so none may be read before setContentView runs
     * in onCreate.
     */
    private val rootViewGroup: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.mc_picture_opener_preview_container) }
    private val imageViewPager: ViewPager by lazy { findViewById<ViewPager>(R.id.mc_picture_opener_preview_image_view_pager) }
    private val messageTextView: TextView by lazy { findViewById<TextView>(R.id.mc_picture_opener_preview_message_text_text_view) }
    private val messageDateTextView: TextView by lazy { findViewById<TextView>(R.id.mc_picture_opener_preview_message_date_text_view) }
    private val messageStatusTextView: TextView by lazy { findViewById<TextView>(R.id.mc_picture_opener_preview_message_status_text_view) }
    private val actionBarViewGroup: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.mc_picture_opener_preview_action_bar) }
    private val infoBarViewGroup: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.mc_picture_opener_preview_message_info_bar) }
    private val closeActionImageView: ImageView by lazy { findViewById<ImageView>(R.id.mc_picture_opener_preview_close_image_view) }
    private val imageThumbnailsTabLayout: TabLayout by lazy { findViewById<TabLayout>(R.id.mc_picture_opener_preview_tab_layout) }

    /**
     * Assigned in initViews before the pager adapter is built; the adapter callbacks read it to
     * count pages.
     */
    private lateinit var imageUriList: List<Uri>

    private fun hideSystemUI() {
        infoBarViewGroup.visibility = View.GONE
        actionBarViewGroup.visibility = View.GONE
        // The immersive flags hide both the status bar and the navigation bar; a swipe from the
        // edge brings them back for a moment.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE)

        // With no bars on screen, insets are no longer needed and the image gets the whole
        // display.
        rootViewGroup.setPadding(0, 0, 0, 0)
    }

    @SuppressLint("ClickableViewAccessibility", "InflateParams")
    private fun initViews(savedInstanceState: Bundle?) {

        messageTextView.movementMethod = ScrollingMovementMethod()
        // A missing extra leaves the text empty, so the check below hides the view as well.
        messageTextView.text = intent.getStringExtra("PICTURE_OPENER_PREVIEW_MESSAGE_TEXT")

        val messageDate = (intent.getSerializableExtra("PICTURE_OPENER_PREVIEW_MESSAGE_DATE") as Date)
        pictureOpenerPreviewPresenter.transformMessageDateToString(messageDate)

        // Defaults to 0 when the caller sends no status.
        val messageStatus = intent.getIntExtra("PICTURE_OPENER_PREVIEW_MESSAGE_STATUS", 0)
        pictureOpenerPreviewPresenter.transformMessageStatusToString(this, messageStatus)

        closeActionImageView.setOnClickListener { finish() }

        if (messageTextView.text.isEmpty()) {
            messageTextView.visibility = View.GONE
        }
        // A missing list becomes an empty pager with no thumbnails.
        imageUriList = intent.getParcelableArrayListExtra<Uri>("PICTURE_OPENER_PREVIEW_IMAGE_LIST") ?: emptyList()


        imageViewPager.adapter =
            ImagePreviewPagerAdapter(this, imageUriList,
                { hasDoubleClicked ->
                    if (imageUriList.size > 1) {
                        // The pager is disabled while an image is double-clicked, so page swipes
                        // do not take the gesture; with one image there is nothing to swipe.
                        imageViewPager.isEnabled = !hasDoubleClicked
                    }
                },
                {
                    // A single tap on any image shows or hides the bars.
                    toggleSystemUI()
                })

        // Thumbnail tabs appear only with two or more images; with one image the tab layout keeps
        // its layout-defined visibility.
        if (imageUriList.size > 1) {
            imageThumbnailsTabLayout.visibility = View.VISIBLE
            // This creates one tab per adapter page, and the loop then swaps each tab's view for a
            // square thumbnail from the adapter.
            imageThumbnailsTabLayout.setupWithViewPager(imageViewPager, true)
            for (index in 0 until imageThumbnailsTabLayout.tabCount) {
                imageThumbnailsTabLayout.getTabAt(index)?.let { tab ->
                    tab.customView = (imageViewPager.adapter as ImagePreviewPagerAdapter).getTabView(index, tab.isSelected)
                    tab.customView?.let { view ->
                        view.layoutParams.height =
                            view.resources.getDimensionPixelSize(R.dimen.mc_picture_opener_preview_image_thumbnail_size)
                        view.layoutParams.width =
                            view.resources.getDimensionPixelSize(R.dimen.mc_picture_opener_preview_image_thumbnail_size)
                        val padding =
                            view.resources.getDimensionPixelSize(R.dimen.mc_picture_opener_preview_image_thumbnail_padding)
                        view.setPadding(padding, padding, padding, padding)
                    }
                }
            }
        }

        // A restored state takes priority over the position the caller asked for. On a fresh start
        // the intent extra is used, defaulting to page 0.
        imageViewPager.currentItem =
            savedInstanceState?.getInt(IMAGE_LIST_CURRENT_ITEM_KEY) ?: intent.getIntExtra(
                "PICTURE_OPENER_PREVIEW_IMAGE_LIST_SELECTED_POSITION",
                0
            )

    }

    override fun showMessageDate(date: String) {
        // The date string may contain HTML markup, so it is parsed in legacy mode instead of being
        // shown as raw text.
        messageDateTextView.text = HtmlCompat.fromHtml(date, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun showMessageStatus(status: String) {
        messageStatusTextView.text = status
    }

    private fun showSystemUI() {

        infoBarViewGroup.visibility = View.VISIBLE
        actionBarViewGroup.visibility = View.VISIBLE

        // The layout flags keep content drawn under the bars. The padding below keeps the bars
        // from covering it.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        // The flag is true in portrait. In portrait the padding is top = status bar height, right
        // = 0 and bottom = navigation bar height. In any other orientation it is right = landscape
        // navigation height and bottom = 0.
        val hasNavigationBarInLandscape = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val shouldHideStatusBar = hasNavigationBarInLandscape
        val shouldAddNavigationPadding = hasNavigationBarInLandscape

        rootViewGroup.setPadding(
            0,
            getStatusBarHeight(this),
            if (shouldHideStatusBar) 0 else getNavigationBarLandscapeHeight(context = this),
            if (shouldAddNavigationPadding) getNavigationBarHeight(context = this) else 0
        )
    }

    private fun toggleSystemUI() {
        // Shows the bars only when both are gone; any other mix hides them.
        if (infoBarViewGroup.visibility == View.GONE && actionBarViewGroup.visibility == View.GONE) showSystemUI() else hideSystemUI()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mc_picture_opener_preview_activity)
        // Must follow setContentView because initViews reads the lazy views.
        initViews(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the page so initViews can restore it after recreation.
        outState.putInt(IMAGE_LIST_CURRENT_ITEM_KEY, imageViewPager.currentItem)
        super.onSaveInstanceState(outState)
    }

}
