package ixlavik.ui.fiteditor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
        // Throws NullPointerException if carousel is null; this selector requires a carousel
        // despite the nullable parameter.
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
            for (moduleType in carousel.items) {
                Row(
                    modifier = Modifier.clickable { onModuleSelected(moduleType) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    DefaultSuggestedEveItemTypeIcon(moduleType)
                    Text(moduleType.name)
                }
            }
        }
    }
    scope.cell(2) {
        Button(onClick = onEditingCancelled) {
            Text("Cancel")
        }
    }
}
