/*
 * Holds a private GetCurrentUserIdUseCase received through its constructor and declares no other
 * members.
 */
package com.alberio.tracking.builders

import com.alberio.core.session.GetCurrentUserIdUseCase

class GenericDataLayerBuilder(
    private val getCurrentUserIdUseCase: GetCurrentUserIdUseCase
) {
}
