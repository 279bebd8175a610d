/*
 * Picks a name generator for a search by its vertical and returns the generated name as a Single.
 */
package com.alberio.savedsearch

import com.alberio.currentSearch.Search
import com.alberio.savedsearch.nameGenerators.CarSaveSearchNameGenerator
import com.alberio.savedsearch.nameGenerators.DefaultSaveSearchNameGenerator
import com.alberio.savedsearch.nameGenerators.MiscSaveSearchNameGenerator

import io.reactivex.rxjava3.core.Single

class GenerateSaveSearchNameUseCase(
    private val defaultSaveSearchNameGenerator: DefaultSaveSearchNameGenerator,
    private val carSaveSearchNameGenerator: CarSaveSearchNameGenerator,
    private val miscSaveSearchNameGenerator: MiscSaveSearchNameGenerator,
    private val identifyVerticalsUseCase: IdentifyVerticalsUseCase
) {

    fun execute(search: Search): Single<String> {
        return when {
            // A missing category id is checked as an empty string. The car check runs first, so a
            // category that passes both checks is named by the car generator, and anything else
            // falls to the default generator.
            identifyVerticalsUseCase.isCarCategory(search.categoryId ?: "") ->
                carSaveSearchNameGenerator.generateName(search)

            identifyVerticalsUseCase.isMiscCategory(search.categoryId ?: "") ->
                miscSaveSearchNameGenerator.generateName(search)

            else -> defaultSaveSearchNameGenerator.generateName(search)
        }
    }
}
