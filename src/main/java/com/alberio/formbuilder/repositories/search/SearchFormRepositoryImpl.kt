/*
 * Loads the search filter form for a category by reading a local cache first and falling back to
 * the forms service, then maps the returned DTO into a Form. getForm resolves the category from
 * the identifier. loadProductionForm then tries loadFormFromCache and, on a miss,
 * fetchFormRemotely, which stores the result under the same key. The migration feature flag
 * decides both which endpoint is called and how the cache key is shaped, so the two must stay in
 * step. A mapping failure empties the whole cache so the next load fetches afresh.
 */
package com.alberio.formbuilder.repositories.search

import androidx.annotation.VisibleForTesting

import com.alberio.core.debug.Breadcrumb
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.domain.pta.errors.FormParsingError
import com.alberio.experiments.featureFlags.MsFormMigrationFeatureFlag
import com.alberio.formbuilder.cache.FormLocalCache
import com.alberio.formbuilder.formidentifier.EditSavedSearchFormIdentifier
import com.alberio.formbuilder.formidentifier.SearchFormIdentifier
import com.alberio.formbuilder.logger.SearchFiltersLogger
import com.alberio.formbuilder.network.FormsService
import com.alberio.savedsearch.repositories.SavedSearchesRepository
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.entities.FormIdentifier
import com.oblera.formrepository.entities.FormDto
import com.oblera.formrepository.entities.FormResourceDto
import com.oblera.formrepository.form.mapper.FormMapper

import io.reactivex.rxjava3.core.Single

import kotlinx.coroutines.rx3.rxSingle

import timber.log.Timber

class SearchFormRepositoryImpl(
    private val service: FormsService,
    private val formLocalCache: FormLocalCache,
    private val msFormMigrationFeatureFlag: MsFormMigrationFeatureFlag,
    private val savedSearchesRepository: SavedSearchesRepository,
    private val sessionRepository: SessionRepository,
) : SearchFormRepository {

    private companion object {
        const val PRODUCTION_FORM_VERSION = "alberio-filter-v25-and"
        const val BRONZE_PLAN_ID = "8"
    }

    /**
     * Runs the suspend pipeline inside rxSingle, so an exception from category lookup, fetching or
     * mapping reaches subscribers as an error of the returned Single.
     */
    override fun getForm(formIdentifier: FormIdentifier): Single<Form> {
        return rxSingle {
            val categoryId = getCategoryId(formIdentifier)
            loadProductionForm(categoryId)
        }
    }

    @VisibleForTesting
    internal suspend fun loadProductionForm(categoryId: String?): Form {
        val formIdentifier = PRODUCTION_FORM_VERSION
        val formResourceDto = loadFormFromCache(categoryId, formIdentifier)
            ?: fetchFormRemotely(categoryId, formIdentifier)

        return mapFormBuilder(formIdentifier, formResourceDto.formDto)
            .also { Breadcrumb.log("Loaded search form ${it.id}") }
    }

    @VisibleForTesting
    internal suspend fun loadFormFromCache(
        categoryId: String?,
        formIdentifier: String
    ): FormResourceDto? {
        // The key must be built exactly as fetchFormRemotely builds it, or forms that were stored
        // would never be found here.
        val localCacheKey = buildLocalKeyCache(categoryId, formIdentifier)
        val cachedForm = formLocalCache.get(localCacheKey)

        if (cachedForm != null) {
            SearchFiltersLogger.d("Loaded form from cache ${cachedForm.id}")
        }
        return cachedForm
    }

    private suspend fun cacheForm(
        formIdentifier: String,
        form: FormResourceDto
    ): FormResourceDto {
        formLocalCache.put(formIdentifier, form)
        return form
    }

    @VisibleForTesting
    internal suspend fun fetchFormRemotely(categoryId: String?, formIdentifier: String): FormResourceDto {

        SearchFiltersLogger.d("No cached form loading remotely")

        // Only a successful fetch is cached; on failure a wrapped copy is logged and the original
        // exception is rethrown unchanged.
        return try {
            val form = getFormFromService(categoryId, formIdentifier)
            SearchFiltersLogger.d("Loaded form remotely ${form.id}")
            // Stored under the same key that loadFormFromCache reads
            cacheForm(buildLocalKeyCache(categoryId, formIdentifier), form)
        } catch (e: Exception) {
            Timber.e(ErrorFetchingRemoteFormException(e))
            throw e
        }
    }

    private suspend fun getFormFromService(categoryId: String?, formIdentifier: String): FormResourceDto {
        // With the flag on, the form is requested by plan and category. With it off, it is
        // requested by version string alone, so the category plays no part.
        return if (msFormMigrationFeatureFlag.isEnabled()) {
            service.getSearchForm(BRONZE_PLAN_ID, categoryId)
        } else {
            service.getForm(formIdentifier)
        }
    }

    private fun getCategoryId(formIdentifier: FormIdentifier): String? {
        return when (formIdentifier) {
            is SearchFormIdentifier -> {
                formIdentifier.categoryId
            }
            is EditSavedSearchFormIdentifier -> {
                // Requires a logged-in user; blockingGet waits for the saved search so that its
                // category can be used.
                val userId = sessionRepository.getUserId() ?: throw UserNotLoggedException
                val savedSearch = savedSearchesRepository.getSavedSearch(userId, formIdentifier.searchId ?: "").blockingGet()
                savedSearch.search.categoryId
            }
            else -> null
        }
    }

    private suspend fun mapFormBuilder(
        formIdentifier: String,
        formDto: FormDto
    ): Form {
        return try {
            FormMapper.map(formDto, formIdentifier)
        } catch (mappingException: Exception) {
            // Clearing every entry, not just this key, makes the next load go to the service
            // instead of re-reading a form that cannot be mapped.
            formLocalCache.clear()
            throw FormParsingError(formIdentifier, mappingException)
        }
    }

    @VisibleForTesting
    internal fun buildLocalKeyCache(
        categoryId: String?,
        formIdentifier: String
    ): String {
        // Example: with the flag on and categoryId "13", the key is
        // "13_alberio-filter-v25-and". With the flag off, the key is the version string alone,
        // so every category shares one entry.
        return if (msFormMigrationFeatureFlag.isEnabled()) {
            "${categoryId ?: ""}_$formIdentifier"
        } else {
            formIdentifier
        }
    }
}
