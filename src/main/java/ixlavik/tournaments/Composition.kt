package ixlavik.tournaments

import eve.data.types.ShipType
import ixlavik.fits.FitHandle

// A null ship is an empty slot.
class Composition(val ships: List<Ship?>) {

    class Ship(val shipType: ShipType, val fit: FitHandle?)
}
