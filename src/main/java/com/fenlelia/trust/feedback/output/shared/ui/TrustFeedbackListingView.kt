/*
 * Base view for feedback lists: it owns a RecyclerView that fills the parent and leaves the layout
 * manager, item decoration and adapter listener to subclasses. A ViewTheme comes either from the
 * constructor or from XML attributes; init, run by each constructor, applies default spacing first
 * and then that theme. bindViewTheme stores the theme, updates spacing and rebinds the current
 * view model. createAdapter builds an adapter only once config is present.
 */
package com.fenlelia.trust.feedback.output.shared.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.Dimension
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.trust.common.ui.TrustBaseLoaderView
import com.fenlelia.trust.common.util.trustGetDimensionNullable
import com.fenlelia.trust.feedback.R
import com.fenlelia.trust.feedback.output.shared.viewmodel.FeedbackParticipantViewModel

abstract class TrustFeedbackListingView<K, M : Any, VM> : TrustBaseLoaderView<K, M, VM> {

    /**
     * Last theme passed to bindViewTheme; its participantItemTheme is handed to each new adapter.
     */
    var viewTheme: ViewTheme? = null

    val recyclerView = RecyclerView(context)

    // View theme from attributes.
    private var attrsViewTheme: ViewTheme? = null

    // View theme supplied through the constructor.
    private var suppliedViewTheme: ViewTheme? = null

    /**
     * The supplied theme is stored before init so that init can apply it.
     */
    constructor(context: Context, viewTheme: ViewTheme?) : super(context) {
        this.suppliedViewTheme = viewTheme
        init()
    }

    /**
     * Parses the theme from attributes before init applies it; buildFromAttrs gives null when
     * attrs is null.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.attrsViewTheme = ViewTheme.buildFromAttrs(context, attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.attrsViewTheme = ViewTheme.buildFromAttrs(context, attrs)
        init()
    }

    /**
     * A null argument leaves the current value alone, so a theme without spacing keeps the
     * defaults set in init.
     */
    private fun setRecyclerSpacing(listPadding: Int?, itemSpacing: Int?) {
        listPadding?.let {
            recyclerView.setPadding(it, it, it, it)
        }
        itemSpacing?.let {
            // Item decorations are stacked, so we need to remove the old one before adding the new one.
            while (recyclerView.itemDecorationCount > 0) {
                recyclerView.removeItemDecorationAt(0)
            }
            recyclerView.addItemDecoration(getItemDecorator(it))
        }
    }

    /**
     * Sets the view theme.
     */
    fun bindViewTheme(theme: ViewTheme) {
        this.viewTheme = theme
        setRecyclerSpacing(theme.listPadding, theme.itemSpacing)
        // Rebinds the model already held, if any, so the list is bound again after the theme
        // changes.
        viewModel?.let { viewModel ->
            bindViewModel(viewModel)
        }
    }

    /**
     * Removing the adapter empties the list, while the RecyclerView itself stays attached.
     */
    override fun clearView() {
        recyclerView.adapter = null
    }

    abstract val layoutManager: RecyclerView.LayoutManager

    /**
     * Returns null while config is unset; otherwise pairs the items with the current item theme
     * and the subclass listener.
     */
    fun createAdapter(listItems: List<FeedbackParticipantViewModel>): FeedbackListingAdapter? {
        return config?.let {
            FeedbackListingAdapter(
                it,
                viewTheme?.participantItemTheme,
                listItems,
                adapterInteractionListener
            )
        }
    }

    abstract val adapterInteractionListener: FeedbackListingAdapter.InteractionListener

    abstract fun getItemDecorator(spacing: Int): RecyclerView.ItemDecoration

    fun init() {
        // Recycler View.
        recyclerView.apply {
            id = R.id.publicFeedbackListing
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            clipToPadding = true
            overScrollMode = ViewGroup.OVER_SCROLL_NEVER
            layoutManager = this@TrustFeedbackListingView.layoutManager
            itemAnimator = null
        }

        // Defaults are double spacing for padding and regular spacing between items, as pixel
        // offsets; a theme bound below can replace either one.
        setRecyclerSpacing(
            resources.getDimensionPixelOffset(R.dimen.trust_spacing_double),
            resources.getDimensionPixelOffset(R.dimen.trust_spacing_regular)
        )

        addView(recyclerView)

        // Retrieve view theme: either supplied through the constructor, or from XML attributes
        (suppliedViewTheme ?: attrsViewTheme)?.let {
            bindViewTheme(it)
        }
    }

    /**
     * Optional theme for the [TrustFeedbackListingView]:
     * - participantItemTheme: [FeedbackParticipantView.ViewTheme] object
     * - itemSpacing: space between list items
     * - listPadding: padding around the whole list.
     */
    data class ViewTheme(
        val participantItemTheme: FeedbackParticipantView.ViewTheme? = null,
        @Dimension val itemSpacing: Int? = null,
        @Dimension val listPadding: Int? = null,
    ) {
        companion object {
            /**
             * Returns null when attrs is null; otherwise reads padding and spacing from the
             * TrustFeedbackListingView styleable and builds the item theme from the same attrs.
             */
            internal fun buildFromAttrs(context: Context, attrs: AttributeSet?): ViewTheme? {
                var viewTheme: ViewTheme? = null
                if (attrs != null) {
                    val ta: TypedArray = context.theme.obtainStyledAttributes(
                        attrs,
                        R.styleable.TrustFeedbackListingView,
                        0, 0
                    )
                    viewTheme = ViewTheme(
                        participantItemTheme = FeedbackParticipantView.ViewTheme.buildFromAttrs(context, attrs),
                        listPadding = ta.trustGetDimensionNullable(R.styleable.TrustFeedbackListingView_trust_listPadding),
                        itemSpacing = ta.trustGetDimensionNullable(R.styleable.TrustFeedbackListingView_trust_itemSpacing)
                    )
                    // The TypedArray is recycled only after every value has been read from it.
                    ta.recycle()
                }
                return viewTheme
            }
        }
    }
}
