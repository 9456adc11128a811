package ixlavik.ui.fiteditor

import androidx.compose.runtime.Composable
import compose.widgets.GridScope
import eve.data.types.ModuleType
import ixlavik.fitting.RemoteEffect
import ixlavik.fitting.items.Module

/**
 * Binds one RemoteEffect at construction; each module row it renders is shown against that same
 * effect.
 */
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
        // The constructor takes only a RemoteEffect, so this nine-argument call resolves to the
        // same-named composable function. itemId is not forwarded.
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
        );
    }
}
