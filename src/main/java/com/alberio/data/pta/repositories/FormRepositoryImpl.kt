/*
 * Supplies forms to the form builder as an Rx Single, loading the DTO from a bundled test
 * resource, the local cache or the network. getForm runs loadForm inside a coroutine, which picks
 * the source, parses it with mapFormBuilderDto and passes the result through PublishFormMapper.
 * Network results are cached by category, and a parse failure empties that cache.
 */
package com.alberio.data.pta.repositories

import androidx.annotation.VisibleForTesting
import com.alberio.data.pta.R
import com.alberio.data.pta.datasources.PublishFormLocalDataSource
import com.alberio.data.pta.mappers.PublishFormMapper
import com.alberio.data.pta.network.AdInsertionFormsService
import com.alberio.data.pta.utils.ReferenceIndexExtractor
import com.alberio.domain.pta.entities.PublishFormIdentifier
import com.alberio.domain.pta.errors.FormParsingError
import com.alberio.experiments.featureFlags.DisablePayPerAdBannerFeatureFlag
import com.alberio.experiments.featureFlags.debug.LoadLocalPublishFormFeatureFlag
import com.alberio.formbuilder.cache.FormLocalCache
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.entities.FormIdentifier
import com.oblera.formbuilder.repository.FormRepository
import com.oblera.formrepository.entities.FormDto
import com.oblera.formrepository.entities.FormResourceDto
import com.oblera.formrepository.form.mapper.FormMapper
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxSingle

@Suppress("MagicNumber")
internal class FormRepositoryImpl(
    private val formLocalCache: FormLocalCache,
    private val publishFormMapper: PublishFormMapper,
    private val publishFormLocalDataSource: PublishFormLocalDataSource,
    private val loadLocalPublishFormFeatureFlag: LoadLocalPublishFormFeatureFlag,
    private val publishCategoryService: AdInsertionFormsService,
    private val disablePayPerAdBannerFeatureFlag: DisablePayPerAdBannerFeatureFlag
) : FormRepository {

    private suspend fun loadTestForm(): FormResourceDto =
        publishFormLocalDataSource.getPublishForm(R.raw.alberio_testing_publish_form)

    private suspend fun mapFormBuilderDto(formDto: FormDto): Form {
        return try {
            // A null result from FormMapper fails the !! and is handled by the catch like any
            // other parse exception.
            FormMapper.map(formDto, formDto.id)!!
        } catch (e: Exception) {
            // Emptying the cache means a DTO that failed to parse is not served from it again on
            // the next load.
            formLocalCache.clear()
            throw FormParsingError(formDto.id, e)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override fun getForm(formIdentifier: FormIdentifier): Single<Form> = rxSingle {
        (formIdentifier as PublishFormIdentifier).let {
            val form = loadForm(it.categoryId)
            publishFormMapper.map(form)
        }
    }

    @VisibleForTesting
    suspend fun getFormFromService(categoryId: String): FormResourceDto {
        // Also rejects the literal text "null", which is what a null value becomes when it is
        // turned into a string.
        if (categoryId.isBlank() || categoryId == "null") {
            throw IllegalArgumentException("categoryId with value '$categoryId' cannot be empty or have the value 'null'")
        }
        // With the flag off the request asks for version "12"; with it on, it asks for "11".
        val formVersion = if (!disablePayPerAdBannerFeatureFlag.isEnabled()) {
            FORMS_VERSION_V12
        } else {
            FORMS_VERSION_V11
        }
        val ansibleFormResourceDto = publishCategoryService.getFormV2(
            categoryId = categoryId,
            formVersion = formVersion,
            experimentKey = EXPERIMENT_KEY_SIZES
        )
        // This line is reached only after a successful call, so a failed request leaves the cache
        // untouched.
        formLocalCache.put(categoryId, ansibleFormResourceDto)
        return ansibleFormResourceDto
    }

    @VisibleForTesting
    internal suspend fun loadForm(categoryId: String): Form =
        if (loadLocalPublishFormFeatureFlag.isEnabled()) {
            mapFormBuilderDto(loadTestForm().formDto)
        } else {
            val formDto = formLocalCache.get(categoryId)
                ?: getFormFromService(categoryId)
            mapFormBuilderDto(formDto.formDto).let { form -> ReferenceIndexExtractor.extractReferencePreviousPriceIfNecessary(form) }
        }

    companion object {
        const val FORMS_VERSION_V12 = "12"
        const val FORMS_VERSION_V11 = "11"
        const val EXPERIMENT_KEY_SIZES = "sizes"
    }
}
