/*
 * Builds a Compose outline for a card with rounded top corners and a bottom edge made of
 * rounded-tip triangles. createOutline feeds the top nodes, then the triangle nodes, then a close
 * into one PathParser and wraps the resulting Path as a generic outline. The path starts on the
 * right edge, runs over the top and down the left side, and the triangles then walk rightwards
 * back to the right edge.
 */
package com.alberio.paymentDelivery.steps.offerDetail.views

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Shape of a card with a torn paper effect
 * @param cornerRadiusDp Corner radius
 * @param triangles Number of triangles
 */
internal class CutPaperShape(
    private val cornerRadiusDp: Dp,
    private val triangles: Int
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // d is pixels per dp, so the 12dp triangle height matches the 12dp gap left above the
        // bottom by createBasicShape; with triangles at 0 the loop adds nothing and the close
        // draws a straight edge.
        val d = density.density

        val shape = PathParser()
            .addPathNodes(
                createBasicShape(d, size)
            )
            .addTriangleNodes(size.width / triangles, 12 * d, triangles)
            .addPathNodes(listOf(PathNode.Close))
            .toPath()

        return Outline.Generic(shape)
    }

    private fun PathParser.addTriangleNodes(
        triangleWidth: Float,
        triangleHeight: Float,
        triangles: Int
    ): PathParser {
        // Each triangle moves exactly triangleWidth across and ends at its starting height, so n
        // triangles of width size.width / n finish at x = size.width.
        for (i in 1..triangles) {
            addPathNodes(triangle(triangleWidth, triangleHeight))
        }
        return this
    }

    private fun triangle(
        width: Float,
        height: Float
    ): List<PathNode> {
        // For width 40 the nodes move 16 across going down, 8 across on the rounded tip and 16
        // across going up, 40 in total; the curve control points sit 0.1 × height below the tip's
        // ends, which rounds the tip.
        val w = 0.4f * width
        val smallHeight = 0.1f * height
        return listOf(
            PathNode.RelativeLineTo(w, 0.9f * height),
            PathNode.RelativeCurveTo(
                0.05f * width,
                smallHeight,
                0.15f * width,
                smallHeight,
                0.2f * width,
                0f
            ),
            PathNode.RelativeLineTo(w, -0.9f * height)
        )
    }

    private fun createBasicShape(
        px: Float,
        size: Size
    ): ArrayList<PathNode> {
        // r is the corner radius in pixels, for example 8dp at density 2 gives 16. The nodes go
        // from (width, r) around to (width − r, 0), straight to (r, 0), around to (0, r), then
        // down to height − 12dp.
        val r = cornerRadiusDp.value * px
        return arrayListOf(
            PathNode.MoveTo(
                size.width,
                r
            ),
            PathNode.RelativeArcTo(
                r,
                r,
                -90f,
                false,
                false,
                -r,
                -r
            ),
            PathNode.HorizontalTo(r),
            PathNode.RelativeArcTo(
                r,
                r,
                -90f,
                false,
                false,
                -r,
                r
            ),
            PathNode.VerticalTo(size.height - 12 * px)
        )
    }
}
