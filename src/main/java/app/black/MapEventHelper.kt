package app.black

import com.car.zofeur.fragment.black.ActiveTaskFragment

/** The active task screen as the map state reads it for inflating the marker info window. */
class MapEventHelper(val fragment: ActiveTaskFragment)
