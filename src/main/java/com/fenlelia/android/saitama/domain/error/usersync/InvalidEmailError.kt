/*
 * Error subtype of SaitamaError that carries a message about an invalid email.
 */
package com.fenlelia.android.saitama.domain.error.usersync

import com.fenlelia.android.saitama.domain.error.SaitamaError

class InvalidEmailError(
    message: String,
) : SaitamaError(message)
