/*
 * Supplies a form for a publish category by loading a form resource, parsing it and passing the
 * result through the publish mapper. When the debug flag is on, loadForm uses a bundled test form.
 * Otherwise it reads the local cache and, on any cache error, fetches from the remote service and
 * caches that result. Parse failures clear the cache and then surface as FormParsingError.
 */
package com.alberio.publish.repository.getForm

import com.alberio.category.api.AdInsertionFormsService
import com.alberio.core.rx.andThen
import com.alberio.core.rx.toSingle
import com.alberio.experiments.featureFlags.debug.LoadLocalPublishFormFeatureFlag
import com.alberio.domain.pta.entities.PublishFormIdentifier
import com.alberio.formbuilder.repository.FormLocalCache
import com.alberio.formbuilder.repository.FormParsingError
import com.alberio.pta.R
import com.alberio.publish.repository.PublishFormMapper
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.entities.FormIdentifier
import com.oblera.formbuilder.repository.FormRepository
import com.oblera.formrepository.entities.FormDto
import com.oblera.formrepository.entities.FormResourceDto
import com.oblera.formrepository.form.mapper.FormMapper
import io.reactivex.rxjava3.core.Single

class FormRepositoryImpl(
    private val formLocalCache: FormLocalCache,
    private val publishFormMapper: PublishFormMapper,
    private val publishFormLocalDataSource: PublishFormLocalDataSource,
    private val loadLocalPublishFormFeatureFlag: LoadLocalPublishFormFeatureFlag,
    private val publishCategoryService: AdInsertionFormsService,
) : FormRepository {

    private fun getFormFromService(categoryId: String): Single<FormResourceDto> {
        // The second argument is a fixed value sent with every request, and the andThen step
        // stores the fetched resource in the cache under the same category id.
        return publishCategoryService.getFormV2(categoryId, "7")
            .andThen { formResourceDto ->
                formLocalCache.put(categoryId, formResourceDto)
            }
    }

    private fun loadForm(categoryId: String): Single<Form> {
        // With the flag on, the category id is ignored, and the cache, the service and
        // previous-price extraction are all skipped.
        return if (loadLocalPublishFormFeatureFlag.isEnabled) {
            loadTestForm()
                .flatMap { mapFormBuilderDto(it.formDto) }
        } else {
            formLocalCache.get(categoryId)
                .onErrorResumeNext { getFormFromService(categoryId) }
                .flatMap { mapFormBuilderDto(it.formDto) }
                .map { form -> ReferenceIndexExtractor.extractReferencePreviousPriceIfNecessary(form) }
        }
    }

    private fun loadTestForm(): Single<FormResourceDto> {
        return publishFormLocalDataSource.getPublishForm(R.raw.alberio_testing_publish_form).toSingle()
    }

    private fun mapFormBuilderDto(formDto: FormDto): Single<Form> {
        // fromCallable turns an exception thrown by the mapper into an error signal, so
        // onErrorResumeNext can handle it.
        return Single.fromCallable { FormMapper.map(formDto, formDto.id) }
            .onErrorResumeNext {
                // Clearing the cache drops the unparsable entry, so the next load goes to the
                // service again. The error is emitted only after the clear completes.
                formLocalCache.clear()
                    .andThen(Single.error(FormParsingError(formDto.id, it)))
            }
    }

    override fun getForm(formIdentifier: FormIdentifier): Single<Form> {
        // Callers must pass a PublishFormIdentifier. Any other FormIdentifier throws
        // ClassCastException here, before a Single is built.
        return loadForm((formIdentifier as PublishFormIdentifier).categoryId)
            .map { publishFormMapper.map(it) }
    }
}
