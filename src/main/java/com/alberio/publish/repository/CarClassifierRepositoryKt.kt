/*
 * Converts a classification response into a SuggestionsModel lazily inside a Single, taking the
 * label for color and the uid for make, model and year.
 */
package com.alberio.publish.repository

import com.alberio.publish.service.HttpCarClassificationResponse
import io.reactivex.rxjava3.core.Single

// Missing suggestions are mapped to the literal "null" text, as String.valueOf does.
internal fun HttpCarClassificationResponse.mapSuggestionModel(): Single<SuggestionsModel> =
    Single.fromCallable {
        SuggestionsModel(
            color = "${suggestions?.color?.label}",
            make = "${suggestions?.make?.uid}",
            model = "${suggestions?.model?.uid}",
            year = "${suggestions?.year?.uid}",
        )
    }
