/*
 * Contract for loading a form field's data remotely as a single RxJava result.
 */
package com.alberio.formbuilder.repositories.search

import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.FieldData
import io.reactivex.rxjava3.core.Single

interface FieldDataRemoteRepository {

    fun getRemote(field: Field): Single<FieldData>
}
