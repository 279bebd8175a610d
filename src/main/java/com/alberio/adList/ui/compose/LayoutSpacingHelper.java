/*
 * Collects Compose layout snippets where each helper does one step and leaves composer group
 * bookkeeping to the caller. The spacing and padding helpers compute their value, open a
 * replaceable group under the given key, and return while that group is still open. endGroups
 * closes a fixed run of groups and nodes, so calls must be balanced against what the caller
 * opened.
 */
package com.alberio.adList.ui.compose;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

// Shared layout snippets; the group-starting helpers leave the group open for the caller to end.
public final class LayoutSpacingHelper {
    public static Arrangement.HorizontalOrVertical spacedByArrangement(float spaceDp, Arrangement arrangement, Composer composer, int groupKey) {
        // The Dp value and the arrangement are built before the group starts, so their
        // construction happens outside the new group.
        Arrangement.HorizontalOrVertical spacedBy = arrangement.spacedBy_0680j_4(Dp.constructor_impl(spaceDp));
        composer.startReplaceableGroup(groupKey);
        return spacedBy;
    }

    public static Modifier paddingModifier(Modifier modifier, float paddingDp, Composer composer, int groupKey) {
        Modifier padded = PaddingKt.padding_3ABfNKs(modifier, Dp.constructor_impl(paddingDp));
        composer.startReplaceableGroup(groupKey);
        return padded;
    }

    public static void spacerWidth(float widthDp, Modifier.Companion companion, Composer composer, int changedFlags) {
        SpacerKt.Spacer(SizeKt.width_3ABfNKs(companion, Dp.constructor_impl(widthDp)), composer, changedFlags);
    }

    /**
     * Ends six replaceable groups and two nodes in a fixed order. The composer's open stack must
     * match this sequence exactly, or its group structure is left unbalanced.
     */
    public static void endGroups(Composer composer) {
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }
}
