/*
 * Edge margins are built lazily into one PaddingValues on first read, then reused for every later
 * read.
 */
package ixlavik.ui

import androidx.compose.foundation.layout.PaddingValues

private val defaultEdgeMargins by lazy {
    PaddingValues(
        horizontal = IxlavikTheme.spacing.horizontalEdgeMargin,
        vertical = IxlavikTheme.spacing.verticalEdgeMargin
    )
}

val IxlavikTheme.Spacing.edgeMargins get() = defaultEdgeMargins
