/*
 * Pairs each deployment target with its matching datafile endpoint and deploy stage, so choosing
 * PRE or PRO sets both together.
 */
package com.fenlelia.android.optimizelyrunner

import com.fenlelia.houston.datafile.shared.DatafileEndpoint
import com.fenlelia.houston.event.data.shared.DeployStage

enum class HoustonEnvironment(
    val endpoint: DatafileEndpoint,
    val deployStage: DeployStage
) {
    PRE(
        endpoint = DatafileEndpoint.PRE,
        deployStage = DeployStage.PRE
    ),
    PRO(
        endpoint = DatafileEndpoint.PRO,
        deployStage = DeployStage.PRO
    )
}
