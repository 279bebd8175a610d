/*
 * Binds the ClearSessionDataAction contract to a LogoutUseCase and the Context given at
 * construction.
 */
package com.alberio.logout

import android.content.Context
import com.alberio.core.session.ClearSessionDataAction

public class ClearSessionDataActionImpl(
    private val logoutUseCase: LogoutUseCase,
    private val context: Context
) : ClearSessionDataAction
