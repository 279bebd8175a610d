/*
 * Abstract base type shared by the home and search listing result classes.
 */
package com.alberio.domain.common.ads.listings.data

abstract class AdsResult
