package com.alberio.formbuilder.handler

import io.reactivex.rxjava3.core.Single

/**
 * Looks up the localities whose name matches what the user typed in the location picker.
 */
interface GetLocalitiesByNameUseCase {
    operator fun invoke(localityName: String): Single<List<FormBuilderLocality>>
}
