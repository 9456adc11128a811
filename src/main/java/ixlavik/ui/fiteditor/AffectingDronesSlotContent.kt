package ixlavik.ui.fiteditor

import androidx.compose.runtime.Composable
import compose.widgets.GridScope
import ixlavik.fitting.RemoteEffect
import ixlavik.fitting.items.DroneGroup

/**
 * Binds one RemoteEffect at construction so every drone row it renders reports against that same
 * effect.
 */
private class AffectingDronesSlotContent(private val remoteEffect: RemoteEffect) : DroneSlotContentProvider {
    @Composable
    override fun content(
        scope: GridScope.GridRowScope,
        droneGroup: DroneGroup,
        carousel: Carousel<CarouselDroneType>,
        toggleActive: () -> Unit
    ) {
        // Calls the singular-named composable function, not this class, passing the stored
        // remoteEffect along.
        AffectingDroneSlotContent(scope, droneGroup, carousel, remoteEffect, toggleActive);
    }
}
