package ixlavik.ui.widgets

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$MenusKt` {

    /**
     * Empty composable that emits nothing wherever a content slot is required.
     */
    internal val `lambda$_1607369333`: @Composable () -> Unit = {}

}
