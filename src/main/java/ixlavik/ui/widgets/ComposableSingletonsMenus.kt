/*
 * Holds one shared composable lambda that renders nothing at all.
 */
package ixlavik.ui.widgets

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$MenusKt` {

    internal val emptyContent: @Composable () -> Unit = {}

}
