/*
 * Draws the rows of a tournament composition in a SimpleGrid, one per ship or empty slot. Both
 * kinds of row go through SelectableSlotRow. It tints the selected row, selects and focuses a row
 * on click, and reports the Delete key through ShipSlotActions. All rows share one
 * CompositionShipsSelectionModel whose selectedIndex is Compose state, so selecting one row
 * redraws the highlight on every row.
 */
package ixlavik.ui.tournaments

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import compose.widgets.GridScope
import ixlavik.tournaments.Composition
import ixlavik.ui.Icons
import ixlavik.ui.Warning
import ixlavik.ui.fiteditor.EveItemTypeRow
import ixlavik.ui.shortName

/**
 * Null means that no row is selected.
 */
class CompositionShipsSelectionModel {
    var selectedIndex: Int? by mutableStateOf(null)
}

/**
 * Only reports the slot index; removing the ship from the composition is up to the caller.
 */
class ShipSlotActions(val removeShip: (index: Int) -> Unit)

/**
 * Key and action pairs in the form KeyShortcutsTooltip takes, where this one would read Delete:
 * Remove the selected ship.
 */
val COMPOSITION_KEY_SHORTCUTS_TOOLTIP_CONTENTS = listOf("Delete" to "Remove the selected ship")

@Composable
fun GridScope.ShipSlotRow(
    composition: Composition,
    index: Int,
    ship: Composition.Ship,
    cost: Int?,
    illegalityReason: String,
    selection: CompositionShipsSelectionModel,
    actions: ShipSlotActions,
) {
    SelectableSlotRow(index, selection, actions) {
        cell(0) {
            EveItemTypeRow(ship.shipType, ship.shipType.shortName())
        }
        cell(1) {
            Text(ship.fit?.name ?: "None")
        }
        cell(2) {
            Text(cost?.toString() ?: "-")
        }
        // An empty reason marks a legal ship. Column 3 is then left empty, which cell allows
        // because it is placed by index.
        if (illegalityReason.isNotEmpty()) {
            cell(3) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icons.Warning()
                    Text(illegalityReason)
                }
            }
        }
    }
}

@Composable
fun GridScope.EmptyShipSlotRow(
    composition: Composition,
    index: Int,
    selection: CompositionShipsSelectionModel,
    actions: ShipSlotActions,
) {
    SelectableSlotRow(index, selection, actions) {
        cell(0) {
            Text("Empty slot")
        }
    }
}

@Composable
private fun GridScope.SelectableSlotRow(
    index: Int,
    selection: CompositionShipsSelectionModel,
    actions: ShipSlotActions,
    content: @Composable GridScope.GridRowScope.() -> Unit
) {
    // Remembered, so the same requester stays attached across recompositions.
    val focusRequester = remember { FocusRequester() }
    val background = if (selection.selectedIndex == index)
        MaterialTheme.colors.primary.copy(alpha = 0.2f)
    else
        Color.Transparent
    // focusRequester and onKeyEvent come before focusable, so the requester targets it and key
    // events reach this row once it is focused.
    row(
        modifier = Modifier
            .background(background)
            .focusRequester(focusRequester)
            .onKeyEvent { event ->
                val delete = (event.type == KeyEventType.KeyDown) && (event.key == Key.Delete)
                if (delete)
                    actions.removeShip(index)
                delete
            }
            .focusable()
            .clickable {
                // Focus is requested after selecting, so the Delete key then reaches this row.
                selection.selectedIndex = index
                focusRequester.requestFocus()
            },
        content = content
    )
}
