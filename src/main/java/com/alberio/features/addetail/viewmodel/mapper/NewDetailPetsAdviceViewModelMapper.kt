/*
 * Decides whether the pets advice state applies: it returns the NewDetailPetsAdviceState object
 * when containsAny finds the ad's category ids in a fixed list, and null otherwise.
 */
package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dto.AdDetail
import com.alberio.core.android.extensions.containsAny
import com.alberio.features.addetail.viewmodel.NewDetailPetsAdviceState

internal class NewDetailPetsAdviceViewModelMapper {

    /**
     * Ids are held as strings, so adding a category here means adding its id in that exact form;
     * one matching id is enough.
     */
    private val categoriesInWhichItAppears = listOf(
        "1960", "1950", "2000", "902", "629", "775", "2030", "2020", "774", "1980",
        "904", "1990", "614", "1940", "905", "906", "907", "615", "901", "2044",
        "771", "908", "1920", "909", "927", "616", "617", "618", "910", "911",
        "619", "620", "621", "913", "622", "623", "912", "624", "625", "626",
        "2040", "2010", "627", "915", "916", "917", "602", "919", "920", "922",
        "628", "630", "631", "923", "632", "772", "1970", "773", "924", "925",
        "926", "770", "633", "634", "636", "1090", "635", "2084", "2085", "2087",
        "641", "1140", "1150", "2318",
    )

    fun map(adDetail: AdDetail): NewDetailPetsAdviceState? {
        val adCategories = adDetail.categoryIds()

        return if (categoriesInWhichItAppears.containsAny(adCategories)) {
            NewDetailPetsAdviceState
        } else {
            null
        }
    }
}
