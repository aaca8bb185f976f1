package com.car.zofeur.data

import com.google.gson.annotations.SerializedName as JsonField

/**
 * carBrandId links this model to a brand. Any absent key stays null.
 */
data class PdCarModel(
  @JsonField("car_brand_id") var carBrandId: Int? = null,
  @JsonField("id") var id: Int? = null,
  @JsonField("name") var name: String? = null,
  @JsonField("status") var status: Int? = null
)
