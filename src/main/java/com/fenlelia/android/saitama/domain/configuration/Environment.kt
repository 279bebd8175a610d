/*
 * Lists the run environments, each with a string id; PLACEHOLDER's id is "test".
 */
package com.fenlelia.android.saitama.domain.configuration

enum class Environment(val id: String) {
    PLACEHOLDER("test"),
    PRODUCTION("production"),
    DEVELOPMENT("development")
}
