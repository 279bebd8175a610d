/*
 * Shows a seller's public profile and acts as the UI half of a presenter pair. The seller id and
 * shop flag come from intent extras built by getIntent and are handed to the injected presenter,
 * which drives the screen through the PublicProfileUi calls. showLoading and hideLoading toggle
 * the skeleton placeholders, and show(viewModel) fills the header. show also installs a two-page
 * pager whose pages depend on whether the model is a plain user or a store. Later, userAdsLoaded
 * rewrites the ads tab label, while the toolbar's share item and navigation button are forwarded
 * to the presenter or finish the activity.
 */
package com.alberio.publicProfile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.fenlelia.android.extensions.activity.bindView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.alberio.components.ui.SellerProfileImageView
import com.alberio.components.ui.composables.DetailMultiProvince
import com.alberio.components.ui.theme.MATheme
import com.alberio.components.ui.views.SkeletonLayout
import com.alberio.core.android.extensions.booleanExtra
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.show
import com.alberio.core.android.extensions.showOrHide
import com.alberio.core.android.extensions.showTextIfNotEmpty
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.features.trust.common.ui.views.UserScoreStarAndNumberView
import com.alberio.publicProfile.reviews.UserReviewsFragment
import com.alberio.publicProfile.storeInfo.StoreInfoFragment
import com.alberio.publicProfile.ui.ProfileViewModel
import com.alberio.publicProfile.ui.StoreProfileViewModel
import com.alberio.publicProfile.ui.UserProfileViewModel
import com.alberio.publicProfile.userAds.UserAdsFragment
import com.alberio.publicProfile.userAds.UserAdsUpdatesListener
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class PublicProfileActivity :
    PresenterDrivenActivity<PublicProfileUi>(),
    PublicProfileUi,
    UserAdsUpdatesListener {

    /**
     * Both extras are read from the intent put together by getIntent in the companion object, and
     * the presenter below is created with them as parameters.
     */
    private val sellerId: String by stringExtra(SELLER_ID_EXTRA)
    private val hasShopProfileEnabled: Boolean by booleanExtra(HAS_SHOP_EXTRA)

    /**
     * All bound views belong to the layout set in onCreate, so they are only touched after
     * setContentView has run.
     */
    private val toolbar: Toolbar by bindView(R.id.toolbar)
    private val userVerifiedBadge: ImageView by bindView(R.id.userVerifiedBadge)
    private val userNameContainer: SkeletonLayout by bindView(R.id.userNameContainer)
    private val userNameTextView: TextView by bindView(R.id.tvUserName)

    private val verificationContainer: SkeletonLayout by bindView(R.id.verifications)
    private val emailTelephoneVerified: TextView by bindView(R.id.tvEmailTelephoneVerified)

    private val locationContainer: SkeletonLayout by bindView(R.id.location)
    private val locationTextView: TextView by bindView(R.id.locationTextView)

    private val replyTimeContainer: SkeletonLayout by bindView(R.id.replyTime)
    private val phoneContainer: SkeletonLayout by bindView(R.id.phone)

    private val replyTimeTextView: TextView by bindView(R.id.replyTimeTextView)
    private val phoneTextView: TextView by bindView(R.id.phoneTextView)

    private val salesContainer: SkeletonLayout by bindView(R.id.sales)
    private val salesTextView: TextView by bindView(R.id.salesTextView)

    private val memberSinceContainer: SkeletonLayout by bindView(R.id.memberSince)
    private val memberSinceTextView: TextView by bindView(R.id.memberSinceTextView)

    private val multiProvince: SkeletonLayout by bindView(R.id.multiProvince)
    private val multiProvinceComposeView: ComposeView by bindView(R.id.multiProvinceView)

    private val score: ViewGroup by bindView(R.id.score)
    private val startRating: UserScoreStarAndNumberView by bindView(R.id.scoreContainer)
    private val numberOfReviews: TextView by bindView(R.id.numberOfReviews)
    private val noReviewImage: ImageView by bindView(R.id.ivNoReview)
    private val noReviewText: TextView by bindView(R.id.tvNoReview)

    private val profileImage: SellerProfileImageView by bindView(R.id.profileImage)

    private val proBadge: ComposeView by bindView(R.id.proBadgeComposeView)
    private val badge: SkeletonLayout by bindView(R.id.proBadge)
    private val trustedUserBadge: ComposeView by bindView(R.id.trustedUserBadge)
    private val publicProfileTabLayout: TabLayout by bindView(R.id.publicProfileTabLayout)
    private val viewPager: ViewPager2 by bindView(R.id.view_pager)

    /**
     * Koin's inject is lazy, so the presenter is resolved with the seller id and shop flag on
     * first use.
     */
    private val presenter: PublicProfilePresenter by inject { parametersOf(sellerId, hasShopProfileEnabled) }
    private val errorDispatcher: ErrorDispatcher by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fragment_public_profile)

        // The layout draws behind the status and navigation bars with stable insets, and the bars
        // get dark icons for a light background.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
            View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR

        // The title is blanked so the toolbar shows no label, and the navigation button ends the
        // screen through close().
        toolbar.title = ""
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { close() }
    }

    /**
     * If reviews is above zero, the stars and count are shown; for example, 3 reviews gives the
     * plural text for 3 and the score is set on the star view. A value of zero or below shows the
     * no-review image and text instead.
     */
    private fun setUserScore(reviews: Int, score: Float) {
        if (reviews > 0) {
            startRating.show()
            numberOfReviews.show()
            noReviewImage.hide()
            noReviewText.hide()
            // The quantity picks the plural form, and the second reviews argument fills the number
            // placeholder.
            numberOfReviews.text = resources.getQuantityString(R.plurals.number_of_reviews, reviews, reviews)
            startRating.setScore(score)
        } else {
            startRating.hide()
            numberOfReviews.hide()
            noReviewImage.show()
            noReviewText.show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.profile_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the share item is handled here, and it is passed to the presenter; every other
        // item, such as home, falls through to the default handling.
        return if (item.itemId == R.id.share_item_menu) {
            presenter.onSharePublicProfile()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun provideUi(): PublicProfileActivity = this

    /**
     * Only these two model types are drawn; any other type leaves the screen unchanged.
     */
    override fun show(viewModel: ProfileViewModel) {
        when (viewModel) {
            is UserProfileViewModel -> showUserProfileViewModel(viewModel)
            is StoreProfileViewModel -> showStoreProfileViewModel(viewModel)
        }
    }

    /**
     * Errors are routed to the shared dispatcher, with this activity passed as the context it acts
     * on.
     */
    override fun showError(throwable: Throwable) {
        errorDispatcher.dispatchError(throwable, this)
    }

    /**
     * A private user has no phone row, always shows the score area and may show online state,
     * verification, sales and reply time.
     */
    private fun showUserProfileViewModel(viewModel: UserProfileViewModel) {
        // User
        phoneContainer.hide()
        phoneTextView.hide()

        score.show()
        setUserScore(viewModel.numberOfReviews, viewModel.ratingScore)

        profileImage.showProfileImage(viewModel.image, isShop = false)
        profileImage.setOnline(viewModel.isOnline)

        userNameTextView.showTextIfNotEmpty(viewModel.name)

        // Verification turns on both the verification row with its email text and the badge next
        // to the name.
        if (viewModel.isUserVerified) {
            verificationContainer.show()
            emailTelephoneVerified.showTextIfNotEmpty(userVerifiedBadge.context.getString(R.string.email_verified))
            userVerifiedBadge.show()
        } else {
            verificationContainer.hide()
            userVerifiedBadge.hide()
        }

        locationTextView.showTextIfNotEmpty(viewModel.location)
        locationContainer.showOrHide(!viewModel.location.isNullOrEmpty())

        // A null sales value hides the row; otherwise it is converted with toInt to pick the
        // plural, so 12 becomes the "12 sales" form.
        salesContainer.showOrHide(viewModel.sales != null)
        salesTextView.showTextIfNotEmpty(
            viewModel.sales?.let { resources.getQuantityString(R.plurals.number_of_sales, it.toInt(), it.toInt()) }
        )
        memberSinceContainer.show()
        memberSinceTextView.showTextIfNotEmpty(viewModel.memberSince)
        locationContainer.showOrHide(!viewModel.location.isNullOrEmpty())
        locationContainer.showOrHide(!viewModel.location.isNullOrEmpty())

        replyTimeTextView.showTextIfNotEmpty(viewModel.replyTime)
        replyTimeContainer.showOrHide(!viewModel.replyTime.isNullOrEmpty())

        // Trusted user badge
        if (viewModel.isTrustedUser) {
            // The same skeleton container that holds the pro badge is used here to host the
            // trusted user badge.
            badge.show()
            // The badge is composed inside the app theme, and a click on its link is reported to
            // the presenter.
            trustedUserBadge.setContent {
                MATheme {
                    TrustedUser(onClick = presenter::onTrustedUserLinkClicked)
                }
            }
        } else {
            badge.hide()
        }

        // Pager and tabs
        viewPager.adapter = UserScreensPagerAdapter(this)
        // The presenter is told whenever the reviews page becomes the selected page. The callback
        // is registered before currentItem is changed below.
        viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    if (position == Page.REVIEWS) {
                        presenter.onReviewsPageShown()
                    }
                }
            }
        )

        // A user with at least one review opens on the reviews tab; with none, the pager stays on
        // its first page.
        if (viewModel.numberOfReviews > 0) {
            viewPager.currentItem = Page.REVIEWS
        }

        // The mediator makes one tab per adapter item. The reviews label includes the count, so 5
        // reviews are formatted into the label, and positions the code does not handle get no
        // text.
        TabLayoutMediator(publicProfileTabLayout, viewPager) { tab, position ->
            tab.text = when (position) {
                Page.ACTIVE_ADS -> getString(R.string.public_profile_label_active_ads)
                Page.REVIEWS -> getString(R.string.public_profile_label_reviews, viewModel.numberOfReviews)
                else -> null
            }
        }.attach()
    }

    /**
     * A store hides score, reply time, sales and verification, and always shows the verified badge
     * and the pro badge.
     */
    private fun showStoreProfileViewModel(viewModel: StoreProfileViewModel) {
        // User
        replyTimeTextView.hide()

        score.hide()

        userVerifiedBadge.show()

        proBadge.setContent { ProBadge() }

        salesContainer.hide()
        verificationContainer.hide()
        replyTimeContainer.hide()

        profileImage.showProfileImage(viewModel.image, isShop = true)
        // Stores never show the online indicator.
        profileImage.setOnline(false)

        userNameTextView.showTextIfNotEmpty(viewModel.name)

        memberSinceContainer.show()
        memberSinceTextView.showTextIfNotEmpty(viewModel.memberSince)

        locationTextView.showTextIfNotEmpty(viewModel.location)
        phoneContainer.showOrHide(!viewModel.phone.isNullOrEmpty())
        phoneTextView.showTextIfNotEmpty(viewModel.phone)
        locationContainer.showOrHide(!viewModel.location.isNullOrEmpty())

        // The store description is carried by the adapter and handed to the store info page.
        viewPager.adapter = StoreScreensPagerAdapter(this, viewModel.description)

        // The multi-province view is only shown when there are extra locations.
        if (viewModel.extraLocations.isNotEmpty()) {
            multiProvince.show()
            multiProvinceComposeView.setContent {
                MATheme {
                    // If the province is null while extra locations exist, composition fails here
                    // with IllegalStateException.
                    val province = checkNotNull(viewModel.province)
                    DetailMultiProvince(
                        isBasicUser = false,
                        mainLocation = province,
                        extraLocations = viewModel.extraLocations
                    )
                }
            }
        } else {
            multiProvince.hide()
        }

        // Store tabs are labelled as ads and store info, with no count, until userAdsLoaded runs.
        TabLayoutMediator(publicProfileTabLayout, viewPager) { tab, position ->
            tab.text = when (position) {
                Page.ACTIVE_ADS -> getString(R.string.public_profile_label_active_ads)
                Page.STORE_PROFILE -> getString(R.string.public_profile_label_store_info)
                else -> null
            }
        }.attach()
    }

    override fun close() {
        finish()
    }

    /**
     * Every skeleton container enters its loading state. hideLoading clears the same list, so a
     * container added to one list must also be added to the other.
     */
    override fun showLoading() {
        userNameContainer.showLoading()
        badge.showLoading()
        verificationContainer.showLoading()
        replyTimeContainer.showLoading()
        phoneContainer.showLoading()
        salesContainer.showLoading()
        memberSinceContainer.showLoading()
        locationContainer.showLoading()
        multiProvince.showLoading()
    }

    override fun hideLoading() {
        userNameContainer.hideLoading()
        badge.hideLoading()
        verificationContainer.hideLoading()
        replyTimeContainer.hideLoading()
        phoneContainer.hideLoading()
        salesContainer.hideLoading()
        memberSinceContainer.hideLoading()
        locationContainer.hideLoading()
        multiProvince.hideLoading()
    }

    /**
     * The count arrives already as text and is formatted into the ads label. getTabAt returns null
     * when no such tab exists, and the safe call then skips the update.
     */
    override fun userAdsLoaded(count: String) {
        publicProfileTabLayout.getTabAt(Page.ACTIVE_ADS)?.text =
            getString(R.string.public_profile_label_active_ads_count, count)
    }

    override fun providePresenter(): PublicProfilePresenter {
        return presenter
    }

    /**
     * This is an inner class so it can read sellerId and the shop flag for the ads page. Any
     * position other than the two pages throws.
     */
    inner class UserScreensPagerAdapter(
        fragmentActivity: FragmentActivity
    ) : FragmentStateAdapter(fragmentActivity) {

        override fun getItemCount(): Int = PAGES_TO_SHOW

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                Page.ACTIVE_ADS -> UserAdsFragment.newInstance(sellerId, hasShopProfileEnabled)
                Page.REVIEWS -> UserReviewsFragment.newInstance(sellerId)
                else -> throw IllegalStateException("Incorrect position")
            }
        }
    }

    /**
     * Its pages are the seller's ads and a store info page built from the description given at
     * construction.
     */
    inner class StoreScreensPagerAdapter(
        fragmentActivity: FragmentActivity,
        private val description: String
    ) : FragmentStateAdapter(fragmentActivity) {

        override fun getItemCount(): Int = PAGES_TO_SHOW

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                Page.ACTIVE_ADS -> UserAdsFragment.newInstance(sellerId, hasShopProfileEnabled)
                Page.STORE_PROFILE -> StoreInfoFragment.newInstance(description)
                else -> throw IllegalStateException("Incorrect position")
            }
        }
    }

    companion object {
        /**
         * Both adapters report this count, so it must match the two positions each createFragment
         * handles.
         */
        private const val PAGES_TO_SHOW = 2
        private const val SELLER_ID_EXTRA = "SELLER_ID_EXTRA"
        private const val HAS_SHOP_EXTRA = "HAS_SHOP_EXTRA"

        /**
         * The extras are written under the same keys the delegates at the top of the activity
         * read.
         */
        fun getIntent(context: Context, sellerId: String, hasShopProfileEnabled: Boolean): Intent {
            return Intent(context, PublicProfileActivity::class.java).apply {
                putExtra(SELLER_ID_EXTRA, sellerId)
                putExtra(HAS_SHOP_EXTRA, hasShopProfileEnabled)
            }
        }
    }
}
