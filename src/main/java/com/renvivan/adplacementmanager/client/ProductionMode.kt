package com.renvivan.adplacementmanager.client

/**
 * PRODUCTION asks for real ads; PRE_PRODUCTION for test ads; PLACEHOLDER shows the configuration as
 * text instead of asking the networks.
 */
enum class ProductionMode {
    PRODUCTION,
    PRE_PRODUCTION,
    PLACEHOLDER
}
