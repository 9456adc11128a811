/*
 * Private composables that supply the composition editor's add and remove icons, selector rows
 * showing a ship type's icon and short name or a fit handle's name, and a notes label.
 */
package ixlavik.ui.tournaments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import eve.data.types.ShipType
import ixlavik.fits.FitHandle
import ixlavik.ui.Icons
import ixlavik.ui.fiteditor.DefaultSuggestedEveItemTypeIcon
import ixlavik.ui.shortName

@Composable
private fun AddIcon() = Icons.Add()

@Composable
private fun RemoveIcon() = Icons.Remove()

@Composable
private fun RowScope.ShipTypeSelectorItem(shipType: ShipType, queryFilter: String) {
    DefaultSuggestedEveItemTypeIcon(shipType)
    Text(shipType.shortName())
}

@Composable
private fun RowScope.FitHandleSelectorItem(fitHandle: FitHandle?, queryFilter: String) {
    // A null handle shows the literal text None, so the selector can offer an empty choice.
    Text(fitHandle?.name ?: "None")
}

@Composable
private fun NotesLabel() = Text("Notes")
