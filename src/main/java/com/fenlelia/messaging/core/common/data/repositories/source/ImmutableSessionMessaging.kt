/*
 * Fixed SessionMessaging value whose id and possibly null token never change after construction.
 */
package com.fenlelia.messaging.core.common.data.repositories.source

import com.fenlelia.messaging.core.common.data.base.session.SessionMessaging

class ImmutableSessionMessaging(
    override val id: String,
    override val token: String?,
) : SessionMessaging
