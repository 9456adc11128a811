/*
 * Holds two shared lambdas for item selection fields. One draws a row for an item type, and the
 * other decides what the dropdown shows.
 */
package ixlavik.ui.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import compose.utils.HSpacer

import eve.data.EveItemType

import ixlavik.ui.Icons
import ixlavik.ui.IxlavikTheme
import ixlavik.utils.NoMatches

internal object `ComposableSingletons$ItemSelectionFieldsKt` {

    /**
     * Draws the small type icon, an extra-small gap, and then the text on one line, in that order.
     */
    internal val itemContent: @Composable RowScope.(EveItemType, String) -> Unit = { itemType, text ->
        Icons.EveItemType(itemType, Modifier.size(IxlavikTheme.sizes.eveTypeIconSmall))
        HSpacer(IxlavikTheme.spacing.xsmall)
        SingleLineText(text)
    }

    internal val dropdownContent: @Composable (List<EveItemType>?, @Composable (Modifier) -> Unit) -> Unit =
        { matches: List<EveItemType>?, dropdownMenu: @Composable (Modifier) -> Unit ->
            if (matches != null && matches.isEmpty())
                NoMatches()
            else
                dropdownMenu(
                    Modifier.heightIn(max = 250.dp)
                )
        }

}
