package com.fenlelia.trust.feedback.output.shared.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.trust.common.core.config.TrustConfig
import com.fenlelia.trust.feedback.output.shared.viewmodel.FeedbackParticipantViewModel

/** The items of a feedback listing, each a [FeedbackParticipantView] whose taps go to the [interactionListener]. */
class FeedbackListingAdapter(
    private val trustConfig: TrustConfig,
    private val itemTheme: FeedbackParticipantView.ViewTheme?,
    private val items: List<FeedbackParticipantViewModel>,
    private val interactionListener: InteractionListener,
) : RecyclerView.Adapter<FeedbackListingAdapter.ViewHolder>() {

    /** What the user taps in an item: the ids are the trade's or feedback's, the sdrns their owners'. */
    interface InteractionListener {
        fun onReplyClicked(tradeId: Int, replyingToName: String)
        fun onReportFeedbackClicked(feedbackId: Int, ownerSdrn: String?)
        fun onReportFeedbackReplyClicked(replyId: Int, ownerSdrn: String?)
        fun onFeedbackClicked(ownerSdrn: String)
        fun onFeedbackReplyClicked(ownerSdrn: String)
        fun onBadgeClicked(tip: String?)
    }

    class ViewHolder(val view: FeedbackParticipantView) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        FeedbackParticipantView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setup(trustConfig)
            itemTheme?.let(::bindViewTheme)
            onReplyClicked = interactionListener::onReplyClicked
            onReportFeedbackClicked = interactionListener::onReportFeedbackClicked
            onReportFeedbackReplyClicked = interactionListener::onReportFeedbackReplyClicked
            onFeedbackClicked = interactionListener::onFeedbackClicked
            onFeedbackReplyClicked = interactionListener::onFeedbackReplyClicked
            onBadgeClicked = interactionListener::onBadgeClicked
        }
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.viewModel = items[position]
    }
}
