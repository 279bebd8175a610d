/*
 * Submitting a search form sends nothing anywhere: it ignores the form and emits Unit at once.
 */
package com.alberio.formbuilder.repositories.search

import com.oblera.formbuilder.entities.Form

import io.reactivex.rxjava3.core.Single

class SearchFormSubmitRepositoryImpl : SearchFormSubmitRepository {
    override fun submitForm(form: Form): Single<Unit> {
        return Single.just(Unit)
    }
}
