/*
 * Combines a Compose Material `Colors` set with extra color roles that Material's set does not
 * have, so the app can pass one theme object around. The Material roles are getters that read the
 * wrapped `material` each time they are accessed. The extra roles are stored once from the
 * constructor arguments. A last group of getters gives other names to roles from those two groups.
 * `equals`, `hashCode` and `toString` cover `material` and every stored extra role, so the derived
 * getters never affect comparison.
 */
package com.alberio.components.ui.theme

import androidx.compose.material.Colors
import androidx.compose.material.primarySurface
import androidx.compose.ui.graphics.Color

/**
 * The extra roles are plain constructor parameters copied into `val`s below, not constructor
 * properties, which is why the class writes out its own `equals`, `hashCode` and `toString`.
 */
class MAColors(
    val material: Colors,
    primaryContainer: Color,
    onPrimaryContainer: Color,
    secondaryContainer: Color,
    onSecondaryContainer: Color,
    tertiary: Color,
    onTertiary: Color,
    tertiaryContainer: Color,
    onTertiaryContainer: Color,
    errorContainer: Color,
    onErrorContainer: Color,
    info: Color,
    onInfo: Color,
    infoContainer: Color,
    onInfoContainer: Color,
    neutral: Color,
    onNeutral: Color,
    neutralContainer: Color,
    onNeutralContainer: Color,
    onSurfaceMediumEmphasis: Color,
    onSurfaceLowEmphasis: Color,
    surfaceVariant: Color,
    onSurfaceVariant: Color,
    outline: Color,
) {

    // Material colors
    val background get() = material.background
    /**
     * Each getter in this group returns whatever the wrapped `material` holds when it is read.
     * Replacing or mutating `material` therefore changes these without touching the stored roles.
     */
    val error get() = material.error
    val onBackground get() = material.onBackground
    val onError get() = material.onError
    val onPrimary get() = material.onPrimary
    val onSecondary get() = material.onSecondary
    val onSurface get() = material.onSurface
    /**
     * `primarySurface` is the Material extension that yields `primary` when `material.isLight` is
     * true and `surface` otherwise, so it flips between light and dark themes.
     */
    val primarySurface get() = material.primarySurface
    val primary get() = material.primary
    val secondary get() = material.secondary
    val secondaryVariant get() = material.secondaryVariant
    val surface get() = material.surface

    // Containers
    val primaryContainer = primaryContainer
    val onPrimaryContainer = onPrimaryContainer
    val secondaryContainer = secondaryContainer
    val onSecondaryContainer = onSecondaryContainer
    /**
     * `tertiary` and `onTertiary` sit here with the containers because Material's `Colors` has no
     * tertiary role, so both must come from the constructor.
     */
    val tertiary = tertiary
    val onTertiary = onTertiary
    val tertiaryContainer = tertiaryContainer
    val onTertiaryContainer = onTertiaryContainer

    // State colors
    val errorContainer = errorContainer
    val onErrorContainer = onErrorContainer
    val info = info
    val onInfo = onInfo
    val infoContainer = infoContainer
    val onInfoContainer = onInfoContainer
    val neutral = neutral
    val onNeutral = onNeutral
    val neutralContainer = neutralContainer
    val onNeutralContainer = onNeutralContainer

    // Surface variants
    val onSurfaceMediumEmphasis = onSurfaceMediumEmphasis
    val onSurfaceLowEmphasis = onSurfaceLowEmphasis
    val surfaceVariant = surfaceVariant
    val onSurfaceVariant = onSurfaceVariant
    val outline = outline

    // The roles that screens read under their newer names
    val main get() = primary
    val onMain get() = onPrimary
    val mainContainer get() = primaryContainer
    val onMainContainer get() = onPrimaryContainer
    val accent get() = secondary
    val onAccent get() = onSecondary
    val accentContainer get() = secondaryContainer
    val onAccentContainer get() = onSecondaryContainer
    val supportContainer get() = tertiaryContainer
    /**
     * `success` and `successContainer` reuse the primary roles, so changing `primary` in
     * `material` or the stored `primaryContainer` recolors success states too.
     */
    val success get() = primary
    val successContainer get() = primaryContainer
    /**
     * `alert` follows `material.secondaryVariant` rather than any stored role.
     */
    val alert get() = secondaryVariant
    val backgroundVariant get() = surfaceVariant
    val onSurfaceHighEmphasis get() = onSurface
    /**
     * The inverse pair swaps foreground and background: `surfaceInverse` is `onSurface` and
     * `onSurfaceInverse` is `surface`.
     */
    val surfaceInverse get() = onSurface
    val onSurfaceInverse get() = surface
    /**
     * This builds a new `Color` from `onSurface` with alpha 0.5 on every read; the other channels
     * keep their `onSurface` values.
     */
    val overlay get() = onSurface.copy(alpha = 0.5f)
    val neutral_0 get() = surface
    val deemphasized get() = onSurfaceLowEmphasis
    val textSecondary get() = onSurfaceMediumEmphasis

    /**
     * Checks the wrapped `material` (using its own `equals`) and then each stored role in
     * declaration order, returning at the first mismatch. Every getter is derived from these
     * fields, so two instances that compare equal give the same value for every property.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MAColors) return false

        if (material != other.material) return false
        if (primaryContainer != other.primaryContainer) return false
        if (onPrimaryContainer != other.onPrimaryContainer) return false
        if (secondaryContainer != other.secondaryContainer) return false
        if (onSecondaryContainer != other.onSecondaryContainer) return false
        if (tertiary != other.tertiary) return false
        if (onTertiary != other.onTertiary) return false
        if (tertiaryContainer != other.tertiaryContainer) return false
        if (onTertiaryContainer != other.onTertiaryContainer) return false
        if (errorContainer != other.errorContainer) return false
        if (onErrorContainer != other.onErrorContainer) return false
        if (info != other.info) return false
        if (onInfo != other.onInfo) return false
        if (infoContainer != other.infoContainer) return false
        if (onInfoContainer != other.onInfoContainer) return false
        if (neutral != other.neutral) return false
        if (onNeutral != other.onNeutral) return false
        if (neutralContainer != other.neutralContainer) return false
        if (onNeutralContainer != other.onNeutralContainer) return false
        if (onSurfaceMediumEmphasis != other.onSurfaceMediumEmphasis) return false
        if (onSurfaceLowEmphasis != other.onSurfaceLowEmphasis) return false
        if (surfaceVariant != other.surfaceVariant) return false
        if (onSurfaceVariant != other.onSurfaceVariant) return false
        if (outline != other.outline) return false

        return true
    }

    /**
     * Folds the same fields as `equals`, in the same order, so equal instances hash alike. Each
     * step is `31 * previous + fieldHash`, so a material hash `h` and primaryContainer hash `p`
     * give `31*h + p` after one step. Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = material.hashCode()
        result = 31 * result + primaryContainer.hashCode()
        result = 31 * result + onPrimaryContainer.hashCode()
        result = 31 * result + secondaryContainer.hashCode()
        result = 31 * result + onSecondaryContainer.hashCode()
        result = 31 * result + tertiary.hashCode()
        result = 31 * result + onTertiary.hashCode()
        result = 31 * result + tertiaryContainer.hashCode()
        result = 31 * result + onTertiaryContainer.hashCode()
        result = 31 * result + errorContainer.hashCode()
        result = 31 * result + onErrorContainer.hashCode()
        result = 31 * result + info.hashCode()
        result = 31 * result + onInfo.hashCode()
        result = 31 * result + infoContainer.hashCode()
        result = 31 * result + onInfoContainer.hashCode()
        result = 31 * result + neutral.hashCode()
        result = 31 * result + onNeutral.hashCode()
        result = 31 * result + neutralContainer.hashCode()
        result = 31 * result + onNeutralContainer.hashCode()
        result = 31 * result + onSurfaceMediumEmphasis.hashCode()
        result = 31 * result + onSurfaceLowEmphasis.hashCode()
        result = 31 * result + surfaceVariant.hashCode()
        result = 31 * result + onSurfaceVariant.hashCode()
        result = 31 * result + outline.hashCode()
        return result
    }

    /**
     * Prints `material` and each stored role; the alias getters are left out because they repeat
     * these values.
     */
    override fun toString(): String {
        return "MAColors(material=$material, " +
            "primaryContainer=$primaryContainer, " +
            "onPrimaryContainer=$onPrimaryContainer, " +
            "secondaryContainer=$secondaryContainer, " +
            "onSecondaryContainer=$onSecondaryContainer, " +
            "tertiary=$tertiary, " +
            "onTertiary=$onTertiary, " +
            "tertiaryContainer=$tertiaryContainer, " +
            "onTertiaryContainer=$onTertiaryContainer, " +
            "errorContainer=$errorContainer, " +
            "onErrorContainer=$onErrorContainer, " +
            "info=$info, " +
            "onInfo=$onInfo, " +
            "infoContainer=$infoContainer, " +
            "onInfoContainer=$onInfoContainer, " +
            "neutral=$neutral, " +
            "onNeutral=$onNeutral, " +
            "neutralContainer=$neutralContainer, " +
            "onNeutralContainer=$onNeutralContainer, " +
            "onSurfaceMediumEmphasis=$onSurfaceMediumEmphasis, " +
            "onSurfaceLowEmphasis=$onSurfaceLowEmphasis, " +
            "surfaceVariant=$surfaceVariant, " +
            "onSurfaceVariant=$onSurfaceVariant, " +
            "outline=$outline)"
    }
}
