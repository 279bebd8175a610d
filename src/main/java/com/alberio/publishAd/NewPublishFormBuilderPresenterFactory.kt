/*
 * Builds the form presenter for one ad, choosing edit or publish wiring from the ad id. Each
 * branch starts from the presenter's Builder with the same form repository and helpers. It then
 * chains setters for field data, field values, images and session, and publish adds a few more
 * before build(). The two branches use different submit sources. Edit passes its submit repository
 * as is. Publish wraps the publish submit call so that its result is narrowed and reshaped into
 * NewPublishAdResponse.
 */
package com.alberio.publishAd

import androidx.compose.runtime.internal.StabilityInferred

import com.alberio.core.session.SessionRepository
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.formbuilder.repositories.CacheableFieldDataRepository
import com.alberio.formbuilder.repositories.FormTrackerEventsRepository
import com.alberio.publish.repository.CarClassifierRepository
import com.alberio.publish.repository.EditFieldDataRepository
import com.alberio.publish.repository.NewEditFieldsValueRepository
import com.alberio.publish.repository.NewEditSubmitRepository
import com.alberio.publish.repository.NewFormBuilderImageRepository
import com.alberio.publishAd.ui.NewFormBuilderPresenter
import com.alberio.publish.repository.NewPublishAdResponse
import com.alberio.publish.repository.NewPublishFieldsValueRepository
import com.alberio.publishAd.ui.helpers.AdQualityHelper
import com.alberio.publishAd.ui.helpers.AskChangeProfileLocationHelper
import com.alberio.publishAd.ui.helpers.C2BHelper
import com.alberio.publishAd.ui.helpers.CategoryRecommenderHelper
import com.alberio.publishAd.ui.helpers.DraftHelper
import com.alberio.publishAd.ui.helpers.PhoneOnDescriptionHelper
import com.alberio.publishAd.ui.helpers.PriceRecommenderHelper
import com.alberio.submit.repository.SubmitAdResponse
import com.alberio.submit.repository.publish.PublishSubmitRepository
import com.alberio.userPrefs.UserPreferencesRepository
import com.oblera.formbuilder.repository.FormRepository
import com.oblera.formbuilder.repository.SubmitRepository

/**
 * Picks between edit and publish wiring for the form presenter, sharing the form repository,
 * the session and the seven helpers (ad quality, phone, profile location, price, draft, C2B and
 * category recommender).
 */
@StabilityInferred(parameters = 0)
class NewPublishFormBuilderPresenterFactory(
    private val publishSubmitRepository: PublishSubmitRepository,
    private val editSubmitRepository: NewEditSubmitRepository,
    private val publishFieldsValueRepository: NewPublishFieldsValueRepository,
    private val editFieldsValueRepository: NewEditFieldsValueRepository,
    private val formRepository: FormRepository,
    private val publishFieldDataRepository: CacheableFieldDataRepository,
    private val editFieldDataRepository: EditFieldDataRepository,
    private val newFormBuilderImageRepository: NewFormBuilderImageRepository,
    private val sessionRepository: SessionRepository,
    private val formTrackerEventsRepository: FormTrackerEventsRepository,
    private val carClassifierRepository: CarClassifierRepository,
    private val localCategoryRepository: LocalCategoryRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val adQualityHelper: AdQualityHelper,
    private val phoneOnDescriptionHelper: PhoneOnDescriptionHelper,
    private val askChangeProfileLocationHelper: AskChangeProfileLocationHelper,
    private val priceRecommenderHelper: PriceRecommenderHelper,
    private val draftHelper: DraftHelper,
    private val c2BHelper: C2BHelper,
    private val categoryRecommenderHelper: CategoryRecommenderHelper
) {
    /**
     * Any non-empty adId selects the edit branch, so even a single space builds an edit presenter;
     * the id's contents are not checked otherwise. The helpers after the named arguments are
     * passed by position, so their order must match the Builder's parameter order. In the publish
     * branch each submit result is cast to SubmitAdResponse.PublishAdResponse, so any other
     * subtype fails with ClassCastException inside map, and only id and needPhoneVerification are
     * carried over. The final cast checks only the raw presenter class, because generic arguments
     * are erased at runtime.
     */
    fun build(adId: String): NewFormBuilderPresenter<NewPublishAdResponse> = when (adId.isNotEmpty()) {
        // The edit presenter uses the edit submit, field data and field value repositories, and
        // gets no tracker, car classifier, category or preferences repositories.
        true -> NewFormBuilderPresenter.Builder(
            formRepository = formRepository,
            submitRepository = editSubmitRepository,
            adQualityHelper, phoneOnDescriptionHelper, askChangeProfileLocationHelper, priceRecommenderHelper,
            draftHelper, c2BHelper, categoryRecommenderHelper
        )
            .fieldDataRepository(editFieldDataRepository)
            .fieldsValueRepository(editFieldsValueRepository)
            .imageRepository(newFormBuilderImageRepository)
            .sessionRepository(sessionRepository)
            .build()
        // The publish presenter also gets form tracking, car classification, local categories and
        // user preferences, none of which the edit branch receives. Its submit result reaches the
        // fragment as the NewPublishAdResponse that it reads.
        false -> NewFormBuilderPresenter.Builder(
            formRepository = formRepository,
            submitRepository = SubmitRepository { form ->
                publishSubmitRepository.submitForm(form).map { it as SubmitAdResponse.PublishAdResponse }
                    .map { NewPublishAdResponse(it.id, it.needPhoneVerification) }
            },
            adQualityHelper, phoneOnDescriptionHelper, askChangeProfileLocationHelper, priceRecommenderHelper,
            draftHelper, c2BHelper, categoryRecommenderHelper
        )
            .fieldDataRepository(publishFieldDataRepository)
            .fieldsValueRepository(publishFieldsValueRepository)
            .imageRepository(newFormBuilderImageRepository)
            .sessionRepository(sessionRepository)
            .formTrackerEventsRepository(formTrackerEventsRepository)
            .carClassifierRepository(carClassifierRepository)
            .localCategoryRepository(localCategoryRepository)
            .userPreferencesRepository(userPreferencesRepository)
            .build()
    } as NewFormBuilderPresenter<NewPublishAdResponse>
}
