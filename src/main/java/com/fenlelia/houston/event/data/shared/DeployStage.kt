/*
 * Deployment stages whose experimentEnv defaults to the stage, so both values match.
 */
package com.fenlelia.houston.event.data.shared

enum class DeployStage(val stage: String, val experimentEnv: String = stage) {
    DEV("dev"),
    PRE("pre"),
    PRO("pro")
}
