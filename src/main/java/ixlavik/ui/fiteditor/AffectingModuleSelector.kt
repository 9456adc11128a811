/*
 * Shows the module choices for a slot row that edits a remote effect. Every type in the carousel
 * is listed as a clickable row in cell 1, and a Cancel button sits in cell 2. Clicking a row
 * passes its ModuleType to onModuleSelected, and Cancel calls onEditingCancelled. The singleton
 * provider forwards each call to the row function.
 */
package ixlavik.ui.fiteditor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import compose.widgets.GridScope
import eve.data.types.ModuleType

private object AffectingModuleSelector : ModuleSelectorProvider {
    @Composable
    override fun content(
        scope: GridScope.GridRowScope,
        carousel: Carousel<ModuleType>?,
        onModuleSelected: (ModuleType) -> Unit,
        onEditingCancelled: () -> Unit
    ) {
        // The carousel must be non-null here, since a null one throws NullPointerException.
        AffectingModuleSelectorRow(scope, carousel!!, onModuleSelected, onEditingCancelled)
    }

}

@Composable
fun AffectingModuleSelectorRow(
    scope: GridScope.GridRowScope,
    carousel: Carousel<ModuleType>,
    onModuleSelected: (ModuleType) -> Unit,
    onEditingCancelled: () -> Unit
) {
    scope.cell(1) {
        Column {
            // Rows follow carousel order; an empty carousel leaves only the Cancel button.
            for (moduleType in carousel.items) {
                EveItemTypeRow(
                    itemType = moduleType,
                    text = moduleType.name,
                    modifier = Modifier.clickable { onModuleSelected(moduleType) }
                )
            }
        }
    }
    scope.cell(2) {
        Button(onClick = onEditingCancelled) {
            Text("Cancel")
        }
    }
}
