package com.alberio.publicProfile

import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updateLayoutParams
import com.fenlelia.android.extensions.fragment.bindView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.alberio.adList.ui.AdListView
import com.alberio.adListCommon.AdListPresenterState
import com.alberio.adListCommon.ui.AdListPresenterStateRenderer
import com.alberio.adListCommon.ui.views.AdListErrorView
import com.alberio.components.ui.SellerProfileImageView
import com.alberio.components.ui.UserScoreView
import com.alberio.components.ui.extensions.argument
import com.alberio.components.ui.views.CollapsibleToolbarLayout
import com.alberio.components.ui.views.GenericEmptyCaseView
import com.alberio.components.ui.views.SkeletonLayout
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.show
import com.alberio.core.android.extensions.showTextIfNotEmpty
import com.alberio.core.base.dialog.PresenterDrivenBottomSheetDialogFragment
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.core.ui.display.SnackbarMessageDisplayer
import com.alberio.publicProfile.ui.ProfileViewModel
import com.alberio.publicProfile.ui.StoreProfileViewModel
import com.alberio.publicProfile.ui.UserProfileViewModel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Shows a seller's public profile in a bottom sheet: a header with the user or store details and,
 * below it, the seller's ads through the shared ad list views. The presenter drives it through the
 * PublicProfileUi callbacks, and AdListPresenterState values are drawn by stateRenderer.
 */
class PublicProfileBottomSheetDialogFragment : PresenterDrivenBottomSheetDialogFragment<PublicProfileUi>(), PublicProfileUi, TabLayout.OnTabSelectedListener {

    /**
     * Both values live in the fragment arguments, so they must be set (getInstance does this)
     * before the presenter is first read, because its injection passes them as parameters.
     */
    var sellerId: String by argument()
    var hasShopProfileEnabled: Boolean by argument()

    val publicProfileTitleTextView: TextView by bindView(R.id.publicProfileTitleTextView)
    val storeDescriptionTextView: TextView by bindView(R.id.storeDescriptionTextView)
    val storeDescriptionContainer: LinearLayout by bindView(R.id.storeDescriptionContainer)
    val toolbar: Toolbar by bindView(R.id.toolbar)
    val profileImageBackground: ImageView by bindView(R.id.profileImageBackground)
    val userVerifiedBadge: ImageView by bindView(R.id.userVerifiedBadge)
    val userName: SkeletonLayout by bindView(R.id.userName)
    val userNameTextView: TextView by bindView(R.id.userNameTextView)
    val location: SkeletonLayout by bindView(R.id.location)
    val locationTextView: TextView by bindView(R.id.locationTextView)
    val replyTimeAndPhoneContainer: SkeletonLayout by bindView(R.id.replyTimeOrPhone)
    val replyTimeTextView: TextView by bindView(R.id.replyTimeTextView)
    val phoneTextView: TextView by bindView(R.id.phoneTextView)
    val memberSince: SkeletonLayout by bindView(R.id.memberSince)
    val memberSinceTextView: TextView by bindView(R.id.memberSinceTextView)
    val startRating: UserScoreView by bindView(R.id.ratingStarts)
    val numberOfReviews: TextView by bindView(R.id.numberOfReviews)
    val profileImage: SellerProfileImageView by bindView(R.id.profileImage)
    val proBadgeTextView: View by bindView(R.id.proBadgeTextView)
    val proBadge: SkeletonLayout by bindView(R.id.proBadge)
    val publicProfileTabLayout: TabLayout by bindView(R.id.publicProfileTabLayout)
    val publicProfileAppBarLayout: AppBarLayout by bindView(R.id.publicProfileAppBarLayout)
    val publicProfileCollapsibleToolbarLayout: CollapsibleToolbarLayout by bindView(R.id.publicProfileCollapsibleToolbarLayout)

    override val ui: PublicProfileBottomSheetDialogFragment
        get() = this

    override val errorView: AdListErrorView by bindView(R.id.publicProfileErrorView)
    override val emptyView: GenericEmptyCaseView by bindView(R.id.publicProfileEmptyView)
    override val adListView: AdListView by bindView(R.id.publicProfileListView)

    /**
     * Koin's inject is lazy, so sellerId and hasShopProfileEnabled are read only on first access,
     * which happens in onViewCreated when the ad list is configured.
     */
    override val presenter: PublicProfilePresenter by inject { parametersOf(sellerId, hasShopProfileEnabled) }
    private val errorDispatcher: ErrorDispatcher by inject()

    /**
     * Receives this fragment in showState and uses the errorView, emptyView and adListView
     * overrides above to show the matching view for each list state.
     */
    val stateRenderer: AdListPresenterStateRenderer by inject()

    override fun close() {
        dismiss()
    }

    /**
     * The listener is registered before the tabs are added. The ads tab is added as selected and
     * the store info tab as unselected. The tags set here are what onTabSelected matches on.
     */
    fun configureTabLayout() {
        publicProfileTabLayout.addOnTabSelectedListener(this)
        val adsTab = publicProfileTabLayout.newTab()
        publicProfileTabLayout.addTab(adsTab, true)
        adsTab.apply {
            text = requireContext().getText(R.string.public_profile_label_active_ads)
            tag = TAB_ADS
        }
        val storeInfoTab = publicProfileTabLayout.newTab()
        publicProfileTabLayout.addTab(storeInfoTab, false)
        storeInfoTab.apply {
            text = requireContext().getText(R.string.public_profile_label_store_info)
            tag = TAB_STORE_INFO
        }
    }

    /**
     * Ends the skeleton placeholders on the same five header rows that showLoading starts.
     */
    override fun hideLoading() {
        proBadge.hideLoading()
        userName.hideLoading()
        location.hideLoading()
        replyTimeAndPhoneContainer.hideLoading()
        memberSince.hideLoading()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_public_profile, container)
    }

    /**
     * The dialog exists by onStart, so the Material bottom sheet view can be found here. It is
     * stretched to full height and opened expanded. With skipCollapsed set, dragging it down goes
     * straight to hidden instead of stopping in a collapsed state.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            val bottomSheet = it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            BottomSheetBehavior.from(bottomSheet).apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        // not needed
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // not needed
    }

    /**
     * Only the store info tab shows the description container; the ads tab hides it. A tab with
     * any other tag changes nothing.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        when (tab.tag) {
            TAB_STORE_INFO -> {
                storeDescriptionContainer.show()
            }
            TAB_ADS -> {
                storeDescriptionContainer.hide()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Store profiles give the app bar and its collapsible toolbar a fixed height taken from a
        // dimension resource, overriding the heights set in the layout.
        if (hasShopProfileEnabled) {
            val gapHeight = requireContext().resources.getDimension(R.dimen.size_store_profile_toolbar_height).toInt()
            publicProfileAppBarLayout.updateLayoutParams<CoordinatorLayout.LayoutParams> {
                height = gapHeight
            }
            publicProfileCollapsibleToolbarLayout.updateLayoutParams<AppBarLayout.LayoutParams> {
                height = gapHeight
            }
        }
        // The presenter is passed in both listener roles the list needs. Infinite scroll lets the
        // list ask for more pages as it is scrolled, and the view lifecycle owner ties its
        // observers to this view's lifetime.
        adListView.configure(presenter, presenter, isInfiniteScrollEnabled = true, lifecycleOwner = viewLifecycleOwner)
        errorView.onRetryButtonClicked = { presenter.onRetryClicked() }
        toolbar.setNavigationOnClickListener { close() }
        val cornerRadius = resources.getDimension(R.dimen.screen_background_rounded_corners)
        // Rounds only the top corners of the header background
        profileImageBackground.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The rectangle reaches cornerRadius past the bottom edge, so its lower rounded
                // corners fall outside the view and get clipped away. For example, with a height
                // of 200 and a radius of 16, the rect spans 0 to 216, and the bottom curves lie
                // between 200 and 216, where nothing is drawn.
                outline.setRoundRect(0, 0, view.width, (view.height + cornerRadius).toInt(), cornerRadius)
            }
        }
        profileImageBackground.clipToOutline = true
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Picks the header layout from the concrete view model type. Any other subtype leaves the
     * header unchanged.
     */
    override fun show(viewModel: ProfileViewModel) {
        when (viewModel) {
            is UserProfileViewModel -> {
                showUserProfileViewModel(viewModel)
            }
            is StoreProfileViewModel -> {
                showStoreProfileViewModel(viewModel)
            }
        }
    }

    override fun showError(throwable: Throwable) {
        // Error handling goes to ErrorDispatcher, which receives the hosting activity, not this
        // dialog.
        errorDispatcher.dispatchError(throwable, requireActivity())
    }

    override fun showFilteredAdsMessage() {
        // The message string comes from the ads module's resources, not this module's R.
        SnackbarMessageDisplayer().showMessage(requireActivity(), com.alberio.ads.R.string.filtered_ads_message)
    }

    override fun showLoading() {
        proBadge.showLoading()
        userName.showLoading()
        location.showLoading()
        replyTimeAndPhoneContainer.showLoading()
        memberSince.showLoading()
    }

    /**
     * The fragment itself is the target, so the renderer works on the views overridden above.
     */
    override fun showState(presenterState: AdListPresenterState) {
        stateRenderer.renderState(presenterState, this)
    }

    /**
     * The store layout shows tabs and the pro badge and hides the rating and reply time. The
     * verified badge is shown for every store. The phone shares the reply-time row, so that row is
     * visible only when a phone number is present.
     */
    fun showStoreProfileViewModel(viewModel: StoreProfileViewModel) {
        configureTabLayout()
        publicProfileTabLayout.show()
        proBadgeTextView.show()

        replyTimeTextView.hide()
        // The description is set directly, with no empty check. It stays hidden until the store
        // info tab is selected.
        storeDescriptionTextView.text = viewModel.description
        userNameTextView.showTextIfNotEmpty(viewModel.name)
        locationTextView.showTextIfNotEmpty(viewModel.location)
        phoneTextView.showTextIfNotEmpty(viewModel.phone)
        memberSinceTextView.showTextIfNotEmpty(viewModel.memberSince)
        profileImage.showProfileImage(viewModel.image)
        profileImage.setOnline(false)
        startRating.hide()
        numberOfReviews.hide()
        userVerifiedBadge.show()

        // Each skeleton row is hidden when its value is null or empty, so no empty gap is left in
        // the header.
        if (viewModel.location.isNullOrEmpty()) {
            location.hide()
        } else {
            location.show()
        }

        if (viewModel.phone.isNullOrEmpty()) {
            replyTimeAndPhoneContainer.hide()
        } else {
            replyTimeAndPhoneContainer.show()
        }
    }

    /**
     * The user layout mirrors the store one: no tabs, no pro badge and no phone. It shows the
     * rating, the review count, the online state and the verified badge when the user is verified.
     */
    fun showUserProfileViewModel(viewModel: UserProfileViewModel) {
        publicProfileTitleTextView.show()
        publicProfileTabLayout.hide()
        startRating.show()

        proBadgeTextView.hide()
        phoneTextView.hide()

        userNameTextView.showTextIfNotEmpty(viewModel.name)
        locationTextView.showTextIfNotEmpty(viewModel.location)
        replyTimeTextView.showTextIfNotEmpty(viewModel.replyTime)
        memberSinceTextView.showTextIfNotEmpty(viewModel.memberSince)
        profileImage.showProfileImage(viewModel.image)
        profileImage.setOnline(viewModel.isOnline)

        startRating.score = viewModel.ratingScore
        // The review count is formatted into the number_of_reviews string resource and is set even
        // when it is zero.
        numberOfReviews.text = getString(R.string.number_of_reviews, viewModel.numberOfReviews)

        if (viewModel.isUserVerified) userVerifiedBadge.show() else userVerifiedBadge.hide()

        if (viewModel.location.isNullOrEmpty()) {
            location.hide()
        } else {
            location.show()
        }

        // Here the shared row holds the reply time, so its visibility follows replyTime, not the
        // phone.
        if (viewModel.replyTime.isNullOrEmpty()) {
            replyTimeAndPhoneContainer.hide()
        } else {
            replyTimeAndPhoneContainer.show()
        }
    }

    companion object {
        /**
         * The tag values are compared in onTabSelected. The store tag's value differs from its
         * constant name, so comparisons must use the constants.
         */
        private const val TAB_ADS = "TAB_ADS"
        private const val TAB_STORE_INFO = "TAB_INFO"

        /**
         * The arguments are set before the fragment is attached, so they travel in its argument
         * bundle and are ready when the presenter is injected.
         */
        fun getInstance(sellerId: String, hasShopProfileEnabled: Boolean): PublicProfileBottomSheetDialogFragment {
            val fragment = PublicProfileBottomSheetDialogFragment()
            fragment.sellerId = sellerId
            fragment.hasShopProfileEnabled = hasShopProfileEnabled
            return fragment
        }
    }
}
