/*
 * Redraws mapState's route lines: it clears the polylines in markerList, then, if namesByGroup is
 * set, builds one polyline per position list in borderColors and records each one in markerList.
 */
package app.black

import com.car.zofeur.R
import kotlin.jvm.internal.Ref

class MarkerUpdateLambda(val mapState: ActiveTaskMapState, val namesByGroup: Map<List<*>, String>?, val borderColors: Ref.ObjectRef<List<List<*>>>, val googleMap: com.google.android.gms.maps.GoogleMap, val padding: List<*>) {

	operator fun invoke() {
		@Suppress("UNCHECKED_CAST")
		mapState.markerList.removeAll(ItemFunctionLambda.clearItemAction as (com.google.android.gms.maps.model.Polyline) -> Boolean)
		val names = namesByGroup
		if (names != null) {
			val iterator = borderColors.element.iterator()

			for (positions in iterator) {
				val name = names?.get(positions)
				val style = com.google.android.gms.maps.model.PolylineOptions()
				val colorsByName = mapState.trafficColors
				val isKey = colorsByName.containsKey(name)

				// A list whose name has no entry in trafficColors falls back to a span built from
				// solidColor and dashedColor.
				if (isKey) {
					val color = colorsByName[name]
					style.Z = color as Int
				} else {
					val span = com.google.android.gms.maps.model.StyleSpan(M4.o_2(0.0f, mapState.solidColor, mapState.dashedColor, false, null))
					style.o0.add(span)
				}

				style.Y = mapState.fragment.resources.getDimension(R.dimen.space_8)
				style.g0 = 1.0f
				style.j(positions)
				val dst = googleMap.b(style)
				dst.d(padding)
				dst.b()
				dst.c(2)
				// Save marker data
				mapState.markerList.add(dst)
			}
		}
	}

}
