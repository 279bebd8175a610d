/*
 * Translates a deep-link FiltersResponse for motor listings into the list of search values the
 * current search uses. getFilters asks each private builder for one value in a fixed slot order,
 * drops the slots whose source field was absent, and returns the result as a Single. Each builder
 * reads only its own field, except brand and model, which also check the category id to choose
 * between motorbike and car fields. Range builders hand their bounds, turned into strings, to
 * getRangeSearchValue.
 */
package com.alberio.deeplink.mapper

import com.alberio.category.data.KnownCategories
import com.alberio.core.rx.toSingle
import com.alberio.currentSearch.PickerSearchValue
import com.alberio.currentSearch.SearchValue
import com.alberio.currentSearch.TextSearchValue
import com.alberio.deeplink.service.response.FiltersResponse
import com.alberio.deeplink.service.response.filter.FuelType
import com.alberio.deeplink.service.response.filter.MotorBrandResponse
import com.alberio.deeplink.service.response.filter.MotorModelResponse
import com.alberio.deeplink.service.response.filter.RangeFilter
import com.alberio.deeplink.service.response.filter.SellerType
import com.alberio.deeplink.service.response.filter.TransmissionType
import io.reactivex.rxjava3.core.Single

class MotorFiltersToSearchMapper : VerticalFiltersToSearchMapper {

    /**
     * Output order follows the slot indices, so year always comes before color, and so on. A null
     * from any builder is removed by filterNotNull, so a response with no motor fields yields an
     * empty list rather than an error.
     */
    override fun getFilters(filters: FiltersResponse): Single<List<SearchValue>> {
        // The size 18 must match the number of when branches. Changing one without the other
        // either leaves a filter out or reaches the else branch and throws.
        return List(18) {
            when (it) {
                0 -> getYearFilter(filters.year)
                1 -> getColorFilter(filters.color)
                2 -> getTransmissionTypeFilter(filters.transmissionType)
                3 -> getKilometersFilter(filters.km)
                4 -> getFuelTypeFilter(filters.fuelType)
                5 -> getDoorsFilter(filters.doors)
                6 -> getEngineHpFilter(filters.engineHp)
                7 -> getSellerTypeFilter(filters.sellerType)
                8 -> getEnvironmentalLabelsFilter(filters.environmentalLabels)
                9 -> getSeatsFilter(filters.seats)
                10 -> getLoadCapacityFilter(filters.loadCapacity)
                11 -> getMaxWeightFilter(filters.maxWeight)
                12 -> getWarrantyFilter(filters.warranty)
                13 -> getCertifiedFilter(filters.certified)
                // Passing the category id lets brand and model return null for any category other
                // than motorbikes or cars, and filterNotNull then drops them.
                14 -> getBrandFilter(filters, filters.category?.id)
                15 -> getModelFilter(filters, filters.category?.id)
                16 -> getShipLengthFilter(filters.shipLength)
                17 -> getCcFilter(filters.cc)
                else -> throw NoSuchElementException()
            }
        }.filterNotNull().toSingle()
    }

    private fun getSeatsFilter(seats: List<String>?): SearchValue? {
        // The joined seat values are uppercased, while fuel types below are lowercased, so each
        // key gets the casing its value is sent with.
        return seats?.let { TextSearchValue("seats", it.joinMultipleValues().uppercase()) }
    }

    private fun getLoadCapacityFilter(filter: RangeFilter?): SearchValue? {
        // Only a null RangeFilter short-circuits here. A present filter whose bounds are both null
        // still reaches getRangeSearchValue, which decides what that means.
        return filter?.let { getRangeSearchValue("loadCapacity", it.from?.toString(), it.to?.toString()) }
    }

    private fun getMaxWeightFilter(filter: RangeFilter?): SearchValue? {
        return filter?.let { getRangeSearchValue("maxWeight", it.from?.toString(), it.to?.toString()) }
    }

    private fun getWarrantyFilter(warranty: Boolean?): SearchValue? {
        // A present false still produces a value: warranty=false gives
        // TextSearchValue("hasWarranty", "false"), so only null means no filter.
        return warranty?.let { TextSearchValue("hasWarranty", it.toString()) }
    }

    private fun getCertifiedFilter(certified: Boolean?): SearchValue? {
        return certified?.let { TextSearchValue("isCertified", it.toString()) }
    }

    private fun getColorFilter(color: String?): SearchValue? {
        return color?.let { TextSearchValue("color", it) }
    }

    private fun getYearFilter(filter: RangeFilter?): SearchValue? {
        return filter?.let { getRangeSearchValue("year", it.from?.toString(), it.to?.toString()) }
    }

    private fun getKilometersFilter(filter: RangeFilter?): SearchValue? {
        return filter?.let { getRangeSearchValue("kms", it.from?.toString(), it.to?.toString()) }
    }

    private fun getTransmissionTypeFilter(transmissionType: TransmissionType?): SearchValue? {
        return transmissionType?.let { TextSearchValue("cajacambio", it.value) }
    }

    private fun getFuelTypeFilter(fuelType: FuelType?): SearchValue? {
        return fuelType?.let { TextSearchValue("fuels", it.value.lowercase()) }
    }

    private fun getSellerTypeFilter(sellerType: SellerType?): SearchValue? {
        return sellerType?.let { TextSearchValue("vendedor", it.value) }
    }

    private fun getDoorsFilter(doors: Int?): SearchValue? {
        // doors=3 becomes TextSearchValue("numpuertas", "3").
        return doors?.let { TextSearchValue("numpuertas", it.toString()) }
    }

    private fun getEngineHpFilter(filter: RangeFilter?): SearchValue? {
        return filter?.let { getRangeSearchValue("potencia", it.from?.toString(), it.to?.toString()) }
    }

    private fun getShipLengthFilter(filter: RangeFilter?): SearchValue? {
        return filter?.let { getRangeSearchValue("eslorah", it.from?.toString(), it.to?.toString()) }
    }

    private fun getCcFilter(filter: RangeFilter?): SearchValue? {
        return filter?.let { getRangeSearchValue("cc", it.from?.toString(), it.to?.toString()) }
    }

    private fun getEnvironmentalLabelsFilter(environmentalLabels: List<String>?): SearchValue? {
        return environmentalLabels?.let { TextSearchValue("environmentalLabel", it.joinMultipleValues()) }
    }

    private fun getBrandFilter(filters: FiltersResponse, categoryId: String?) =
        when (categoryId) {
            // Make becomes a picker value carrying both the brand id and its display name, whereas
            // models below become plain text built from names only.
            KnownCategories.MOTORBIKES.id -> getMotorbikeMakeFilter(filters.motorbikeMake)
            KnownCategories.CARS.id -> getCarMakeFilter(filters.carMake)
            else -> null
        }

    private fun getModelFilter(filters: FiltersResponse, categoryId: String?) =
        when (categoryId) {
            KnownCategories.MOTORBIKES.id -> getMotorbikeModelFilter(filters.motorbikeModels)
            KnownCategories.CARS.id -> getCarModelFilter(filters.carModels)
            else -> null
        }

    private fun getMotorbikeMakeFilter(brand: MotorBrandResponse?): SearchValue? {
        return brand?.let { PickerSearchValue("motorbikeMake", it.id, it.name) }
    }

    private fun getMotorbikeModelFilter(models: List<MotorModelResponse>?): SearchValue? {
        // Each model contributes only its name, and ids are discarded before joining. A null list
        // gives no filter.
        return models?.map { it.name }?.joinMultipleValues()?.let {
            TextSearchValue("motorbikeModel", it)
        }
    }

    private fun getCarMakeFilter(brand: MotorBrandResponse?): SearchValue? {
        return brand?.let { PickerSearchValue("carMake", it.id, it.name) }
    }

    private fun getCarModelFilter(models: List<MotorModelResponse>?): SearchValue? {
        return models?.map { it.name }?.joinMultipleValues()?.let {
            TextSearchValue("carModel", it)
        }
    }
}
