package ixlavik.ui.fiteditor

import androidx.compose.runtime.Composable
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
        AffectingModuleSelectorRow(scope, carousel!!, onModuleSelected, onEditingCancelled);
    }

}
