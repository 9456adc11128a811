/*
 * Renders one grid row for a drone group that acts through a remote effect, showing an active
 * checkbox, the drone count and type, and the effect source's name. The private provider stores
 * the RemoteEffect and forwards each content call to the top-level function.
 */
package ixlavik.ui.fiteditor

import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import compose.widgets.GridScope
import ixlavik.fitting.RemoteEffect
import ixlavik.fitting.items.DroneGroup

private class AffectingDronesSlotContent(private val remoteEffect: RemoteEffect) : DroneSlotContentProvider {
    @Composable
    override fun content(
        scope: GridScope.GridRowScope,
        droneGroup: DroneGroup,
        carousel: Carousel<CarouselDroneType>,
        toggleActive: () -> Unit
    ) {
        AffectingDroneSlotContent(scope, droneGroup, carousel, remoteEffect, toggleActive)
    }
}

@Composable
fun AffectingDroneSlotContent(
    scope: GridScope.GridRowScope,
    droneGroup: DroneGroup,
    carousel: Carousel<CarouselDroneType>,
    remoteEffect: RemoteEffect,
    toggleActive: () -> Unit
) {
    scope.cell(0) {
        // The box ignores the new checked value and just calls toggleActive, so what it shows
        // comes from droneGroup.active when the row is redrawn.
        Checkbox(
            checked = droneGroup.active,
            onCheckedChange = { toggleActive() }
        )
    }
    scope.cell(1) {
        EveItemTypeRow(droneGroup.type, "${droneGroup.size}x ${droneGroup.type.name}")
    }
    scope.cell(2) {
        Text(remoteEffect.source.name)
    }
}
