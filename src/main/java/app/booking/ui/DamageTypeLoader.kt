package app.booking.ui

import com.car.zofeur.data.MetaConfig

class DamageTypeLoader(
    private val damageTypeCollector: DamageTypeAdapter
) : suspend (MetaConfig?) -> Unit {
    override suspend fun invoke(config: MetaConfig?) {
        val sketch = damageTypeCollector.carSketch
        // Image type 1 is the exterior sketch; anything else shows interior damage types.
        val list = if (sketch != null && sketch.imageType == 1) {
            config?.carExteriorDamageTypes
        } else {
            config?.carInteriorDamageTypes
        }
        // A null config submits null, which empties the list; a null sketch falls through to
        // interior types.
        return damageTypeCollector.submitList(list)
    }
}
