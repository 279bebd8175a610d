/*
 * Keeps a set of composable lambdas in one object, so each is built once, when the object first
 * initializes, and then shared by every caller. Each property wraps a body with
 * composableLambdaInstance and casts the result to a plain Kotlin function type that callers
 * invoke with a Composer and an Int. Two properties, lambda_4 and lambda_5, also take a
 * LazyItemScope first. Most bodies come from separate INSTANCE singletons, and two bodies are
 * written inline. No call order is required beyond that first initialization, which creates every
 * property together.
 */
package com.alberio.feature.highlight.ui.views.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.alberio.feature.highlight.R
import com.alberio.feature.highlight.ui.views.HighlightConfigAdDetailsViewModel
import com.alberio.feature.highlight.ui.views.HighlightConfigViewModel

// Shared composable lambda instances used by the highlight ad composables.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$HighlightAdComposableKt` {
    /**
     * Every property is an internal var, so code in the same module can swap an instance; anything
     * that already holds the old reference keeps using it. Each cast is unchecked, and the
     * object-level Suppress hides that warning.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1010705915, false, `ComposableSingletons$HighlightAdComposableKt$1`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    internal var lambda_10: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1717797789, false, `ComposableSingletons$HighlightAdComposableKt$2`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    internal var lambda_11: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1285112297, false, `ComposableSingletons$HighlightAdComposableKt$3`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    internal var lambda_12: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1598255541, false, `ComposableSingletons$HighlightAdComposableKt$4`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    internal var lambda_13: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2066308560, false, `ComposableSingletons$HighlightAdComposableKt$5`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    internal var lambda_14: Function2<Composer, Int, Unit> = composableLambdaInstance(
        644722636, false, `ComposableSingletons$HighlightAdComposableKt$6`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    internal var lambda_15: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1319723200, false, `ComposableSingletons$HighlightAdComposableKt$7`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    /**
     * Draws HighlightAdInterval on a white background. Both models are built from fixed literals
     * inside the body, with no remember, so they are created again each time this lambda runs
     * rather than once with the singleton.
     */
    internal var lambda_16: Function2<Composer, Int, Unit> = composableLambdaInstance(
        861310196, false, @Composable {
            Box(modifier = Modifier.background(Color.White)) {
                // The four strings passed here fill the details model, which then goes in as the
                // seventh argument of HighlightConfigViewModel.
                val model = HighlightConfigAdDetailsViewModel(
                    "https://alfabetajuega.com/hero/2019/04/gameboy-1.jpg",
                    "ED456DF56", "Game boy", "Puzzle"
                )
                // The config takes three strings, a string resource id passed as a plain Int, the
                // details model, and four booleans, all set to false.
                HighlightAdInterval(
                    HighlightConfigViewModel(
                        "12", "4", "0", false, false,
                        R.string.activity_title_highlight_ad, model, false, false
                    )
                )
            }
        }
    ) as Function2<Composer, Int, Unit>

    internal var lambda_17: Function2<Composer, Int, Unit> = composableLambdaInstance(
        826852028, false, @Composable {
            // Passes null as the only argument, so whatever this renders depends wholly on how
            // HighlightAdComposable treats a null value.
            HighlightAdComposable(null)
        }
    ) as Function2<Composer, Int, Unit>

    internal var lambda_18: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1038834669, false, `ComposableSingletons$HighlightAdComposableKt$10`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    internal var lambda_19: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -93174420, false, `ComposableSingletons$HighlightAdComposableKt$11`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    /**
     * Properties initialize in the order they are written, which is sorted as text (1, 10 to 19,
     * 2, 20, 3 and so on), not by numeric suffix.
     */
    internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -118566886, false, `ComposableSingletons$HighlightAdComposableKt$12`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    internal var lambda_20: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1531690545, false, `ComposableSingletons$HighlightAdComposableKt$13`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    internal var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1250703548, false, `ComposableSingletons$HighlightAdComposableKt$14`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    /**
     * This one takes a LazyItemScope receiver, matching the content shape of a lazy list item, so
     * it must be called with a scope, a Composer and an Int.
     */
    internal var lambda_4: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        1063593385, false, `ComposableSingletons$HighlightAdComposableKt$15`.INSTANCE
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    internal var lambda_5: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        897554593, false, `ComposableSingletons$HighlightAdComposableKt$16`.INSTANCE
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    internal var lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(
        289834126, false, `ComposableSingletons$HighlightAdComposableKt$17`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    internal var lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1038015311, false, `ComposableSingletons$HighlightAdComposableKt$18`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    internal var lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2112386450, false, `ComposableSingletons$HighlightAdComposableKt$19`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    /**
     * Reading each INSTANCE field during initialization loads that body's class, so the first
     * access to this object loads every referenced body class.
     */
    internal var lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1313265565, false, `ComposableSingletons$HighlightAdComposableKt$20`.INSTANCE
    ) as Function2<Composer, Int, Unit>
}
