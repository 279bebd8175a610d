/*
 * Chooses a subtitle generator for a search by its vertical and returns the text synchronously,
 * possibly null.
 */
package com.alberio.savedsearch

import com.alberio.currentSearch.Search
import com.alberio.savedsearch.nameGenerators.CarSaveSearchSubtitleGenerator
import com.alberio.savedsearch.nameGenerators.DefaultSaveSearchSubtitleGenerator
import com.alberio.savedsearch.nameGenerators.RealEstateSaveSearchSubtitleGenerator

class GenerateSaveSearchSubtitleUseCase(
    private val carSaveSearchSubtitleGenerator: CarSaveSearchSubtitleGenerator,
    private val realEstateSaveSearchSubtitleGenerator: RealEstateSaveSearchSubtitleGenerator,
    private val defaultSaveSearchSubtitleGenerator: DefaultSaveSearchSubtitleGenerator,
    private val identifyVerticalsUseCase: IdentifyVerticalsUseCase
) {

    fun execute(search: Search): String? {
        return when {
            // A null category id is tested as an empty string. Cars are checked before real
            // estate, so a category matching both gets the car subtitle, and every other category
            // uses the default generator.
            identifyVerticalsUseCase.isCarCategory(search.categoryId ?: "") ->
                carSaveSearchSubtitleGenerator.generate(search)

            identifyVerticalsUseCase.isRealEstateCategory(search.categoryId ?: "") ->
                realEstateSaveSearchSubtitleGenerator.generate(search)

            else -> defaultSaveSearchSubtitleGenerator.generate(search)
        }
    }
}
