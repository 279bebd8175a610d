/*
 * Extends FieldDataRepository without adding any members, giving implementations a separate type
 * to bind.
 */
package com.alberio.formbuilder.repositories

import com.oblera.formbuilder.repository.FieldDataRepository

interface RemoteFieldDataRepository : FieldDataRepository
