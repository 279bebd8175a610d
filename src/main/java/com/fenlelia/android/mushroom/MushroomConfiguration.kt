/*
 * Option sets passed to Mushroom.start to choose environment and delivery mode.
 */
package com.fenlelia.android.mushroom

object MushroomConfiguration {

    enum class Environment {
        TEST,
        LOCAL,
        DEVELOPMENT,
        PRODUCTION,
    }

    enum class Mode {
        HTTP,
        OFF,
    }
}
