package com.alberio.publishAd

import androidx.compose.runtime.internal.StabilityInferred

import com.alberio.core.session.SessionRepository
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.formbuilder.repository.CacheableFieldDataRepository
import com.alberio.formbuilder.repository.FormTrackerEventsRepository
import com.alberio.location.ProdLocationRepository
import com.alberio.profile.GetPrivateProfileUseCase
import com.alberio.publish.repository.CarClassifierRepository
import com.alberio.publish.repository.EditFieldDataRepository
import com.alberio.publish.repository.NewEditFieldsValueRepository
import com.alberio.publish.repository.NewEditSubmitRepository
import com.alberio.publish.repository.NewFormBuilderImageRepository
import com.alberio.publish.repository.NewFormBuilderPresenter
import com.alberio.publish.repository.NewPublishAdResponse
import com.alberio.publish.repository.NewPublishFieldsValueRepository
import com.alberio.publish.repository.NewPublishSubmitRepository
import com.alberio.publish.repository.PriceRecommenderRepository
import com.alberio.publish.repository.getForm.FormRepositoryImpl
import com.alberio.publishAd.logic.C2BCheckoutRulesUseCase
import com.alberio.userPrefs.UserPreferencesRepository

/**
 * Picks between edit and publish wiring for the form presenter, sharing the form, location,
 * profile and C2B checkout dependencies.
 */
@StabilityInferred(parameters = 0)
class NewPublishFormBuilderPresenterFactory(
    private val publishSubmitRepository: NewPublishSubmitRepository,
    private val editSubmitRepository: NewEditSubmitRepository,
    private val publishFieldsValueRepository: NewPublishFieldsValueRepository,
    private val editFieldsValueRepository: NewEditFieldsValueRepository,
    private val formRepository: FormRepositoryImpl,
    private val publishFieldDataRepository: CacheableFieldDataRepository,
    private val editFieldDataRepository: EditFieldDataRepository,
    private val newFormBuilderImageRepository: NewFormBuilderImageRepository,
    private val sessionRepository: SessionRepository,
    private val formTrackerEventsRepository: FormTrackerEventsRepository,
    private val carClassifierRepository: CarClassifierRepository,
    private val localCategoryRepository: LocalCategoryRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val priceRecommenderRepository: PriceRecommenderRepository,
    private val locationRepository: ProdLocationRepository,
    private val getPrivateProfileUseCase: GetPrivateProfileUseCase,
    private val c2BCheckoutRulesUseCase: C2BCheckoutRulesUseCase
) {
    /**
     * A non-empty adId means an existing ad is being edited; an empty one means a new ad is being
     * published.
     */
    fun build(adId: String): NewFormBuilderPresenter<NewPublishAdResponse> = when (adId.isNotEmpty()) {
        // The edit presenter uses the edit submit, field data and field value repositories, and
        // gets no tracker, car classifier, category, preferences or price recommender
        // repositories.
        true -> NewFormBuilderPresenter.Builder(
            formRepository = formRepository,
            publishSubmitRepository = editSubmitRepository,
            locationRepository = locationRepository,
            getPrivateProfileUseCase = getPrivateProfileUseCase,
            c2BCheckoutRulesUseCase = c2BCheckoutRulesUseCase
        )
            .fieldDataRepository(editFieldDataRepository)
            .fieldsValueRepository(editFieldsValueRepository)
            .imageRepository(newFormBuilderImageRepository)
            .sessionRepository(sessionRepository)
            .build()
        // The publish presenter also gets form tracking, car classification, local categories,
        // user preferences and price recommendation, none of which the edit branch receives.
        false -> NewFormBuilderPresenter.Builder(
            formRepository = formRepository,
            publishSubmitRepository = publishSubmitRepository,
            locationRepository = locationRepository,
            getPrivateProfileUseCase = getPrivateProfileUseCase,
            c2BCheckoutRulesUseCase = c2BCheckoutRulesUseCase
        )
            .fieldDataRepository(publishFieldDataRepository)
            .fieldsValueRepository(publishFieldsValueRepository)
            .imageRepository(newFormBuilderImageRepository)
            .sessionRepository(sessionRepository)
            .formTrackerEventsRepository(formTrackerEventsRepository)
            .carClassifierRepository(carClassifierRepository)
            .localCategoryRepository(localCategoryRepository)
            .userPreferencesRepository(userPreferencesRepository)
            .priceRecommenderRepository(priceRecommenderRepository)
            .build()
    } as NewFormBuilderPresenter<NewPublishAdResponse>
}
