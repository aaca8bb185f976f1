/*
 * Publishes the stored meta configuration as a state flow. It is read once from preferences at
 * construction, then kept current by a background collector that decodes each changed preference
 * string into a MetaConfig.
 */
package com.car.zofeur.data

import android.content.Context

import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.distinctUntilChanged

class MetaDataUtils(val context: Context) {

    val metaData: MutableStateFlow<MetaConfig?> =
        MutableStateFlow(
            context.getPrefDataModel(
                ConstantKeys.MetaConfigs,
                MetaConfig::class.java
            )
        )

    init {
        // Keep metaData in sync with the stored preference value
        CoroutineScope(Dispatchers.IO).launch {
            // Identical consecutive strings are skipped, so unchanged values aren't parsed again.
            context.getPreferenceFlow(ConstantKeys.MetaConfigs).distinctUntilChanged()
                .map { metaConfig ->
                    metaConfig?.let {
                        // A missing stored string maps to null, which clears metaData.
                        DataUtils.fromString(metaConfig, MetaConfig::class.java)
                    }
                }
                .collectLatest {
                    metaData.value = it
                }
        }

    }

}
