/*
 * Common parent type for the named and dimensional size classes.
 */
package com.fenlelia.android.saitama.domain.size

interface Size
