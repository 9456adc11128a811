/*
 * Renders one position of a composition inside a grid scope as a composable lambda object,
 * choosing between a filled ship slot row and an empty one, with both sharing the same selection
 * model and slot actions.
 */
package ixlavik.ui.tournaments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import compose.widgets.GridScope
import ixlavik.tournaments.Composition

/**
 * The content of one row in the composition grid: the ship's slot row, or an empty slot row when there's no ship.
 */
private class ShipSlotRowContent(
    private val scope: GridScope,
    private val ship: Composition.Ship?,
    private val composition: Composition,
    private val index: Int,
    private val selectionModel: CompositionShipsSelectionModel,
    private val slotActions: ShipSlotActions,
    private val shipsCost: State<List<Int>?>,
    private val shipsIllegalityReason: State<List<String>>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The branch depends only on the ship given at construction, so a new instance is needed
        // for a different ship.
        if (ship != null) {
            // Cost is null whenever the cost list itself is null, while the illegality list is
            // indexed directly and must hold an entry for this index.
            scope.ShipSlotRow(
                composition = composition,
                index = index,
                ship = ship,
                cost = shipsCost.value?.get(index),
                illegalityReason = shipsIllegalityReason.value[index],
                selection = selectionModel,
                actions = slotActions,
            )
        } else {
            // No cost or illegality reason is read on this path.
            scope.EmptyShipSlotRow(
                composition = composition,
                index = index,
                selection = selectionModel,
                actions = slotActions,
            )
        }
    }
}
