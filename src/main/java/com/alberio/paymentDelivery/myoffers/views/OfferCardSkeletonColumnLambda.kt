/*
 * Stacks four skeleton bars of differing widths in a top-aligned column, with gaps between them,
 * as a loading placeholder.
 */
package com.alberio.paymentDelivery.myoffers.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun OfferCardSkeletonColumnLambda() {
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        // The fixed sizes give the column a height of 88 dp: bars of 15, 23, 20 and 10 dp, plus
        // gaps of 4, 8 and 8 dp.
        SkeletonItem(modifier = Modifier.size(width = 150.dp, height = 15.dp))

        Spacer(Modifier.height(4.dp))

        SkeletonItem(modifier = Modifier.size(width = 50.dp, height = 23.dp))

        Spacer(Modifier.height(8.dp))

        SkeletonItem(modifier = Modifier.size(width = 90.dp, height = 20.dp))

        Spacer(Modifier.height(8.dp))

        SkeletonItem(modifier = Modifier.size(width = 120.dp, height = 10.dp))
    }
}
