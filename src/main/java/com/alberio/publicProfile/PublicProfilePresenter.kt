/*
 * Loads the seller's profile when the view attaches, shows it, or reports the error and closes the
 * screen if loading fails. The loaded view model is kept so a later share can include the profile
 * name. Screen and ratings tracking use the store flag and the seller id given at construction.
 * Both Rx subscriptions are handed to disposeOnDestroyView, and the trusted-user link is sent to
 * the navigator.
 */
package com.alberio.publicProfile

import com.alberio.core.base.BasePresenter
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.logErrorsInTimber
import com.alberio.core.rx.showAndHideLoading
import com.alberio.core.rx.subscribeByLoggingErrors
import com.alberio.navigation.Navigator
import com.alberio.publicProfile.actions.GetProfileAction
import com.alberio.publicProfile.ui.ProfileViewModel
import com.alberio.share.data.model.ShareType
import com.alberio.share.usecase.ShareContentUseCase
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.publicProfile.PublicProfileScreen
import com.alberio.tracking.events.publicProfile.RatingsViewed
import com.alberio.tracking.events.publicProfile.StoreProfileScreen
import io.reactivex.rxjava3.kotlin.subscribeBy

class PublicProfilePresenter(
    private val sellerId: String,
    private val isStoreProfile: Boolean,
    private val getProfileAction: GetProfileAction,
    private val trackingDispatcher: TrackingDispatcher,
    private val shareUC: ShareContentUseCase,
    private val navigator: Navigator
) : BasePresenter<PublicProfileUi>() {

    /**
     * Stays null until the load in onAttach succeeds, so a share before then sends an empty name.
     */
    private var profileViewModel: ProfileViewModel? = null

    override fun onAttach() {
        super.onAttach()
        // The store flag picks which source GetProfileAction queries, and the loading indicator
        // wraps the whole request.
        disposeOnDestroyView(
            getProfileAction(sellerId, isStoreProfile)
                .applySchedulers()
                .showAndHideLoading(view)
                .logErrorsInTimber()
                .subscribeBy(
                    onSuccess = {
                        profileViewModel = it
                        view.show(it)
                    },
                    onError = {
                        view.showError(it)
                        view.close()
                    }
                )
        )
    }

    fun onReviewsPageShown() {
        trackingDispatcher.trackEvent(RatingsViewed(sellerId))
    }

    override fun onScreenView() {
        // The same flag that chose the data source also picks the screen event, so store and
        // regular profiles are counted separately.
        if (isStoreProfile) {
            trackingDispatcher.trackScreen(StoreProfileScreen)
        } else {
            trackingDispatcher.trackScreen(PublicProfileScreen)
        }
    }

    internal fun onSharePublicProfile() {
        // Errors are only logged, and the view is passed so the share use case can work from it.
        disposeOnDestroyView(
            shareUC(sellerId, profileViewModel?.name.orEmpty(), ShareType.PROFILE, view)
                .applySchedulers()
                .logErrorsInTimber()
                .subscribeByLoggingErrors()
        )
    }

    fun onTrustedUserLinkClicked() {
        navigator.navigateToTrustedUserWebPage(view)
    }
}
