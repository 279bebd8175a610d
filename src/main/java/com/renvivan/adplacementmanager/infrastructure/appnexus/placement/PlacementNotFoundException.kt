/*
 * Exception whose message starts with the factory class's simple name in brackets, as "[Name]
 * message".
 */
package com.renvivan.adplacementmanager.infrastructure.appnexus.placement

class PlacementNotFoundException(placementFactoryClass: Class<out AppNexusPlacementFactory>, message: String) :
    Exception("[${placementFactoryClass.simpleName}] $message")
