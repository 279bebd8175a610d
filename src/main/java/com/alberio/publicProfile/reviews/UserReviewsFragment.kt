/*
 * Shows the public feedback listing for one user and swaps in an empty-case view when there is
 * nothing to show. The user id is stored as a fragment argument by newInstance. onViewCreated
 * builds a data loader keyed on that id, hands the loader to the listing view and loads the
 * feedback once. An empty result and an error both lead to the same empty view.
 */
package com.alberio.publicProfile.reviews

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.fenlelia.android.extensions.fragment.bindView
import com.fenlelia.trust.common.core.config.TrustConfig
import com.fenlelia.trust.feedback.output.publiclisting.FeedbackPublicListingDataLoader
import com.fenlelia.trust.feedback.output.publiclisting.PublicFeedbackListingView
import com.alberio.components.ui.extensions.argument
import com.alberio.components.ui.views.GenericEmptyCaseView
import com.alberio.core.android.extensions.toV3
import com.alberio.core.rx.disposeOnDestroyFragmentView
import com.alberio.features.trust.common.feedback.MATrustFeedbackConfigBuilder
import com.alberio.publicProfile.R
import io.reactivex.rxjava3.kotlin.subscribeBy
import org.koin.android.ext.android.inject

class UserReviewsFragment : Fragment(R.layout.fragment_user_reviews) {

    private val maTrustFeedbackConfigBuilder: MATrustFeedbackConfigBuilder by inject()
    private val trustConfig: TrustConfig by inject()
    private val publicFeedbackView: PublicFeedbackListingView by bindView(R.id.publicFeedbackListingView)
    private val iVNoAdds: GenericEmptyCaseView by bindView(R.id.noAdds)

    /**
     * Set through newInstance before the fragment is used, and read in onViewCreated to build the
     * user identifier.
     */
    private var userId: String by argument()

    companion object {

        fun newInstance(userId: String) = UserReviewsFragment().apply {
            this.userId = userId
        }
    }

    /**
     * Shows exactly one of the two views: true shows the empty-case view and hides the listing,
     * and false does the reverse.
     */
    private fun shouldShowErrorView(shouldShow: Boolean) {
        if (shouldShow) {
            iVNoAdds.visibility = View.VISIBLE
            publicFeedbackView.visibility = View.GONE
        } else {
            iVNoAdds.visibility = View.GONE
            publicFeedbackView.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dataLoader = FeedbackPublicListingDataLoader(
            maTrustFeedbackConfigBuilder.build(),
            "sdrn:alberio.com:user:$userId"
        )
        publicFeedbackView.setup(
            config = trustConfig,
            dataLoader = dataLoader
        )

        // The result only decides which view is visible, and the subscription is tied to the
        // fragment view's lifetime through disposeOnDestroyFragmentView.
        dataLoader.rxLoad()
            .toV3()
            .subscribeBy(
                onError = ::onFeedbackLoadError,
                onSuccess = ::onFeedbackLoaded
            )
            .disposeOnDestroyFragmentView(this)
    }

    private fun onFeedbackLoaded(feedbackListing: List<Any>) {
        shouldShowErrorView(feedbackListing.isEmpty())
    }

    /**
     * Any load failure is treated like an empty listing, and the error itself is not inspected.
     */
    private fun onFeedbackLoadError(@Suppress("UNUSED_PARAMETER") throwable: Throwable) {
        shouldShowErrorView(true)
    }
}
