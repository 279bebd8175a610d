/*
 * Error subtype of SaitamaError that carries a message about an invalid external id.
 */
package com.fenlelia.android.saitama.domain.error.usersync

import com.fenlelia.android.saitama.domain.error.SaitamaError

class InvalidExternalIdError(
    message: String,
) : SaitamaError(message)
