/*
 * Keeps a car price recommendation in step with a publish-ad form by writing form values into data
 * items of the price field and sending reload or set-value actions to observers. Field changes
 * enter through onPriceRecommenderListener. It first shows or hides the recommender when the
 * transaction type changes. Then, for fields that feed the recommendation, it builds a request and
 * fetches a price in the presenter coroutine scope. The result is stored as a RecommendedPrice
 * data item, which is reset to "0" when no request can be built or no price comes back. All
 * recommender state lives in the Form's price field, and the helper holds only the shared flow
 * that carries the resulting actions.
 */
package com.alberio.publishAd.ui.helpers

import androidx.annotation.VisibleForTesting
import com.alberio.core.android.extensions.addOrUpdate
import com.alberio.coroutines.DispatchersProvider
import com.alberio.domain.pta.entities.NewPublishFormField
import com.alberio.domain.pta.extensions.getValue
import com.alberio.formbuilder.utils.ComposedLocationIdBuilder
import com.alberio.formbuilder.vehicles.BuildCarRecommendedRequestUseCase
import com.alberio.formbuilder.vehicles.GetCarRecommendedPriceResult
import com.alberio.formbuilder.vehicles.GetCarRecommendedPriceUseCase
import com.alberio.formbuilder.vehicles.IsCarRecommenderAvailableUseCase
import com.alberio.publish.usecase.PriceRecommenderUseCase
import com.alberio.publishAd.ui.Action
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.Form
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class PriceRecommenderHelperImpl(
    private val priceRecommenderUseCase: PriceRecommenderUseCase?,
    private val isCarRecommenderAvailableUseCase: IsCarRecommenderAvailableUseCase,
    private val buildCarRecommendedRequestUseCase: BuildCarRecommendedRequestUseCase,
    private val getCarRecommendedPriceUseCase: GetCarRecommendedPriceUseCase
) : PriceRecommenderHelper {

    /**
     * With no replay and no buffer, actions emitted while nobody collects are dropped, and each
     * emit suspends until every current collector takes it.
     */
    private val _priceRecommenderFieldActions = MutableSharedFlow<Action.FieldAction>()
    override val priceRecommenderFieldActions: SharedFlow<Action.FieldAction> =
        _priceRecommenderFieldActions.asSharedFlow()

    /**
     * The use case is nullable, so clearing does nothing when none was supplied.
     */
    override fun clearPriceRecommender() {
        priceRecommenderUseCase?.onCleared()
    }

    /**
     * Only a transaction-type change affects visibility, and only fields in
     * buildFieldIdsUsedOnRecommendedPrice trigger a reload.
     */
    override fun onPriceRecommenderListener(form: Form, field: Field, value: String, oldValue: String?) {
        updateRecommenderVisibilityIfNeeded(form, field, value)
        updateRecommenderFieldView(form, field, oldValue)
    }

    /**
     * Reloads without the changed-value check that listener-driven reloads apply.
     */
    override fun reCalculateRecommendedPrice(form: Form) {
        if (form.hasRecommendedPrice()) {
            form.loadRecommendedPrice()
        }
    }

    private fun clearRecommendedPrice(form: Form) {
        // Without a price field there is nothing to clear.
        val priceField = form.fieldsMap[NewPublishFormField.Price.id] ?: return

        // Writes and emits only when a recommended-price item exists and is not already "0", so
        // repeated clears send no extra actions.
        if (priceField.dataItems.any { it.text == RECOMMENDED_PRICE_KEY } &&
            (
                priceField.dataItems.first { it.text == RECOMMENDED_PRICE_KEY }.value !=
                    "0"
                )
        ) {
            val dataItem = DataItem("0", RECOMMENDED_PRICE_KEY)
            priceField.dataItems?.addOrUpdate(
                { it.text == RECOMMENDED_PRICE_KEY }, dataItem
            )
            emit(Action.FieldAction.SetFieldValueNext(priceField))
        }
    }

    /**
     * Each action is emitted in its own coroutine in the presenter scope, so callers never suspend
     * on collectors.
     */
    private fun emit(fieldAction: Action.FieldAction) {
        DispatchersProvider.presenterScope().launch {
            _priceRecommenderFieldActions.emit(fieldAction)
        }
    }

    /**
     * A form with no category value counts as having no recommender, and the availability use case
     * is not called.
     */
    private fun Form.hasRecommendedPrice() =
        getValue(NewPublishFormField.Category)?.let { isCarRecommenderAvailableUseCase(it) } ?: false

    private fun Form.loadRecommendedPrice() {
        val brand = getValue(NewPublishFormField.Brand)
        val model = getValue(NewPublishFormField.Model)
        val bodyTypeAndDoors = getValue(NewPublishFormField.BodyTypeAndDoors)
        // A value such as "sedan-4" gives bodyType "sedan" and doors "4". A value with no dash
        // gives the same string for both.
        val bodyType = bodyTypeAndDoors?.split("-")?.first()
        val doors = bodyTypeAndDoors?.split("-")?.last()
        val transmissionType = getValue(NewPublishFormField.TransmissionType)
        val fuel = getValue(NewPublishFormField.Fuel)
        val km = getValue(NewPublishFormField.Km)
        val year = getValue(NewPublishFormField.Year)
        val version = getValue(NewPublishFormField.VersionId)

        // The location may be a composed id containing a comma or a bare id; a bare id gets ",0"
        // appended, so "12" is decoded as "12,0". When location is absent or yields no province,
        // the ProvinceId field is used instead.
        val provinceId = getValue(NewPublishFormField.Location)
            ?.let {
                if (it.contains(",")) {
                    ComposedLocationIdBuilder.decode(it)
                } else {
                    ComposedLocationIdBuilder.decode("$it,0")
                }
            }
            ?.provinceId
            ?: getValue(NewPublishFormField.ProvinceId)

        // Province is not mirrored into the price field; only these nine inputs are.
        val fieldsMap = mapOf(
            BRAND_KEY to brand,
            MODEL_KEY to model,
            BODY_TYPE_KEY to bodyType,
            DOORS_KEY to doors,
            FUEL_KEY to fuel,
            YEAR_KEY to year,
            VERSION_KEY to version,
            KM_KEY to km,
            TRANSMISSION_TYPE_KEY to transmissionType
        )
        // Without a price field, no request is built and nothing is emitted.
        val priceField = this.fieldsMap[NewPublishFormField.Price.id]

        priceField?.let {
            // Missing values are stored as empty strings, so every key has an item after a load.
            fieldsMap.keys.forEach { key ->
                priceField.dataItems.addOrUpdate(
                    { key == it.text },
                    DataItem(text = key, value = fieldsMap[key].orEmpty())
                )
            }

            val request = buildCarRecommendedRequestUseCase(
                brand,
                model,
                bodyTypeAndDoors,
                transmissionType,
                fuel,
                km,
                year,
                version,
                provinceId
            )

            // A null request clears the recommended price instead of calling the price use case.
            request?.let {
                // The form is mutated when the result arrives, which can come after later edits.
                DispatchersProvider.presenterScope().launch {
                    onUpdatedRecommendedFields(request)
                }
            } ?: run {
                clearRecommendedPrice(this)
            }
        }
    }

    private suspend fun Form.onUpdatedRecommendedFields(request: Map<String, String>) {
        val result = getCarRecommendedPriceUseCase(request)

        when (result) {
            is GetCarRecommendedPriceResult.Available -> {
                setRecommendedPrice(result.price)
            }

            is GetCarRecommendedPriceResult.NotAvailable -> {
                // On failure the previous price is reset to "0" and the throwable is logged.
                clearRecommendedPrice(this)
                Timber.e(result.throwable)
            }
        }
    }

    /**
     * Runs when the recommender is hidden: it clears the price, blanks all nine inputs, then asks
     * the field to reload.
     */
    private fun resetPriceRecommender(form: Form) {
        clearRecommendedPrice(form)

        val fieldsMap = mapOf(
            BRAND_KEY to "",
            MODEL_KEY to "",
            BODY_TYPE_KEY to "",
            DOORS_KEY to "",
            FUEL_KEY to "",
            YEAR_KEY to "",
            VERSION_KEY to "",
            KM_KEY to "",
            TRANSMISSION_TYPE_KEY to ""
        )
        val priceField = form.fieldsMap[NewPublishFormField.Price.id]
        priceField?.let {
            fieldsMap.keys.forEach { key ->
                priceField.dataItems.addOrUpdate(
                    { key == it.text },
                    DataItem(text = key, value = fieldsMap[key].orEmpty())
                )
            }

            emit(Action.FieldAction.ReloadFieldAction(priceField))
        }
    }

    private fun Form.setPriceRecommenderVisibility(isRecommenderVisible: Boolean) {
        setRecommenderVisibility(isRecommenderVisible)

        // Hiding the recommender also wipes its inputs; showing it only updates the flag.
        if (!isRecommenderVisible) resetPriceRecommender(this)
    }

    private fun Form.setRecommendedPrice(price: Int) {
        // The price is stored as its decimal string, so 12500 becomes "12500".
        val dataItem = DataItem(
            price.toString(),
            RECOMMENDED_PRICE_KEY
        )
        fieldsMap[NewPublishFormField.Price.id]?.run {
            dataItems?.addOrUpdate(
                { it.text == RECOMMENDED_PRICE_KEY }, dataItem
            )

            emit(Action.FieldAction.SetFieldValueNext(this))
        }
    }

    private fun Form.setRecommenderVisibility(isVisible: Boolean) {
        // Categories without a recommender get no visibility item and no reload action.
        if (!hasRecommendedPrice()) return

        // Stored as "true" or "false".
        val dataItem = DataItem(isVisible.toString(), RECOMMENDER_VISIBILITY_KEY)
        fieldsMap[NewPublishFormField.Price.id]?.run {
            dataItems?.addOrUpdate(
                { it.text == RECOMMENDER_VISIBILITY_KEY },
                dataItem
            )

            emit(Action.FieldAction.ReloadFieldAction(this))
        }
    }

    private fun updateRecommenderFieldView(
        form: Form,
        field: Field,
        oldValue: String?
    ) {
        // A reload needs a supported category, a field that is one of the inputs, and a value that
        // differs from oldValue.
        if (!form.hasRecommendedPrice()) return
        if (!buildFieldIdsUsedOnRecommendedPrice().contains(field.id)) return
        if (field.value == oldValue) return // Avoid multiple call of change listener when value hasn't changed

        form.loadRecommendedPrice()
    }

    private fun updateRecommenderVisibilityIfNeeded(form: Form, field: Field, value: String) {
        when (field.id) {
            // Only an exact "OFFER" shows the recommender; any other value hides and resets it.
            NewPublishFormField.TransactionType.id -> form.setPriceRecommenderVisibility(value == "OFFER")
        }
    }

    /**
     * Includes Location and ProvinceId, which supply the request's province, besides the nine
     * mirrored inputs.
     */
    @VisibleForTesting
    fun buildFieldIdsUsedOnRecommendedPrice(): List<String> = listOf(
        NewPublishFormField.Brand.id,
        NewPublishFormField.Model.id,
        NewPublishFormField.BodyTypeAndDoors.id,
        NewPublishFormField.TransmissionType.id,
        NewPublishFormField.Fuel.id,
        NewPublishFormField.Km.id,
        NewPublishFormField.Year.id,
        NewPublishFormField.VersionId.id,
        NewPublishFormField.Location.id,
        NewPublishFormField.ProvinceId.id
    )

    companion object {
        // Text of the price-field item that holds the recommended price.
        const val RECOMMENDED_PRICE_KEY = "RecommendedPrice"

        const val RECOMMENDER_VISIBILITY_KEY = "RecommenderVisibility"

        // Texts under which recommender inputs are mirrored into price-field data items.
        const val BRAND_KEY = "brand"
        const val MODEL_KEY = "model"
        const val BODY_TYPE_KEY = "bodyType"
        const val DOORS_KEY = "doors"
        const val TRANSMISSION_TYPE_KEY = "transmissionType"
        const val FUEL_KEY = "fuel"
        const val KM_KEY = "km"
        const val YEAR_KEY = "year"
        const val VERSION_KEY = "version"
    }
}
