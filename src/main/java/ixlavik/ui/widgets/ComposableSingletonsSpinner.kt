/*
 * Holds two shared lambdas that draw a spinner's up and down arrows.
 */
package ixlavik.ui.widgets

import androidx.compose.material.icons.outlined.KeyboardArrowDown
import androidx.compose.material.icons.outlined.KeyboardArrowUp
import androidx.compose.runtime.Composable

import ixlavik.ui.Icons

internal object `ComposableSingletons$SpinnerKt` {

    /**
     * Both arrows go through SpinnerArrow and differ only in the icon passed.
     */
    internal val upArrow: @Composable () -> Unit = { SpinnerArrow(Icons.style.KeyboardArrowUp) }

    internal val downArrow: @Composable () -> Unit = { SpinnerArrow(Icons.style.KeyboardArrowDown) }

}
