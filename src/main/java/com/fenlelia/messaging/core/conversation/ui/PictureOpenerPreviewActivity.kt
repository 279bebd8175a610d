/*
 * Shows a full-screen, swipeable preview of one or more message images, along with the message
 * text, date and status. initViews reads every input from intent extras and builds the pager
 * adapter. For two or more images it also builds a thumbnail tab strip bound to the pager. The
 * date and status go to the presenter, and their text views are filled only through the Ui
 * callbacks showMessageDate and showMessageStatus. A tap on a page switches between immersive mode
 * and a padded mode that keeps the bars visible.
 */
package com.fenlelia.messaging.core.conversation.ui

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
import com.fenlelia.messaging.core.R_2
import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.common.ui.utils.getNavigationBarHeight
import com.fenlelia.messaging.core.common.ui.utils.getNavigationBarLandscapeHeight
import com.fenlelia.messaging.core.common.ui.utils.getStatusBarHeight
import com.fenlelia.messaging.core.conversation.ui.presenters.PictureOpenerPreviewPresenter
import com.google.android.material.tabs.TabLayout
import java.util.Date

/**
 * Bundle key for the pager's current page, written in onSaveInstanceState and read back in
 * initViews.
 */
const val IMAGE_LIST_CURRENT_ITEM_KEY =
    "IMAGE_LIST_CURRENT_ITEM_KEY"

@Suppress("TooManyFunctions")
class PictureOpenerPreviewActivity :
    AppCompatActivity(),
    PictureOpenerPreviewPresenter.Ui {

    /**
     * Assigned in initViews before the pager adapter is built, because the adapter's loading
     * callback reads its size.
     */
    private lateinit var imageUriList: List<Uri>
    /**
     * Created while the activity object is constructed, before onCreate runs, with the activity
     * passed as both arguments.
     */
    private val pictureOpenerPreviewPresenter = MessagingUI.objectLocator
        .providePictureOpenerPreviewPresenter(this, this)

    /**
     * Each view below is looked up once on first access and then cached; that access must come
     * after setContentView in onCreate, or findViewById finds nothing.
     */
    private val rootViewGroup: ConstraintLayout by lazy {
        findViewById(R_2.id.mc_picture_opener_preview_container)
    }

    private val imageViewPager: ViewPager by lazy {
        findViewById(R_2.id.mc_picture_opener_preview_image_view_pager)
    }

    private val messageTextView: TextView by lazy {
        findViewById(R_2.id.mc_picture_opener_preview_message_text_text_view)
    }

    private val messageDateTextView: TextView by lazy {
        findViewById(R_2.id.mc_picture_opener_preview_message_date_text_view)
    }

    private val messageStatusTextView: TextView by lazy {
        findViewById(R_2.id.mc_picture_opener_preview_message_status_text_view)
    }

    private val actionBarViewGroup: ConstraintLayout by lazy {
        findViewById(R_2.id.mc_picture_opener_preview_action_bar)
    }

    private val infoBarViewGroup: ConstraintLayout by lazy {
        findViewById(R_2.id.mc_picture_opener_preview_message_info_bar)
    }

    private val closeActionImageView: ImageView by lazy {
        findViewById(R_2.id.mc_picture_opener_preview_close_image_view)
    }

    private val imageThumbnailsTabLayout: TabLayout by lazy {
        findViewById(R_2.id.mc_picture_opener_preview_tab_layout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R_2.layout.mc_picture_opener_preview_activity)
        initViews(savedInstanceState)
    }

    /**
     * Saves the page on screen so a recreated activity reopens on it rather than on the intent's
     * starting position.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(IMAGE_LIST_CURRENT_ITEM_KEY, imageViewPager.currentItem)
        super.onSaveInstanceState(outState)
    }

    @Suppress("MagicNumber")
    private fun hideSystemUI() {
        // Both bars being GONE is the state toggleSystemUI reads as immersive.
        infoBarViewGroup.visibility = View.GONE
        actionBarViewGroup.visibility = View.GONE

        // Enables regular immersive mode. For "lean back" mode, remove SYSTEM_UI_FLAG_IMMERSIVE.
        // Or for "sticky immersive," replace it with SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_IMMERSIVE

        // With the system bars hidden, the root drops its insets so the image can use the whole
        // screen.
        rootViewGroup.setPadding(0, 0, 0, 0)
    }

    @Suppress("MagicNumber")
    private fun showSystemUI() {
        infoBarViewGroup.visibility = View.VISIBLE
        actionBarViewGroup.visibility = View.VISIBLE

        // Shows the system bars by removing all the flags
        // except for the ones that make the content appear under the system bars.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // The layout flags let content draw behind the system bars, so padding pushes it back out;
        // for example, portrait gives (0, statusBar, 0, navBar) and landscape gives (0, statusBar,
        // landscapeNav, 0).
        val isPortrait =
            resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val left = 0
        val top = this.getStatusBarHeight()
        val right = if (isPortrait) 0 else this.getNavigationBarLandscapeHeight()
        val bottom = if (isPortrait) this.getNavigationBarHeight() else 0

        rootViewGroup.setPadding(left, top, right, bottom)
    }

    private fun toggleSystemUI() {
        // Shows the UI only when both bars are GONE; if either is visible, a tap hides everything.
        if (infoBarViewGroup.visibility == View.GONE &&
            actionBarViewGroup.visibility == View.GONE
        ) {
            showSystemUI()
        } else {
            hideSystemUI()
        }
    }

    @SuppressLint("ClickableViewAccessibility", "InflateParams")
    private fun initViews(savedInstanceState: Bundle?) {
        messageTextView.movementMethod = ScrollingMovementMethod()
        messageTextView.text =
            intent.getStringExtra("PICTURE_OPENER_PREVIEW_MESSAGE_TEXT")

        val messageDate =
            intent.getSerializableExtra("PICTURE_OPENER_PREVIEW_MESSAGE_DATE") as Date

        // The presenter turns the date and the numeric status into strings; the status falls back
        // to 0 when the extra is absent.
        pictureOpenerPreviewPresenter.transformMessageDateToString(messageDate)
        pictureOpenerPreviewPresenter.transformMessageStatusToString(
            this,
            intent.getIntExtra("PICTURE_OPENER_PREVIEW_MESSAGE_STATUS", 0)
        )

        closeActionImageView.setOnClickListener { finish() }

        // A missing text extra also leaves the view empty, so the view is hidden then too.
        if (messageTextView.text.isEmpty()) {
            messageTextView.visibility = View.GONE
        }

        // A missing list becomes empty, which gives a pager with no pages.
        imageUriList = intent.getParcelableArrayListExtra<Uri>(
            "PICTURE_OPENER_PREVIEW_IMAGE_LIST"
        ) ?: emptyList()
        // The first callback gets a loading flag: with more than one image, swiping is disabled
        // while an image loads, and a single image leaves the pager untouched. The second callback
        // is the page tap that toggles the system UI.
        imageViewPager.adapter = ImagePreviewPagerAdapter(
            this,
            imageUriList,
            { isLoading ->
                if (imageUriList.size > 1) {
                    imageViewPager.isEnabled = !isLoading
                }
            },
            { toggleSystemUI() }
        )
        // Thumbnails appear only for two or more images; for example, three images give three
        // tabs, each with a square custom view from the adapter, told whether it is selected.
        if (imageUriList.size > 1) {
            imageThumbnailsTabLayout.visibility = View.VISIBLE
            imageThumbnailsTabLayout.setupWithViewPager(imageViewPager, true)
            val tabCount = imageThumbnailsTabLayout.tabCount
            for (position in 0 until tabCount) {
                val tab = imageThumbnailsTabLayout.getTabAt(position)
                tab?.let {
                    val adapter = imageViewPager.adapter as ImagePreviewPagerAdapter
                    tab.customView = adapter.getTabView(position, tab.isSelected)
                    tab.customView?.let { tabView ->
                        tabView.layoutParams.height =
                            tabView.resources.getDimensionPixelSize(
                                R_2.dimen.mc_picture_opener_preview_image_thumbnail_size
                            )
                        tabView.layoutParams.width =
                            tabView.resources.getDimensionPixelSize(
                                R_2.dimen.mc_picture_opener_preview_image_thumbnail_size
                            )
                        val padding =
                            tabView.resources.getDimensionPixelSize(
                                R_2.dimen.mc_picture_opener_preview_image_thumbnail_padding
                            )
                        tabView.setPadding(padding, padding, padding, padding)
                    }
                }
            }
        }

        // Restored position wins over the intent so rotation keeps the page the user was on; the
        // intent default is 0, the first image.
        val listSelectedPosition = if (savedInstanceState != null) {
            savedInstanceState.getInt(IMAGE_LIST_CURRENT_ITEM_KEY)
        } else {
            intent.getIntExtra("PICTURE_OPENER_PREVIEW_IMAGE_LIST_SELECTED_POSITION", 0)
        }

        imageViewPager.setCurrentItem(listSelectedPosition)
    }

    override fun showMessageDate(date: String) {
        // The date string is parsed as HTML, so markup in it is rendered as styled text.
        messageDateTextView.text = HtmlCompat.fromHtml(date, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun showMessageStatus(status: String) {
        messageStatusTextView.text = status
    }
}
