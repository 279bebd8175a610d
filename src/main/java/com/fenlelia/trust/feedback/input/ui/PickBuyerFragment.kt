package com.fenlelia.trust.feedback.input.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.fenlelia.trust.feedback.input.R
import com.fenlelia.trust.feedback.input.config.PickBuyerFinishCallback
import com.fenlelia.trust.feedback.input.config.TrustFeedbackInputObjectLocator
import com.fenlelia.trust.feedback.input.domain.models.UserLeadModel
import com.fenlelia.trust.feedback.input.model.PickBuyerParams
import kotlinx.coroutines.launch
import com.fenlelia.trust.feedback.input.domain.models.PickBuyerParams as DomainPickBuyerParams

/**
 * The pick buyer screen for one item: it loads the seller's leads through the feedback input SDK,
 * lets the seller pick the buyer, creates the trade with them and hands its token to the finish
 * callback. An empty leads list and the "not listed" button end the screen through the callback too.
 */
class PickBuyerFragment : Fragment() {

    private var finishCallback: PickBuyerFinishCallback? = null

    private val params: DomainPickBuyerParams
        get() = requireArguments().getParcelable<DomainPickBuyerParams>(ARG_PARAMS)!!
    private val inputConfig get() = TrustFeedbackInputObjectLocator.instance().inputConfig

    fun setFinishCallback(finishCallback: PickBuyerFinishCallback) {
        this.finishCallback = finishCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadLeads()
    }

    private fun loadLeads() {
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching { inputConfig.leadsUseCase()(params) }
                .onSuccess { leads ->
                    if (leads.isEmpty()) finishCallback?.onEmptyListCancelled() else showLeads(leads)
                }
                .onFailure { showError() }
        }
    }

    private fun showLeads(leads: List<UserLeadModel>) = show { page ->
        page.addText(getString(R.string.trust_pick_a_buyer_title))
        page.addText(params.itemTitle)
        val group = RadioGroup(page.context)
        leads.forEachIndexed { index, lead ->
            group.addView(RadioButton(page.context).apply {
                id = index + 1
                text = lead.userName
                isChecked = lead.checked
            })
        }
        page.addView(group)
        page.addButton(R.string.trust_pick_a_buyer_submit_button) {
            leads.getOrNull(group.checkedRadioButtonId - 1)?.let { pick(it) }
        }
        page.addButton(R.string.trust_pick_a_buyer_not_listed_button) {
            finishCallback?.onUserIsNotInListCancelled()
        }
    }

    private fun pick(lead: UserLeadModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching { inputConfig.pickABuyerUseCase()(params, lead.userId) }
                .onSuccess { token -> finishCallback?.onUserPicked(token.ifEmpty { null }) }
                .onFailure { showError() }
        }
    }

    private fun showError() = show { page ->
        page.addText(getString(R.string.trust_pick_a_buyer_error))
        page.addButton(R.string.trust_rating_retry_button) { loadLeads() }
    }

    companion object {
        private const val ARG_PARAMS = "arg_pick_buyer_params"

        fun newInstance(params: PickBuyerParams): PickBuyerFragment = PickBuyerFragment().apply {
            arguments = Bundle().apply {
                putParcelable(
                    ARG_PARAMS,
                    DomainPickBuyerParams(
                        params.sellerId, params.itemId, params.itemTitle, params.itemPictureUrl, params.segmentId
                    )
                )
            }
        }
    }
}
