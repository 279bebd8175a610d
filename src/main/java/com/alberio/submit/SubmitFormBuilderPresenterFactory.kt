/*
 * Creates a SubmitFormBuilderPresenter either to publish a new ad or to edit an existing one,
 * choosing by whether the ad id is empty. The shared Builder gets the form repository, the chosen
 * submit repository and all helpers. One of two private extension chains then adds the
 * mode-specific repositories and calls build. The publish chain wires in field data, values,
 * images, session, tracking, car classification, local categories and user preferences, while the
 * edit chain wires only field data, values, images and session.
 */
package com.alberio.submit

import com.alberio.core.session.SessionRepository
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.formbuilder.repositories.CacheableFieldDataRepository
import com.alberio.formbuilder.repositories.FormTrackerEventsRepository
import com.alberio.publish.repository.CarClassifierRepository
import com.alberio.publish.repository.EditFieldDataRepository
import com.alberio.publish.repository.NewEditFieldsValueRepository
import com.alberio.publish.repository.NewFormBuilderImageRepository
import com.alberio.publish.repository.NewPublishFieldsValueRepository
import com.alberio.publishAd.ui.helpers.AdQualityHelper
import com.alberio.publishAd.ui.helpers.AskChangeProfileLocationHelper
import com.alberio.publishAd.ui.helpers.C2BHelper
import com.alberio.publishAd.ui.helpers.CategoryRecommenderHelper
import com.alberio.publishAd.ui.helpers.DraftHelper
import com.alberio.publishAd.ui.helpers.PhoneOnDescriptionHelper
import com.alberio.publishAd.ui.helpers.PriceRecommenderHelper
import com.alberio.submit.repository.edit.EditSubmitRepository
import com.alberio.submit.repository.publish.PublishSubmitRepository
import com.alberio.submit.ui.SubmitFormBuilderPresenter
import com.alberio.userPrefs.UserPreferencesRepository
import com.oblera.formbuilder.repository.FormRepository

/**
 * Every dependency is injected once and reused for each built presenter, so presenters from the
 * same factory share these instances.
 */
class SubmitFormBuilderPresenterFactory(
    private val publishSubmitRepository: PublishSubmitRepository,
    private val editSubmitRepository: EditSubmitRepository,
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
     * The empty-id test runs twice, once to pick the submit repository and once to pick the chain,
     * so both tests must stay in step. For example, build("") pairs publishSubmitRepository with
     * the publish chain, and build("42") pairs editSubmitRepository with the edit chain.
     */
    fun build(adId: String): SubmitFormBuilderPresenter =
        SubmitFormBuilderPresenter.Builder(
            formRepository,
            if (adId.isEmpty()) publishSubmitRepository else editSubmitRepository,
            adQualityHelper,
            phoneOnDescriptionHelper,
            askChangeProfileLocationHelper,
            priceRecommenderHelper,
            draftHelper,
            c2BHelper,
            categoryRecommenderHelper
        ).run {
            if (adId.isEmpty()) buildPublishPresenter() else buildEditPresenter()
        }

    /**
     * Publish mode uses the cacheable field data repository and is the only chain that sets the
     * tracker, car classifier, category and preferences repositories.
     */
    private fun SubmitFormBuilderPresenter.Builder.buildPublishPresenter() = fieldDataRepository(publishFieldDataRepository)
        .fieldsValueRepository(publishFieldsValueRepository)
        .imageRepository(newFormBuilderImageRepository)
        .sessionRepository(sessionRepository)
        .formTrackerEventsRepository(formTrackerEventsRepository)
        .carClassifierRepository(carClassifierRepository)
        .localCategoryRepository(localCategoryRepository)
        .userPreferencesRepository(userPreferencesRepository)
        .build()

    /**
     * Edit mode shares the image and session repositories with publish mode but swaps in the edit
     * field data and field value repositories.
     */
    private fun SubmitFormBuilderPresenter.Builder.buildEditPresenter() = fieldDataRepository(editFieldDataRepository)
        .fieldsValueRepository(editFieldsValueRepository)
        .imageRepository(newFormBuilderImageRepository)
        .sessionRepository(sessionRepository)
        .build()
}
