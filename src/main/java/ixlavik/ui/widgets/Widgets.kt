/*
 * Collects small shared widgets: a checkmark that keeps its 24 dp box when unchecked, single-line
 * text, a 16 dp arrow icon and a tooltip that lists key shortcuts.
 */
package ixlavik.ui.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.outlined.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import compose.widgets.defaultTextItemContent
import ixlavik.ui.Icons
import ixlavik.ui.IxlavikTheme

// Unchecked, the same space is left empty, so that rows line up.
@Composable
fun Checkmark(checked: Boolean) {
    Box(Modifier.size(24.dp)) {
        if (checked)
            Icon(Icons.style.Check, null)
    }
}

/**
 * Uses defaultTextItemContent, so text longer than one line ends with an ellipsis.
 */
@Composable
fun SingleLineText(text: String) = defaultTextItemContent(text)

@Composable
fun SpinnerArrow(icon: ImageVector) {
    Icon(icon, null, Modifier.size(16.dp))
}

@Composable
fun KeyShortcutsTooltip(contents: List<Pair<String, String>>) {
    Surface(elevation = 4.dp) {
        Column(Modifier.padding(IxlavikTheme.spacing.xsmall)) {
            // Writes one line per pair, in list order, as keys, a colon and the action. An empty
            // list leaves only the padded surface.
            for ((keys, action) in contents) {
                Text("$keys: $action")
            }
        }
    }
}
