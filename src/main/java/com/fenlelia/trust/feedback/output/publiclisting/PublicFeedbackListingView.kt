package com.fenlelia.trust.feedback.output.publiclisting

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.fenlelia.trust.common.core.config.TrustConfig
import com.fenlelia.trust.common.core.repository.DataLoader
import com.fenlelia.trust.feedback.output.data.api.model.Participant
import io.reactivex.disposables.Disposable

/**
 * The public feedback list of a user: once set up with a loader, it shows one row for each
 * participant who left feedback (name, score out of five and review text). A failed load leaves
 * the list empty.
 */
class PublicFeedbackListingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var config: TrustConfig? = null
    private var loading: Disposable? = null

    init {
        orientation = VERTICAL
    }

    fun setup(config: TrustConfig, dataLoader: DataLoader<String, List<Participant>>) {
        this.config = config
        loading?.dispose()
        loading = dataLoader.rxLoad().subscribe(::showParticipants) { removeAllViews() }
    }

    private fun showParticipants(participants: List<Participant>) {
        removeAllViews()
        participants.forEach { participant ->
            val feedback = participant.feedback
            val score = feedback?.normalizedScore?.let { " · %.1f/5".format(it * 5) }.orEmpty()
            addView(TextView(context).apply {
                text = listOfNotNull((participant.name ?: "") + score, feedback?.textReview).joinToString("\n")
                setPadding(0, PADDING, 0, PADDING)
            })
        }
    }

    override fun onDetachedFromWindow() {
        loading?.dispose()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val PADDING = 24
    }
}
