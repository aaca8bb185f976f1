/*
 * Bottom sheet that lists languages. Its StateFlow is read through the fragment by both the
 * data-bound layout and SearchAdapter.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.car.zofeur.databinding.LanguageListBinding
import com.car.zofeur.util.ConstantKeys
import app.handlers.SearchAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.MutableStateFlow

class LanguageListFragment : BottomSheetDialogFragment() {

    /**
     * Holds the LanguageList argument; it stays null when there are no arguments or the key is
     * missing.
     */
    @JvmField val selectedLanguage = MutableStateFlow<List<String?>?>(null)


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {
        val binding = LanguageListBinding.inflate(inflater, container, false)
        binding.languageList.setAdapter(SearchAdapter(this))
        selectedLanguage.value = arguments?.getStringArrayList(ConstantKeys.LanguageList)
        binding.setFragment(this)
        // Data binding needs a lifecycle owner to collect the StateFlow. Using the view's owner
        // stops collection when the view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

}
