/*
 * Defines a closed set of three banner kinds with no extra data.
 */
package com.alberio.features.addetail.viewmodel.mapper

enum class BannerType { MA_EXPRESS, QUALAVIK, MY_LINK }
