/*
 * Dropdown rows for auto-suggest menus are supplied here, drawn through DropdownMenuItem with
 * theme padding and text style.
 */
package ixlavik.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import compose.widgets.AutoSuggestMenuItemProvider
import compose.widgets.DropdownMenuItem

val IxlavikAutoSuggestMenuItemProvider: AutoSuggestMenuItemProvider = object : AutoSuggestMenuItemProvider {
    @Composable
    override fun provideDropdownMenuItem(
        onClick: () -> Unit,
        modifier: Modifier,
        content: @Composable RowScope.() -> Unit
    ) {
        // Only horizontal padding is passed, so vertical padding is zero and row text lines up
        // with the theme's horizontal edge margin.
        DropdownMenuItem(
            onClick, modifier, contentPadding = PaddingValues(
                horizontal = IxlavikTheme.spacing.horizontalEdgeMargin
            )
        ) {
            // Text in the caller's content inherits the theme's default style unless it sets its
            // own.
            ProvideTextStyle(IxlavikTheme.textStyles.default) {
                content()
            }
        }
    }
}
