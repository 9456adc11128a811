/*
 * Keeps one shared close-icon lambda, so every use reuses the same instance.
 */
package ixlavik.ui.widgets

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ixlavik.ui.Icons

internal object `ComposableSingletons$CloseableChipKt` {

    /**
     * The size is a fixed 16 dp rather than a theme size.
     */
    internal val closeIcon: @Composable () -> Unit = { Icons.Close(Modifier.size(16.dp)) }

}
