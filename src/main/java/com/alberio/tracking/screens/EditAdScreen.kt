package com.alberio.tracking.screens

/**
 * The edit-ad form.
 */
object EditAdScreen : PublishAdScreen
