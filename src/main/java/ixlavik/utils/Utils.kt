/*
 * Offers a No matches placeholder, a box that paints its own background behind centred, shadowed
 * text, and a cached solid brush for a colour.
 */
package ixlavik.utils

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import ixlavik.ui.IxlavikTheme

@Composable
fun NoMatches() {
    Text(
        text = "No matches",
        modifier = Modifier.padding(IxlavikTheme.spacing.xsmall)
    )
}

@Composable
fun ColoredTextBox(
    text: String,
    onDraw: DrawScope.() -> Unit,
    textColor: Color,
    textStyle: TextStyle,
    textShadowColor: Color,
    textMeasureModifier: Modifier,
    modifier: Modifier = Modifier
) {
    // drawBehind runs onDraw before the content, so whatever it paints lies under the text.
    Box(
        modifier = modifier.drawBehind(onDraw),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            modifier = textMeasureModifier,
            color = textColor,
            textAlign = TextAlign.Center,
            style = textStyle.copy(shadow = Shadow(color = textShadowColor, blurRadius = 2f))
        )
    }
}

@Composable
fun Color.rememberColoredTextBoxBackgroundBrush(): Brush = remember(this) { SolidColor(this) }
