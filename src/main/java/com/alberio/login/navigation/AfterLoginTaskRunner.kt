/*
 * Defines how an AfterLoginTask runs, as a suspending call, against a component;
 * RunAfterLoginActionUseCase routes task actions here.
 */
package com.alberio.login.navigation

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.AfterLoginTask

interface AfterLoginTaskRunner {
    suspend fun execute(afterLoginTask: AfterLoginTask, navigationAwareComponent: NavigationAwareComponent)
}
