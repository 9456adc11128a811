/*
 * Draws one grid row for a module that reaches the fit through a remote effect, with its state in
 * cell 0, its type in cell 1 and the effect source's name in cell 2. The private provider keeps
 * the RemoteEffect and passes each content call on to the top-level function, without itemId. A
 * left click on the state text changes the primary state, and a right click anywhere in the row
 * opens a menu whose online, overload, spool-up and adaptation entries each call their own
 * callback directly.
 */
package ixlavik.ui.fiteditor

import androidx.compose.foundation.ContextMenuArea
import androidx.compose.foundation.ContextMenuItem
import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import compose.widgets.GridScope
import eve.data.types.ModuleType
import ixlavik.fitting.RemoteEffect
import ixlavik.fitting.items.Module

private class AffectingModuleSlotContent(private val remoteEffect: RemoteEffect) : ModuleSlotContentProvider {
    @Composable
    override fun content(
        scope: GridScope.GridRowScope,
        module: Module,
        itemId: Int?,  // Not used here
        carousel: Carousel<ModuleType>,
        togglePrimaryState: () -> Unit,
        toggleOverloaded: () -> Unit,
        toggleOnline: () -> Unit,
        showSpoolupCyclesSelector: () -> Unit,
        showAdaptationCyclesSelector: () -> Unit
    ) {
        AffectingModuleSlotContent(
            scope,
            module,
            carousel,
            remoteEffect,
            togglePrimaryState,
            toggleOverloaded,
            toggleOnline,
            showSpoolupCyclesSelector,
            showAdaptationCyclesSelector
        )
    }
}

@Composable
fun AffectingModuleSlotContent(
    scope: GridScope.GridRowScope,
    module: Module,
    carousel: Carousel<ModuleType>,
    remoteEffect: RemoteEffect,
    togglePrimaryState: () -> Unit,
    toggleOverloaded: () -> Unit,
    toggleOnline: () -> Unit,
    showSpoolupCyclesSelector: () -> Unit,
    showAdaptationCyclesSelector: () -> Unit
) {
    // One menu over the whole row, whichever cell is right-clicked.
    ContextMenuArea(
        items = {
            listOf(
                ContextMenuItem("Toggle online", toggleOnline),
                ContextMenuItem("Toggle overload", toggleOverloaded),
                ContextMenuItem("Spool-up cycles…", showSpoolupCyclesSelector),
                ContextMenuItem("Adaptation cycles…", showAdaptationCyclesSelector)
            )
        }
    ) {
        scope.cell(0) {
            // The text shows the name of module.state, and clicking it only calls
            // togglePrimaryState, so that callback decides what the next state is.
            Text(
                text = module.state.name,
                modifier = Modifier.clickable(onClick = togglePrimaryState)
            )
        }
        scope.cell(1) {
            EveItemTypeRow(module.type, module.type.name)
        }
        scope.cell(2) {
            Text(remoteEffect.source.name)
        }
    }
}
