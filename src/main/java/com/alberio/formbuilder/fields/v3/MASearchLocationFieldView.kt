/*
 * Shows a form field row holding a search location and its radius, styled by the field's loading,
 * loaded and disabled state. bindField must run first: it stores the TextField and FieldActions,
 * subscribes to the live search filters, then fills in the text and state. Tapping the row hands
 * the field to fieldActions.onOpenActivity. Tapping reload switches the row to loading and asks
 * fieldActions to reload the field. The filter subscription shows or hides a badge from the
 * current category tree, and is re-created on every bind.
 */
package com.alberio.formbuilder.fields.v3

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alberio.components.ui.R as ComponentsR
import com.alberio.core.android.extensions.setCustomEllipsis
import com.alberio.core.android.extensions.setTintColor
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.disposeOnDestroy
import com.alberio.core.rx.subscribeByIgnoringErrors
import com.alberio.currentSearch.Search
import com.alberio.currentSearch.SearchFiltersLiveRepository
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.domain.common.category.extensions.isMotorCategory
import com.alberio.domain.common.category.extensions.isNonTransactionalMiscCategory
import com.alberio.domain.common.category.extensions.isRealEstateCategory
import com.alberio.formbuilder.R
import com.alberio.searchFilters.handler.SearchLocation
import com.alberio.searchFilters.handler.SearchLocationBuilder
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.TextField
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MASearchLocationFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FieldView, KoinComponent {
    /**
     * Merged in onCreateDrawableState only while the value text has focus.
     */
    private val focusState = intArrayOf(android.R.attr.state_focused)
    /**
     * Kept so a repeated bindField disposes the previous subscription before starting a new one.
     */
    private var disposable: Disposable? = null

    /**
     * Assigned only in bindField; reading either one before binding throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var textField: TextField
    private lateinit var fieldActions: FieldActions

    private val searchFiltersLiveRepository: SearchFiltersLiveRepository by inject()
    private val localCategoryRepository: LocalCategoryRepository by inject()

    /**
     * Inflated with attachToRoot true, so the child lookups below search inside this layout.
     */
    private val view: View =
        LayoutInflater.from(context).inflate(R.layout.mafb_field_picker_v2, this, true)
    private val row: View = view.findViewById(R.id.pickerFieldRow)
    private val value: TextView = view.findViewById(R.id.pickerFieldValue)
    private val badge: View = view.findViewById(R.id.pickerFieldBadge)
    private val icon: ImageView = view.findViewById(R.id.pickerFieldIcon)
    private val loading: View = view.findViewById(R.id.loading)
    private val reload: View = view.findViewById(R.id.reload)
    private val disabled: View = view.findViewById(R.id.disabled)

    private val onClickListenerReload: OnClickListener = provideOnClickListenerReload()
    /**
     * Two searches count as equal when their values with fieldId "cat" match in content and order,
     * so changes to any other filter never reach the badge update.
     */
    private fun compareOnlyCategoryFields(search1: Search, search2: Search) =
        search1.values.filter { it.fieldId == "cat" } == search2.values.filter { it.fieldId == "cat" }

    /**
     * Geo-locations use the builder's plain text, or an empty string when it is null; other
     * locations use the builder's text with a default.
     */
    private fun getFormattedText(searchLocation: SearchLocation): String {
        return if (SearchLocationBuilder.isGeoLocation(searchLocation)) {
            SearchLocationBuilder.getText(searchLocation).orEmpty()
        } else {
            SearchLocationBuilder.getTextWithDefaultValue(searchLocation)
        }
    }

    /**
     * Returns an empty string when the field has no value, so callers can append it without a null
     * check.
     */
    private fun getRadiusValue(textField: TextField): String {
        return textField.value?.let {
            val searchLocation = SearchLocationBuilder.decode(it)
            SearchLocationBuilder.getFormattedDistanceInKm(searchLocation)
        } ?: ""
    }

    /**
     * For text T and radius R the result is "T R", with a trailing space when R is empty; a null
     * value gives the fixed fallback text instead.
     */
    private fun getTextValue(textField: TextField): String {
        return textField.value?.let {
            val searchLocation = SearchLocationBuilder.decode(it)
            val text = getFormattedText(searchLocation)
            val radius = getRadiusValue(textField)

            "$text $radius"
        } ?: "Toda España"
    }

    /**
     * Text and state are set before the click listeners are attached.
     */
    private fun initFieldView() {
        setTextValue()
        setVisibleStatus()
        row.setOnClickListener { fieldActions.onOpenActivity(textField) }
        reload.setOnClickListener(onClickListenerReload)
    }

    /**
     * distinctUntilChanged always lets the first emission through, so the badge is set once right
     * after binding.
     */
    private fun listenFilterChanges() {
        disposable?.dispose()
        disposable = searchFiltersLiveRepository.listen()
            .applySchedulers()
            .distinctUntilChanged { search1, search2 ->
                compareOnlyCategoryFields(
                    search1,
                    search2
                )
            }
            .subscribeByIgnoringErrors {
                // A missing category id is looked up as an empty string.
                val categoryTree = localCategoryRepository
                    .getCategoryTree(it.categoryId.orEmpty())
                updateBadgeVisibility(
                    categoryTree.isMotorCategory() ||
                        categoryTree.isRealEstateCategory() ||
                        categoryTree.isNonTransactionalMiscCategory()
                )
            }.also {
                it.disposeOnDestroy(this.context)
            }
    }

    private fun provideOnClickListenerReload() = View.OnClickListener {
        reloadField()
    }

    /**
     * The loading state is applied before the reload request, so the row is disabled while the
     * reload runs.
     */
    private fun reloadField() {
        setViewLoading()
        fieldActions.reloadField(textField)
    }

    private fun setTextValue() {
        value.text = getTextValue(textField)
        // Asks setCustomEllipsis for one line with a suffix that ends in the radius.
        value.setCustomEllipsis(1, "… ${getRadiusValue(textField)}")
    }

    /**
     * Each of the four state setters assigns the same seven properties, so switching from any
     * state to another leaves no stale visibility behind.
     */
    private fun setViewDisabled() {
        row.isEnabled = false
        value.isEnabled = false
        icon.setTintColor(ComponentsR.color.palette_greyl_3)
        disabled.visibility = View.VISIBLE
        loading.visibility = View.GONE
        reload.visibility = View.GONE
        isEnabled = false
    }

    private fun setViewEnabled() {
        row.isEnabled = true
        value.isEnabled = true
        icon.setTintColor(ComponentsR.color.palette_black)
        disabled.visibility = View.GONE
        loading.visibility = View.GONE
        reload.visibility = View.GONE
        isEnabled = true
    }

    /**
     * Same as the disabled state, except that the loading indicator is also visible.
     */
    private fun setViewLoading() {
        row.isEnabled = false
        value.isEnabled = false
        icon.setTintColor(ComponentsR.color.palette_greyl_3)
        disabled.visibility = View.VISIBLE
        loading.visibility = View.VISIBLE
        reload.visibility = View.GONE
        isEnabled = false
    }

    /**
     * Hides the disabled overlay and shows only the reload control, while the row stays
     * unclickable.
     */
    private fun setViewNotLoaded() {
        row.isEnabled = false
        value.isEnabled = false
        icon.setTintColor(ComponentsR.color.palette_greyl_3)
        disabled.visibility = View.GONE
        loading.visibility = View.GONE
        reload.visibility = View.VISIBLE
        isEnabled = false
    }

    /**
     * Branches are checked in order: loading, then not loaded, then the disabled flag. A field
     * that is not loaded and also disabled therefore shows reload, not the disabled look.
     */
    private fun setVisibleStatus() {
        if (textField.isLoading()) {
            setViewLoading()
        } else if (!textField.isLoading() && !textField.isLoaded()) {
            setViewNotLoaded()
            refreshDrawableState()
            return
        } else if (textField.isDisabled) {
            setViewDisabled()
        } else {
            setViewEnabled()
        }
        refreshDrawableState()
    }

    /**
     * Visibility changes and a redraw happen only when the wanted state differs from the current
     * one, so repeated equal results cost nothing; INVISIBLE counts as not visible here.
     */
    private fun updateBadgeVisibility(isVisible: Boolean) {
        if ((badge.visibility == VISIBLE) != isVisible) {
            badge.visibility = if (isVisible) VISIBLE else GONE
            view.invalidate()
        }
    }

    override fun bindField(field: Field, actions: FieldActions) {
        // A field that is not a TextField makes this cast throw ClassCastException.
        textField = field as TextField
        fieldActions = actions
        listenFilterChanges()
        initFieldView()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved for the focused state merged below.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)

        if (value.hasFocus()) {
            mergeDrawableStates(drawableState, focusState)
        }

        return drawableState
    }
}
