/*
 * Debug drawer section titled "Consents" with one switch that stores the experiments consent in
 * the given SharedPreferences under PREF_CONSENT_EXPERIMENTS.
 */
package com.fenlelia.android.abtesting.debugdrawer

import android.content.SharedPreferences
import com.fenlelia.android.debugdrawer.actions.ActionsModule
import com.fenlelia.android.debugdrawer.actions.SwitchAction

class ConsentsDebugModule(prefs: SharedPreferences) :
    ActionsModule(
        title = "Consents",
        icon = R.drawable.ic_consents_24,
        actions = listOf(
            SwitchAction("Experiments", action = { enabled ->
                prefs.edit().putBoolean(PREF_CONSENT_EXPERIMENTS, enabled).apply()
            })
        )
    ) {

    companion object {
        /**
         * Key that the switch writes on each toggle; no entry exists under it until the switch is
         * first used.
         */
        const val PREF_CONSENT_EXPERIMENTS = "consent:experiments"
    }

}
