/*
 * Holds a fitted module's type and state, and a drone group's type, count and active flag.
 */
package ixlavik.fitting.items

import eve.data.types.DroneType
import eve.data.types.ModuleType

class Module(val type: ModuleType, val state: State) {

    enum class State {
        Offline,
        Online,
        Active,
        Overloaded
    }
}

class DroneGroup(val type: DroneType, val size: Int, val active: Boolean)
