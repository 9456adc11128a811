/*
 * Holds one shared search icon lambda, so the icon content is built once and reused.
 */
package ixlavik.ui.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ixlavik.ui.Icons
import ixlavik.ui.IxlavikTheme

internal object `ComposableSingletons$SearchFieldKt` {

    internal val searchIcon: @Composable () -> Unit = {
        Icons.Search(
            "Search", modifier = Modifier.padding(
                start = IxlavikTheme.spacing.largeish,
                end = IxlavikTheme.spacing.xxsmall
            )
        )
    }

}
