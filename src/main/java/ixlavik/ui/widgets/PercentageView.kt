/*
 * Draws a percentage bar: a colored text box whose background fills from the left in proportion to
 * a fraction, with the percentage as text. The value can be animated toward each new target, and
 * one animated value drives both the fill width and the label.
 */
package ixlavik.ui.widgets

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import eve.data.fractionAsPercentage
import ixlavik.ui.IxlavikTheme
import ixlavik.utils.ColoredTextBox
import ixlavik.utils.rememberColoredTextBoxBackgroundBrush

@Composable
fun PercentageView(
    value: Float,
    decimals: Int,
    animate: Boolean = true,
    colors: PercentageViewColors,
    modifier: Modifier = Modifier,
) {
    // NaN or infinite values throw IllegalArgumentException before anything is drawn.
    require(!value.isNaN() && !value.isInfinite()) { "Illegal value: $value" }
    val animValue = if (animate) animateFloatAsState(
        targetValue = value,
        animationSpec = tween()
    ).value
    else value

    val fillBrush = colors.filled.rememberColoredTextBoxBackgroundBrush()

    // Above 9.99 the label is fixed at ">999%"; otherwise the fraction is formatted with the
    // requested number of decimals.
    ColoredTextBox(
        text = if (animValue > 9.99) ">999%" else animValue.toDouble().fractionAsPercentage(decimals),
        onDraw = remember<DrawScope.() -> Unit>(colors, fillBrush, animValue) {
            {
                drawRect(colors.unfilled)

                // The filled part is drawn over the unfilled background. Its width is capped at
                // the box, so 1.5 on a 200 px box fills 200 px.
                drawRect(
                    brush = fillBrush,
                    topLeft = Offset.Zero,
                    size = Size(
                        width = (size.width * animValue).coerceAtMost(size.width),
                        height = size.height
                    )
                )
            }
        },
        textColor = colors.textColor,
        textStyle = IxlavikTheme.textStyles.percentageView,
        textShadowColor = colors.textShadowColor,
        textMeasureModifier = Modifier
            .padding(IxlavikTheme.spacing.xxsmall)
            .fillMaxWidth(),
        modifier = modifier
    )
}

/**
 * The filled color becomes a remembered brush; the other three are used as plain colors.
 */
class PercentageViewColors(
    val filled: Color,
    val unfilled: Color,
    val textColor: Color,
    val textShadowColor: Color
)
