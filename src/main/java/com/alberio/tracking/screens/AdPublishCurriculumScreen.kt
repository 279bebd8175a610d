package com.alberio.tracking.screens

/**
 * The curriculum step of publishing a jobs ad.
 */
object AdPublishCurriculumScreen : PublishAdScreen
