/*
 * Holds one shared row lambda for a text-only item.
 */
package ixlavik.ui.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import compose.widgets.defaultTextItemContent

internal object `ComposableSingletons$SlotRowKt` {

    /**
     * The item itself is ignored, and only the text is drawn.
     */
    internal val textItemContent: @Composable RowScope.(Any?, String) -> Unit = { _, text ->
        defaultTextItemContent(text)
    }

}
