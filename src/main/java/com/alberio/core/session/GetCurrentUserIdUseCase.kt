/*
 * A marker type with no members, which only groups its implementers under one type.
 */
package com.alberio.core.session

interface GetCurrentUserIdUseCase
