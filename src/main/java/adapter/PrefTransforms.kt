package adapter

import com.car.zofeur.util.DataUtils

/** Mappers for stored preference text. */
object PrefTransforms {
    /** The stored JSON array of rating comments as strings; null when nothing is stored. */
    val ratingTemplates: (String?) -> List<String>? = { s -> s?.let { DataUtils.toJSONARRAY(it) }?.map { it.asString } }
}
