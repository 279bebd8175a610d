/*
 * Computes ad-quality feedback for the publish form and exposes it through one StateFlow. Each
 * form event builds an AdQualityRequest from the category, photo, title, description, price and
 * transaction-type fields, scores it with AdQualityUseCase, and maps the domain rules and quality
 * into UI RuleItem and Quality values. The click handler and the change handler both read and
 * overwrite the same MutableStateFlow. The previously shown rule is turned back into a Rule so
 * that focus stays on it across updates. onAdQualityRulesFetch only delegates to the use case.
 */
package com.alberio.publishAd.ui.helpers

import com.alberio.ad.AdType
import com.alberio.core.session.SessionRepository
import com.alberio.domain.pta.entities.NewPublishFormField
import com.alberio.extensions.areRequiredFieldsPopulated
import com.alberio.extensions.isPopulated
import com.alberio.formbuilder.utils.getField
import com.alberio.pta.R
import com.alberio.ui.adQuality.AdQuality
import com.alberio.ui.adQuality.Rule
import com.alberio.ui.adQuality.ui.AdQualityUIState
import com.alberio.ui.adQuality.ui.Options
import com.alberio.ui.adQuality.ui.Quality
import com.alberio.ui.adQuality.ui.RuleItem
import com.alberio.ui.adQuality.usecase.AdQualityRequest
import com.alberio.ui.adQuality.usecase.AdQualityUseCase
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.entities.ImageField
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.Locale

class AdQualityHelperImpl(
    private val adQualityUseCase: AdQualityUseCase,
    sessionRepository: SessionRepository,
) : AdQualityHelper {

    private val _adQualityUIState = MutableStateFlow<AdQualityUIState?>(null)
    override val adQualityUIState = _adQualityUIState.asStateFlow()

    /**
     * Chosen once, when the helper is built, so a later login or logout does not change the button
     * label.
     */
    private val onSendResText = if (sessionRepository.isUserLogged()) R.string.publish_ad_action_button_next else R.string.publish_ad_action_button_continue

    override fun getAdQualityForTracking(form: Form): AdQuality? {
        return adQualityUseCase.getAdQualityForTracking(toAdQualityRequest(form))
    }

    /**
     * A missing id gives a null field, which updateInputHelperUIState treats like a non-quality
     * field.
     */
    override fun onAdQualityFieldClicked(form: Form, id: String) {
        val field = form.getField(id)
        val request = toAdQualityRequest(form)
        val adQuality = adQualityUseCase.getAdQuality(request)
        updateInputHelperUIState(form, adQuality, field)
    }

    override fun onAdQualityListener(form: Form, field: Field) {
        val request = toAdQualityRequest(form)
        val adQuality = adQualityUseCase.getAdQuality(request)

        val areRequiredFieldsPopulated = form.areRequiredFieldsPopulated()
        val arePopulatedAdQualityFields = arePopulatedAdQualityFields(form)

        // With no score, an existing state is kept and only marked as not having its quality
        // fields populated; if there was no state yet, the result stays null. With a score, the
        // state is rebuilt with fresh options every time.
        _adQualityUIState.value = if (adQuality == null) {
            _adQualityUIState.value?.let {
                val options = _adQualityUIState.value?.options?.copy(
                    showSticky = false
                ) ?: getDefaultOptions(areRequiredFieldsPopulated, arePopulatedAdQualityFields)
                it.copy(options = options)
            }
        } else {
            AdQualityUIState(
                toRuleItem(adQuality.rules),
                adQuality.quality.toQuality(),
                getCurrentRule(field, adQuality.rules, _adQualityUIState.value?.currentRule?.toRule())?.toRuleItem(),
                getDefaultOptions(areRequiredFieldsPopulated, arePopulatedAdQualityFields)
            )
        }
    }

    override suspend fun onAdQualityRulesFetch() {
        adQualityUseCase.fetchAdQualityRules()
    }

    /**
     * Example: the quality ids are Images, Title and Price, and Images is excluded, leaving Title
     * and Price. If the form holds only Title, then 1 differs from 2 and the result is false. If
     * it holds both, both must be populated. No ids left gives true.
     */
    private fun arePopulatedAdQualityFields(form: Form): Boolean {
        val qualityFieldIds = adQualityUseCase.adQualityFieldIds
            .filterNot { exclusionsPopulatedAdQualityFields().contains(it) }
        val fields = form.allFields.filter { qualityFieldIds.contains(it.id) }
        // A quality field that is absent from the form counts as not populated.
        if (fields.size != qualityFieldIds.size) {
            return false
        }
        return if (fields.isEmpty()) {
            true
        } else {
            fields.all { it.isPopulated() }
        }
    }

    /**
     * Photos are left out of the populated check, although they still count in isAdQualityField
     * and in the request's photo count.
     */
    private fun exclusionsPopulatedAdQualityFields(): List<String> = listOf(NewPublishFormField.Images.id)

    /**
     * Picks the rule matching the given field; for other fields keeps the previous rule,
     * or falls back to the first unfulfilled rule (or the last one).
     */
    private fun getCurrentRule(
        field: Field,
        rules: List<Rule>,
        previousRule: Rule?,
    ): Rule? {
        // Example: for a Title field, this returns the first Rule.Title in the list, or null if
        // there is none, even when a previous rule exists. The fallback to the first unfulfilled
        // rule applies only to other fields that have no previous rule.
        return when {
            field.id == NewPublishFormField.Images.id -> rules.filterIsInstance<Rule.Photo>().firstOrNull()
            field.id == NewPublishFormField.Title.id -> rules.filterIsInstance<Rule.Title>().firstOrNull()
            field.id == NewPublishFormField.Description.id -> rules.filterIsInstance<Rule.Description>().firstOrNull()
            field.id == NewPublishFormField.Price.id -> rules.filterIsInstance<Rule.Price>().firstOrNull()
            previousRule == null -> rules.firstOrNull { !it.isFulfilled } ?: rules.last()
            else -> previousRule
        }
    }

    /**
     * The second flag is always true, and the button text comes from the login state captured at
     * construction.
     */
    private fun getDefaultOptions(
        areFormRequiredPopulated: Boolean,
        areAdQualityPopulated: Boolean
    ) = Options(
        onSendResText,
        true,
        areFormRequiredPopulated,
        areAdQualityPopulated
    )

    private fun isAdQualityField(field: Field): Boolean =
        adQualityUseCase.adQualityFieldIds.contains(field.id)

    /**
     * Absent fields become an empty string or 0. A non-numeric price such as "12,5" becomes 0, and
     * the photo count is read only when the field is an ImageField.
     */
    private fun toAdQualityRequest(form: Form): AdQualityRequest {
        return AdQualityRequest(
            categoryId = form.getField(NewPublishFormField.Category.id)?.value ?: "",
            photo = (form.getField(NewPublishFormField.Images.id) as? ImageField)?.images?.size ?: 0,
            title = form.getField(NewPublishFormField.Title.id)?.value ?: "",
            description = form.getField(NewPublishFormField.Description.id)?.value ?: "",
            price = form.getField(NewPublishFormField.Price.id)?.value?.toIntOrNull() ?: 0,
            adType = form.getField(NewPublishFormField.TransactionType.id)?.value?.let { value ->
                // Case-insensitive match against the ad type ids, also accepting "OFFER"
                val demand = AdType.DEMAND
                val offer = AdType.OFFER
                // Locale.ROOT keeps the upper-casing independent of the device language. Values
                // that match neither id, nor "OFFER", leave adType null.
                when (val upperCaseValue = value.uppercase(Locale.ROOT)) {
                    demand.id.uppercase(Locale.ROOT) -> demand
                    offer.id.uppercase(Locale.ROOT) -> offer
                    "OFFER" -> offer
                    else -> {
                        null
                    }
                }
            }
        )
    }

    private fun updateInputHelperUIState(
        form: Form,
        adQuality: AdQuality?,
        field: Field?,
    ) {
        // A click on a field with no score, no match, or no quality id keeps the state but clears
        // the highlighted rule. A null state stays null.
        val inputHelperUIState = if (adQuality == null || field == null || !isAdQualityField(field)) {
            _adQualityUIState.value?.let { it.copy(currentRule = null) }
        } else {
            val areRequiredFieldsPopulated = form.areRequiredFieldsPopulated()
            val arePopulatedAdQualityFields = arePopulatedAdQualityFields(form)
            // Unlike onAdQualityListener, this keeps the options already in the state and builds
            // defaults only when none exist.
            AdQualityUIState(
                toRuleItem(adQuality.rules),
                adQuality.quality.toQuality(),
                getCurrentRule(field, adQuality.rules, _adQualityUIState.value?.currentRule?.toRule())?.toRuleItem(),
                _adQualityUIState.value?.options
                    ?: getDefaultOptions(areRequiredFieldsPopulated, arePopulatedAdQualityFields)
            )
        }
        _adQualityUIState.value = inputHelperUIState
    }

    private fun Rule.toRuleItem(): RuleItem {
        return when (this) {
            is Rule.Photo -> RuleItem.Photo(isFulfilled)
            is Rule.Price -> RuleItem.Price(isFulfilled, minPrice, maxPrice)
            is Rule.Title -> RuleItem.Title(isFulfilled, minCharsCounter, maxCharsCounter)
            is Rule.Description -> RuleItem.Description(isFulfilled, minCharsCounter, maxCharsCounter)
            is Rule.ProductState -> RuleItem.ProductState(isFulfilled)
        }
    }

    /**
     * Used only to feed the previous rule back into getCurrentRule. There, the rule is returned
     * unchanged when neither the field nor the previous-rule check selects another, and it is then
     * mapped back to a RuleItem.
     */
    private fun RuleItem.toRule(): Rule {
        return when (this) {
            is RuleItem.Photo -> Rule.Photo(isFulfilled, 0, 0)
            is RuleItem.Price -> Rule.Price(isFulfilled, minPrice, maxPrice)
            is RuleItem.ProductState -> Rule.ProductState(isFulfilled)
            is RuleItem.Title -> Rule.Title(
                isFulfilled, minCharsCounter = minCharsCounter, maxCharsCounter
            )

            is RuleItem.Description -> Rule.Description(
                isFulfilled,
                minCharsCounter = minCharsCounter,
                maxCharsCounter
            )
        }
    }

    /**
     * Maps the domain quality onto the UI enum of the same name, and a null quality passes through
     * as null.
     */
    private fun com.alberio.ui.adQuality.Quality?.toQuality(): Quality? {
        return when (this) {
            com.alberio.ui.adQuality.Quality.Excellent -> Quality.Excellent
            com.alberio.ui.adQuality.Quality.High -> Quality.High
            com.alberio.ui.adQuality.Quality.Low -> Quality.Low
            com.alberio.ui.adQuality.Quality.Medium -> Quality.Medium
            null -> null
        }
    }

    private fun toRuleItem(rules: List<Rule>): List<RuleItem> {
        return rules.map { it.toRuleItem() }
    }
}
