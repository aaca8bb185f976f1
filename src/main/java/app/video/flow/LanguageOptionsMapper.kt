package app.video.flow

import com.car.zofeur.data.VideoConfigData
import com.car.zofeur.util.ConstantKeys

/**
 * Combine transforms keyed by a selected index: the languages (English and/or Urdu) that
 * have a non-empty video URL for the entry at that index, and a value paired with the index.
 */
class LanguageOptionsMapper {

    fun languageOptions(input: List<VideoConfigData>?, index: Int): ArrayList<String> {
        val languages = ArrayList<String>()
        // A null list or an index past the end gives an empty list.
        if ((input?.count() ?: 0) > index) {
            input?.get(index)?.also {
                // English is always listed before Urdu/Hindi when both URLs exist.
                if (!it.englishVideoUrl.isNullOrEmpty()) languages.add(ConstantKeys.EnglishVideo)
                if (!it.urduVideoUrl.isNullOrEmpty()) languages.add(ConstantKeys.UrduHindiVideo)
            }
        }
        return languages
    }

    fun pairWithIndex(input: Pair<*, *>, index: Int): Pair<Pair<*, *>, Int> =
        input to index
}
