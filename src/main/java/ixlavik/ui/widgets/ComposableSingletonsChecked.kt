/*
 * Holds a single shared row lambda that draws Checkmark for a checked flag.
 */
package ixlavik.ui.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$CheckedKt` {

    internal val checkmarkContent: @Composable RowScope.(Boolean) -> Unit = { checked: Boolean -> Checkmark(checked) }

}
