/*
 * Renders a drone-group row for a remote effect by passing every argument unchanged to
 * AffectingDroneSlotContent, so it shows the same checkbox, count-and-type label and source name.
 */
package ixlavik.ui.fiteditor

import androidx.compose.runtime.Composable
import compose.widgets.GridScope
import ixlavik.fitting.RemoteEffect
import ixlavik.fitting.items.DroneGroup

private class DroneEffectSlotContent(private val remoteEffect: RemoteEffect) : DroneSlotContentProvider {
    @Composable
    override fun content(
        scope: GridScope.GridRowScope,
        droneGroup: DroneGroup,
        carousel: Carousel<CarouselDroneType>,
        toggleActive: () -> Unit
    ) {
        // The private provider keeps the RemoteEffect and passes it along with each call.
        DroneEffectSlotContent(scope, droneGroup, carousel, remoteEffect, toggleActive)
    }
}

@Composable
fun DroneEffectSlotContent(
    scope: GridScope.GridRowScope,
    droneGroup: DroneGroup,
    carousel: Carousel<CarouselDroneType>,
    remoteEffect: RemoteEffect,
    toggleActive: () -> Unit
) {
    AffectingDroneSlotContent(scope, droneGroup, carousel, remoteEffect, toggleActive)
}
