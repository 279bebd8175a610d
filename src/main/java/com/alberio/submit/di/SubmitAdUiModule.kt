/*
 * Registers Koin factory definitions for the submit-ad screen, so every lookup builds a fresh
 * object. The presenter factory reads six positional parameters and hands the ad id and flow type
 * to the publish and edit repositories defined below. It passes the remaining values to its
 * helpers and then calls build with the flow type. Callers must supply parameters in exactly the
 * order the definitions read them.
 */
package com.alberio.submit.di

import com.google.gson.Gson
import com.alberio.core.screenContext.PublishAdScreenContext
import com.alberio.errorhandling.EditAdExceptionMapper
import com.alberio.publish.repository.NewEditFieldsValueRepository
import com.alberio.publish.repository.NewPublishFieldsValueRepository
import com.alberio.publishAd.ui.helpers.CategoryRecommenderHelperFactory
import com.alberio.submit.SubmitFormBuilderPresenterFactory
import com.alberio.submit.repository.edit.EditSubmitRepository
import com.alberio.submit.repository.publish.PublishSubmitRepository
import com.alberio.tracking.events.publish.PTADraftUsedEventOrigin

import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * With createdAtStart = false nothing is built when the module loads; objects are created only
 * when first requested.
 */
val submitAdUiModule = module(createdAtStart = false) {
    // Destructuring is positional, so the first passed value becomes categoryId and the second
    // becomes category, whatever the caller calls them.
    factory { (categoryId: String, category: String) ->
        CategoryRecommenderHelperFactory.create(
            adTitle = categoryId,
            adId = category
        )
    }
    // Each mapper gets its own new Gson instance.
    factory { EditAdExceptionMapper(gson = Gson()) }

    // Values are read by index and cast to the declared types, so a missing index or a value of
    // the wrong type makes resolution fail.
    factory { parameters ->
        // All parameters are read up front, in the order the caller passes them
        val adId: String = parameters[0]
        val flowType: String = parameters[1]
        val publishAdScreenContext: PublishAdScreenContext = parameters[2]
        val draftId: Int = parameters[3]
        val draftOrigin: PTADraftUsedEventOrigin = parameters[4]
        val categoryId: String = parameters[5]
        // The same adId reaches all four ad-specific repositories, and flowType reaches the two
        // edit repositories, both helpers and build.
        SubmitFormBuilderPresenterFactory(
            publishSubmitRepository = get<PublishSubmitRepository> { parametersOf(categoryId) },
            editSubmitRepository = get<EditSubmitRepository> { parametersOf(adId, categoryId) },
            publishFieldsValueRepository = get<NewPublishFieldsValueRepository> { parametersOf(categoryId) },
            editFieldsValueRepository = get<NewEditFieldsValueRepository> { parametersOf(categoryId, adId) },
            formRepository = get(),
            publishFieldDataRepository = get(),
            editFieldDataRepository = get(),
            newFormBuilderImageRepository = get(),
            sessionRepository = get(),
            formTrackerEventsRepository = get(),
            carClassifierRepository = get(),
            localCategoryRepository = get(),
            userPreferencesRepository = get(),
            adQualityHelper = get(),
            phoneOnDescriptionHelper = get(),
            askChangeProfileLocationHelper = get(),
            priceRecommenderHelper = get(),
            draftHelper = get {
                // These five values are forwarded in this exact order, which must match how the
                // receiving definition reads them.
                parametersOf(adId, flowType, publishAdScreenContext, draftId, draftOrigin)
            },
            c2BHelper = get(),
            // The submit screen has no recommender input, so no title is prefilled; the flow type
            // picks the create or edit helper, as it picks the chain in build.
            categoryRecommenderHelper = get {
                parametersOf(
                    null,
                    flowType
                )
            }
        ).build(flowType)
    }

    // Resolved from the presenter factory with parametersOf(categoryId); categoryId is the only
    // per-call value, and everything else comes from the container.
    factory { (categoryId: String) ->
        PublishSubmitRepository(
            publishDraftRepository = get(),
            publishRepository = get(),
            contactInfoRepository = get(),
            locationRepository = get(),
            formToPublishRequestMapper = get(),
            formToContactInfoMapper = get(),
            formToAdLocationMapper = get(),
            sessionRepository = get(),
            localDraftRepository = get(),
            trackingDispatcher = get(),
            localCategoryRepository = get(),
            categoryId = categoryId,
            profileRepository = get(),
        )
    }

    // The second parameter receives the category id from the presenter factory.
    factory { (adId: String, categoryId: String) ->
        EditSubmitRepository(
            publishRepository = get(),
            sessionRepository = get(),
            formToEditRequestMapper = get(),
            locationRepository = get(),
            adId = adId,
            categoryId = categoryId,
            editAdExceptionMapper = get(),
        )
    }
}
