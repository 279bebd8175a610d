/*
 * Turns a parsed deep-link search response into a `Search` made of `SearchValue`s. `map` builds
 * three independent `Single`s: plain fields, vehicle brand and model, and category values. It
 * joins them with the project's rx `plus` and wraps the joined list in a `Search`. Plain fields
 * are read from the response's search elements. Range pairs such as `preciod`/`precioh` are folded
 * into one comma-joined range value first. The remaining elements are then mapped by name. Order
 * values are resolved against an `OrderOption` that is built once per mapper instance.
 */
package com.alberio.deeplink.mapper

import androidx.annotation.VisibleForTesting
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.core.rx.plus
import com.alberio.core.rx.toSingle
import com.alberio.currentSearch.LocalCategoryTreeToSearchValuesMapper
import com.alberio.currentSearch.PickerSearchValue
import com.alberio.currentSearch.RangeSearchValue
import com.alberio.currentSearch.Search
import com.alberio.currentSearch.SearchValue
import com.alberio.currentSearch.TextSearchValue
import com.alberio.deeplink.data.DeepLinkSearchElement
import com.alberio.deeplink.data.DeepLinkSearchResponse
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.experiments.featureFlags.ScapeFromMonolithListingFeatureFlag
import com.alberio.formbuilder.model.VehicleBrand
import com.alberio.formbuilder.models.OrderOption
import com.alberio.formbuilder.vehicles.GetCarModelByNameResult
import com.alberio.formbuilder.vehicles.GetCarModelByNameUseCase
import com.alberio.searchFilters.GetVehicleBrandAndModelByNameUseCase
import com.oblera.formbuilder.entities.DataItem
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxSingle
import com.alberio.category.data.KnownCategories

/**
 * Stateless apart from the order options fixed at construction, so one instance can map any number
 * of responses.
 */
class DeepLinkSearchToSearchMapper(
    private val getVehicleBrandAndModelByNameUseCase: GetVehicleBrandAndModelByNameUseCase,
    private val localCategoryRepository: LocalCategoryRepository,
    private val localCategoryTreeToSearchValuesMapper: LocalCategoryTreeToSearchValuesMapper,
    private val getCarModelByNameUseCase: GetCarModelByNameUseCase,
    stringResourcesRepository: StringResourcesRepository,
    scapeFromMonolithListingFeatureFlag: ScapeFromMonolithListingFeatureFlag,
) {
    /**
     * The feature flag is read once here, so a flag change after construction does not alter the
     * order options this instance uses.
     */
    private val orderOption = OrderOption(stringResourcesRepository, scapeFromMonolithListingFeatureFlag.isEnabled())
    /**
     * Fallback for any `orden` value that is not a key of `orderOption.all`.
     */
    private val defaultOrderValue = orderOption.relevance

    /**
     * Each part can be empty on its own: no province, no `marca` key or no category id just
     * contributes an empty list to the combined result.
     */
    fun map(deepLinkSearch: DeepLinkSearchResponse): Single<Search> {
        val searchValues = getSearchValues(deepLinkSearch)
        val brandAndModel = getBrandAndModel(deepLinkSearch)
        val category = getCategories(deepLinkSearch)

        return (searchValues + brandAndModel + category)
            .map { Search(it) }
    }

    /**
     * `fromCallable` defers building the list until subscription, so the response is read when the
     * `Single` runs, not when `map` is called.
     */
    private fun getSearchValues(deepLinkSearch: DeepLinkSearchResponse): Single<List<SearchValue>> {
        return Single.fromCallable {
            val fields = mutableListOf<SearchValue>()

            deepLinkSearch.addProvince(fields)
            deepLinkSearch.addSearchNearby(fields)
            deepLinkSearch.addIkea(fields)
            addTheRestOfTheFields(deepLinkSearch, fields)

            fields.toList()
        }
    }

    /**
     * Only the first element named `marca` or `modelo` counts. If the brand is missing, any model
     * is ignored and no vehicle values are produced.
     */
    private fun getBrandAndModel(deepLinkSearch: DeepLinkSearchResponse): Single<List<SearchValue>> {
        val oldRequestBrand = deepLinkSearch.getValueForKey("marca") ?: return Single.just(emptyList())
        val oldRequestModel = deepLinkSearch.getValueForKey("modelo")

        // When both flags are true, the car branch wins because it is checked first. Other
        // categories drop the brand entirely.
        return when {
            deepLinkSearch.isCarCategory() -> getCarBrandAndModel(oldRequestBrand, oldRequestModel)

            deepLinkSearch.isMotorbikeCategory() -> getMotorbikeBrandAndModel(oldRequestBrand, oldRequestModel)

            else -> Single.just(emptyList())
        }
    }

    /**
     * If the brand name is unknown to the use case, the result is empty and the model is dropped
     * too. A null or empty model yields just the `carMake` picker.
     */
    private fun getCarBrandAndModel(oldRequestBrand: String, oldRequestModel: String?): Single<List<SearchValue>> {
        val vehicleBrand = getVehicleBrandAndModelByNameUseCase.getCarBrandBy(oldRequestBrand) ?: return Single.just(emptyList())
        return if (oldRequestModel != null && oldRequestModel.isNotEmpty()) {
            getCarModel(vehicleBrand.mapToDomainVehicleBrand(), oldRequestModel)
        } else {
            listOf(
                PickerSearchValue(
                    "carMake",
                    vehicleBrand.value,
                    vehicleBrand.displayName,
                ),
            ).toSingle()
        }
    }

    /**
     * `rxSingle` bridges the suspending `getCarModelByNameUseCase` into the Rx chain. The lookup
     * therefore runs per subscription.
     */
    private fun getCarModel(
        vehicleBrand: VehicleBrand,
        oldRequestModel: String,
    ): Single<List<SearchValue>> =
        rxSingle {
            val model = getCarModelByNameUseCase(vehicleBrand, oldRequestModel)
            when (model) {
                is GetCarModelByNameResult.Found -> {
                    listOf(
                        PickerSearchValue(
                            "carModel",
                            model.model.value,
                            model.model.displayName,
                        ),
                        PickerSearchValue(
                            "carMake",
                            vehicleBrand.value,
                            vehicleBrand.displayName,
                        ),
                    )
                }
                is GetCarModelByNameResult.NotFound -> {
                    // An unknown model is not lost. The text is kept as a free-text `palabras`
                    // keyword next to the make, so the search still narrows on it.
                    listOf(
                        PickerSearchValue(
                            "carMake",
                            vehicleBrand.value,
                            vehicleBrand.displayName,
                        ),
                        TextSearchValue(
                            "palabras",
                            oldRequestModel,
                        ),
                    )
                }
            }
        }

    /**
     * Unlike cars, the motorbike model is never looked up. It is passed as free text, and
     * `listOfNotNull` omits it only when it is null. An empty model string is still added.
     */
    private fun getMotorbikeBrandAndModel(oldRequestBrand: String, oldRequestModel: String?): Single<List<SearchValue>> {
        val vehicleBrand = getVehicleBrandAndModelByNameUseCase.getMotorbikeBrandBy(oldRequestBrand) ?: return Single.just(emptyList())
        return listOfNotNull(
            oldRequestModel?.let {
                TextSearchValue(
                    "motorbikeModel",
                    it,
                )
            },
            PickerSearchValue(
                "motorbikeMake",
                vehicleBrand.value,
                vehicleBrand.displayName,
            ),
        ).toSingle()
    }

    /**
     * No category id means no category values. Otherwise the whole local category tree for that id
     * is mapped into search values.
     */
    private fun getCategories(deepLinkSearch: DeepLinkSearchResponse): Single<List<SearchValue>> {
        val categoryId = deepLinkSearch.categoryId
            ?: return Single.just(emptyList())

        val categoryTree = localCategoryRepository.getCategoryTree(categoryId)

        return localCategoryTreeToSearchValuesMapper.map(categoryTree).toSingle()
    }

    /**
     * The five range helpers read `pendingFields` but do not remove anything. Only elements that
     * survive `removePreProcessedItems` reach the name-based `when` below.
     */
    @VisibleForTesting
    fun addTheRestOfTheFields(deepLinkSearch: DeepLinkSearchResponse, searchValues: MutableList<SearchValue>) {
        val pendingFields = deepLinkSearch.searchElements

        addYearFieldIfPresent(searchValues, pendingFields)
        addCCFieldIfPresent(searchValues, pendingFields)
        addRoomFieldIfPresent(searchValues, pendingFields)
        addBathroomsFieldIfPresent(searchValues, pendingFields)
        addPriceFieldIfPresent(searchValues, pendingFields)

        // Each remaining element adds one value, so duplicate names produce duplicate values.
        pendingFields.removePreProcessedItems().forEach { element ->
            when (element.displayName) {
                "orden" -> {
                    searchValues.add(getSearchOrderFieldForValue(element.value))
                }

                "kms" -> {
                    // `kms` carries only an upper bound. For example, value `50000` becomes the
                    // range `,50000`, with an empty lower end.
                    searchValues.addRangeSearchValue("kms", "", element.value)
                }

                else -> {
                    // Any unrecognised name becomes a text value keyed by the element's own
                    // display name.
                    searchValues.add(TextSearchValue(element.displayName, element.value))
                }
            }
        }
    }

    /**
     * Leading zeros are stripped from the province value, so `08` becomes `8`. A value made only
     * of zeros becomes an empty string.
     */
    private fun DeepLinkSearchResponse.addProvince(fields: MutableList<SearchValue>) {
        province?.let {
            fields.add(
                PickerSearchValue(
                    "province",
                    it.value.trimStart('0'),
                    it.displayName,
                ),
            )
        }
    }

    private fun DeepLinkSearchResponse.addIkea(fields: MutableList<SearchValue>) {
        if (isIkea) {
            fields.add(
                TextSearchValue(
                    "ikea",
                    "true",
                ),
            )
        }
    }

    private fun DeepLinkSearchResponse.addSearchNearby(fields: MutableList<SearchValue>) {
        if (searchNearby) {
            fields.add(
                TextSearchValue(
                    "nearprovinces",
                    "true",
                ),
            )
        }
    }

    /**
     * Appends a range value whose two ends are joined by a comma.
     */
    private fun MutableList<SearchValue>.addRangeSearchValue(key: String, from: String, to: String) {
        add(getRangeSearchValue(key, from, to))
    }

    /**
     * Either end may be empty. For example, from `1000` with an empty to gives `1000,`, an open
     * upper bound.
     */
    private fun getRangeSearchValue(key: String, from: String, to: String): RangeSearchValue {
        return RangeSearchValue(
            key,
            "$from,$to",
        )
    }

    /**
     * Reads `anod`/`anoh` and stores them under the id `year`.
     */
    private fun addYearFieldIfPresent(
        fields: MutableList<SearchValue>,
        searchElements: List<DeepLinkSearchElement>,
    ) {
        addRangeSearchFieldIfPresent(
            fields = fields,
            searchElements = searchElements,
            key = "ano",
            fromSuffix = "d",
            toSuffix = "h",
            searchId = "year",
        )
    }

    /**
     * Reads `ccd`/`cch` and stores them under the id `cc`.
     */
    private fun addCCFieldIfPresent(
        fields: MutableList<SearchValue>,
        searchElements: List<DeepLinkSearchElement>,
    ) {
        addRangeSearchFieldIfPresent(
            fields = fields,
            searchElements = searchElements,
            key = "cc",
            fromSuffix = "d",
            toSuffix = "h",
            searchId = "cc",
        )
    }

    /**
     * Reads `dormd`/`dormh` and stores them under the id `rooms`.
     */
    private fun addRoomFieldIfPresent(
        fields: MutableList<SearchValue>,
        searchElements: List<DeepLinkSearchElement>,
    ) {
        addRangeSearchFieldIfPresent(
            fields = fields,
            searchElements = searchElements,
            key = "dorm",
            fromSuffix = "d",
            toSuffix = "h",
            searchId = "rooms",
        )
    }

    /**
     * Reads `banosd`/`banosh` and stores them under the id `bathrooms`.
     */
    private fun addBathroomsFieldIfPresent(
        fields: MutableList<SearchValue>,
        searchElements: List<DeepLinkSearchElement>,
    ) {
        addRangeSearchFieldIfPresent(
            fields = fields,
            searchElements = searchElements,
            key = "banos",
            fromSuffix = "d",
            toSuffix = "h",
            searchId = "bathrooms",
        )
    }

    /**
     * Reads `preciod`/`precioh` and stores them under the id `price`.
     */
    private fun addPriceFieldIfPresent(
        fields: MutableList<SearchValue>,
        searchElements: List<DeepLinkSearchElement>,
    ) {
        addRangeSearchFieldIfPresent(
            fields = fields,
            searchElements = searchElements,
            key = "precio",
            fromSuffix = "d",
            toSuffix = "h",
            searchId = "price",
        )
    }

    /**
     * Element names are the key plus a suffix. For example, key `precio` with suffixes `d` and `h`
     * looks for `preciod` and `precioh`.
     */
    private fun addRangeSearchFieldIfPresent(
        fields: MutableList<SearchValue>,
        searchElements: List<DeepLinkSearchElement>,
        key: String,
        fromSuffix: String,
        toSuffix: String,
        searchId: String,
        fromName: String = key + fromSuffix,
        toName: String = key + toSuffix,
    ) {
        // One side is enough. If only `precioh=500` is present, the result is `price` with value
        // `,500`.
        if (isRangeSearchFieldPresent(searchElements, key, fromSuffix, toSuffix)) {
            // With duplicate names the first element wins, and a missing side becomes an empty
            // string.
            val fromValue = searchElements.firstOrNull { element -> element.displayName == fromName }?.value.orEmpty()
            val toValue = searchElements.firstOrNull { element -> element.displayName == toName }?.value.orEmpty()
            fields.addRangeSearchValue(
                key = searchId,
                from = fromValue,
                to = toValue,
            )
        }
    }

    /**
     * Presence is tested on `key + fromSuffix` and `key + toSuffix`, not on the
     * `fromName`/`toName` arguments.
     */
    private fun isRangeSearchFieldPresent(
        searchElements: List<DeepLinkSearchElement>,
        key: String,
        fromSuffix: String,
        toSuffix: String,
    ) = searchElements.any { it.displayName == key + fromSuffix } || searchElements.any { it.displayName == key + toSuffix }

    /**
     * A value that is not a key of `orderOption.all` silently falls back to relevance rather than
     * failing.
     */
    private fun getSearchOrderFieldForValue(orderValue: String) =
        (orderOption.all[orderValue] ?: defaultOrderValue).toSearchValue()

    /**
     * Every order value, including the fallback, is stored under the `orden` id with the option's
     * value and display text.
     */
    private fun DataItem.toSearchValue() = PickerSearchValue(
        "orden",
        value,
        text,
    )
}

/*
 * Helpers for turning a deep-link search response into search values: reading an element's value
 * by display name, testing the category id, converting a search-filter vehicle brand into the
 * form-builder brand, and dropping elements by display name.
 */
/**
 * Returns the value of the first element whose display name equals key, and null when no element
 * matches.
 */
internal fun DeepLinkSearchResponse.getValueForKey(key: String): String? {
    return searchElements.find { it.displayName == key }?.value
}

internal fun DeepLinkSearchResponse.isCarCategory() = categoryId == KnownCategories.CARS.id

internal fun DeepLinkSearchResponse.isMotorbikeCategory() = categoryId in setOf("14", "930", "22", "23", "24", "25")

@VisibleForTesting
fun com.alberio.searchFilters.VehicleBrand.mapToDomainVehicleBrand(): VehicleBrand {
    return VehicleBrand(displayName = this.displayName, value = this.value)
}

@VisibleForTesting
fun List<DeepLinkSearchElement>.removePreProcessedItems(): List<DeepLinkSearchElement> {
    return this.filter {
        // marca and modelo must match exactly, while the rest match by prefix, so a name such as
        // precio_desde is also dropped.
        !(it.displayName == "marca" || it.displayName == "modelo" || it.displayName.startsWith("ano") || it.displayName.startsWith("cc") || it.displayName.startsWith("dorm") || it.displayName.startsWith("banos") || it.displayName.startsWith("precio"))
    }
}
