/*
 * A data object publish-flow screen, whose generated toString prints the plain object name.
 */
package com.alberio.tracking.screens

data object PhotoTipsScreen : PublishAdScreen
