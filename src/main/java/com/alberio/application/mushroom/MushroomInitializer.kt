/*
 * Starts the Mushroom library in production HTTP mode, but only when its feature flag is on.
 */
package com.alberio.application.mushroom

import android.content.Context
import com.fenlelia.android.mushroom.Mushroom
import com.fenlelia.android.mushroom.MushroomConfiguration
import com.alberio.experiments.featureFlags.MushroomFeatureFlag

class MushroomInitializer(
  private val mushroomFeatureFlag: MushroomFeatureFlag
) {

  fun init(context: Context) {
    if (!mushroomFeatureFlag.isEnabled()) return
    // The version name in the data map is a fixed literal, not read from the build.
    Mushroom.start(
      application = MUSHROOM_APPLICATION_ID,
      data = mapOf("versionName" to "4.168.2"),
      environment = MushroomConfiguration.Environment.PRODUCTION,
      mode = MushroomConfiguration.Mode.HTTP,
      context = context
    )
  }

  companion object {
    /**
     * Application identifier passed to Mushroom at start.
     */
    const val MUSHROOM_APPLICATION_ID = "alberio"
  }
}
