/*
 * Holds one shared lambda that turns SnackbarData into a width-limited Material Snackbar.
 */
package ixlavik.ui.widgets

import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ixlavik.ui.IxlavikTheme

internal object `ComposableSingletons$ThreePanelScaffoldKt` {

    internal val snackbar: @Composable (SnackbarData) -> Unit = { snackbarData ->
        Snackbar(
            snackbarData = snackbarData, modifier = Modifier.widthIn(
                max = IxlavikTheme.sizes.maxSnackbarWidth
            )
        )
    }

}
