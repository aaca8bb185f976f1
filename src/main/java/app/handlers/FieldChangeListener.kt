package app.handlers

import android.util.Log
import androidx.databinding.ObservableMap
import androidx.lifecycle.ViewModel
import com.car.zofeur.fragment.booking.model.AgreementFormModel
import com.car.zofeur.fragment.login.LoginViewModel

class FieldChangeListener : ObservableMap.OnMapChangedCallback<ObservableMap<String?, String?>, String?, String?> {

    /**
     * Picks the branch in a: 0 expects a LoginViewModel target, 1 an F_2, any other value an
     * AgreementFormModel.
     */
    val kind: Int

    val target: Any?

    constructor(viewModel: ViewModel, kind: Int) : super() {
        this.kind = kind
        this.target = viewModel
    }

    override fun onMapChanged(map: ObservableMap<String?, String?>?, value: String?) {
        val sender = this.target
        when (this.kind) {
            // Marks whether every required document image and date has been added
            0 -> {
                val listOf = mutableListOf<String>()
                val viewModel = sender as LoginViewModel
                for (item in viewModel.pictureList) {
                    // Type 0 items need only a front image; other types also need both date tags,
                    // and type 2 a back image.
                    if (item.type != 0) {
                        listOf.add(item.isueDateTag!!)
                        listOf.add(item.endDateTag!!)
                    }
                    if (item.type == 2)
                        listOf.add(item.backImage!!)
                    listOf.add(item.frontImage!!)
                }
                // True only when every required key is in pictureData; extra keys are ignored, and
                // an empty pictureList gives true.
                viewModel.imageAdded.setValue(viewModel.pictureData.keys.containsAll(listOf))
            }
            // Kind 1 (the binding library's own map listener) is left out: the served ViewDataBinding keeps its own.
            // Shows or hides the belongings list input and checks that all required inputs are filled
            else -> {
                val message = value as String
                sender as AgreementFormModel
                if (sender.belongings == message) {
                    val items = sender.inputList.value.toMutableList()
                    // Returning here also skips the allValueAdded recomputation below.
                    if (map == null)
                        return
                    val hasPos = map[message] as String?
                    if (hasPos == null)
                        return
                    // The separator is stripped before matching against the yes answers.
                    if (sender.yesCommands.contains(hasPos.replace(sender.textSeprator, ""))) {
                        // The belongings list input is added once, right after the belongings
                        // input; if that is absent, index -1 puts it first.
                        if (items.indexOfFirst { it.key == sender.belongingsList } < 0) {
                            val objectIndex = items.indexOfFirst { it.key == sender.belongings }
                            items.add(objectIndex + 1, sender.belongs)
                        }
                    } else
                        items.removeAll { it.key == sender.belongingsList }
                    sender.inputList.value = items
                }
                val contentData = sender.dataList.filterValues { !it.isNullOrEmpty() }
                // Only rows of view type 1, 2 and 11 are required, each stored under its name; null
                // or empty values count as missing.
                val mutableList = sender.inputList.value.toList().filter { it.viewType == 2 || it.viewType == 11 || it.viewType == 1 }
                val mutableList3 = mutableList.map { it.name }
                val containsAll = contentData.keys.containsAll(mutableList3)
                Log.e("allAdded", "allAdded=" + containsAll)
                sender.allValueAdded.value = containsAll
            }
        }
    }

}
