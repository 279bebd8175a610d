/*
 * Shows a bottom sheet of predefined phrases plus a final "write own message" row, and hands the
 * user's choice back through a single-value Rx result. The caller builds the sheet with
 * newInstance and must call getResult before the fragment is created, or onCreate dismisses it.
 * Once the view exists, the injected presenter is asked for phrases using the category ids from
 * the arguments. Row clicks go to the presenter, setPhraseResult emits the chosen value, and
 * cancelling emits Cancel.
 */
package com.alberio.contact.ui

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.fenlelia.android.extensions.fragment.bindView
import com.alberio.ads.R
import com.alberio.components.ui.views.OptionListRowView
import com.alberio.contact.PredefinedPhrasesPresenter
import com.alberio.core.android.extensions.arrayListExtra
import com.alberio.core.android.extensions.serializableExtra
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.base.dialog.PresenterDrivenBottomSheetDialogFragment
import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.navigation.contact.PredefinedPhraseResult
import com.alberio.tracking.TrackingDispatcher
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.SingleSubject
import org.koin.android.ext.android.inject

class PredefinedMessageDialogFragment :
    PresenterDrivenBottomSheetDialogFragment<PredefinedMessageSelectorUi>(),
    PredefinedMessageSelectorUi {

    companion object {
        const val TAG = "PredefinedMessageDialogFragment"
        private const val ARG_AD_ID = "arg_ad_id"
        private const val ARG_SCREEN_CONTEXT = "arg_screen_context"
        private const val CATEGORY_IDS = "categoryIds"
        @JvmStatic
        fun newInstance(
            adId: String,
            screenContext: ContactScreenContext,
            categoryIds: List<String>?
        ): PredefinedMessageDialogFragment =
            PredefinedMessageDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_AD_ID, adId)
                    putSerializable(ARG_SCREEN_CONTEXT, screenContext)
                    // A null list leaves the key out of the bundle entirely, and onViewCreated
                    // then treats a null categoryIds as an empty list.
                    categoryIds?.let { putStringArrayList(CATEGORY_IDS, ArrayList(it)) }
                }
            }
    }

    /**
     * The fragment is its own UI, so the presenter's callbacks land on show, setPhraseResult and
     * dismissWithResult below.
     */
    override val ui: PredefinedMessageSelectorUi = this

    override val presenter: PredefinedPhrasesPresenter by inject()

    /**
     * This is a plain field and is not stored in the arguments, so a recreated instance starts
     * with null here and onCreate dismisses it.
     */
    private var result: SingleSubject<PredefinedPhraseResult>? = null
    private val trackingDispatcher by inject<TrackingDispatcher>()
    private val phrasesContainer by bindView<LinearLayout>(R.id.phrasesContainer)

    private val adId: String by stringExtra(
        id = ARG_AD_ID
    )

    private val screenContext: ContactScreenContext by serializableExtra(
        id = ARG_SCREEN_CONTEXT,
        clazz = ContactScreenContext::class.java
    )

    private val categoryIds: List<String>? by arrayListExtra(CATEGORY_IDS)

    /**
     * Each call replaces the subject, so only the Single from the most recent call ever receives a
     * phrase or Cancel; earlier Singles never complete.
     */
    fun getResult(): Single<PredefinedPhraseResult> {
        val result = SingleSubject.create<PredefinedPhraseResult>()
        this.result = result
        return result
    }

    override fun onCancel(dialog: DialogInterface) {
        // SingleSubject keeps only the first onSuccess, so a Cancel arriving after a phrase was
        // already set is ignored.
        result?.onSuccess(PredefinedPhraseResult.Cancel)
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nobody requested a result through getResult(), so there is nothing to report back to
        if (result == null) {
            this.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_predefined_message_selector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null list of category ids is passed on as an empty list.
        presenter.retrievePhrases(categoryIds.orEmpty(), emptyMap())
    }

    private fun addPhrases(phrases: List<String>) {

        phrases.forEach {
             OptionListRowView(phrasesContainer.context)
                .apply {
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setText(it)
                    setClickListener { presenter.onOptionClicked(it) }
                }
                .let(phrasesContainer::addView)
        }
    }

    private fun addOwnMessageOptionView() {
         OptionListRowView(phrasesContainer.context)
            .apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setText(getString(R.string.predefined_message_write_own_message))
                setDrawableLeft(R.drawable.ic_manually)
                // A single state set with an empty state spec matches every state, so the icon
                // stays black whether the row is pressed, focused or disabled.
                setDrawableTint(ColorStateList(arrayOf(intArrayOf()), intArrayOf(resources.getColor(R.color.black))))
                setClickListener { presenter.onOtherOptionClicked() }
            }
            .let(phrasesContainer::addView)
    }

    override fun show(phrases: List<String>) {
        // Phrase rows are appended first, so the own-message row always comes last. Nothing clears
        // the container, so a second call appends another full set of rows.
        addPhrases(phrases)
        addOwnMessageOptionView()
    }

    override fun setPhraseResult(phraseResult: PredefinedPhraseResult) {
        result?.onSuccess(phraseResult)
    }

    override fun dismissWithResult(phraseResult: PredefinedPhraseResult) {
        // This only closes the sheet; the value reaches the caller through setPhraseResult.
        dismiss()
    }
}
