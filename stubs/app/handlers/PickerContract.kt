// Forwards to androidx.activity.result.contract.ActivityResultContracts: 0 GetContent, 4 an intent whose result is RESULT_OK, else StartActivityForResult.
package app.handlers

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

@Suppress("UNCHECKED_CAST")
class PickerContract<I, O>(val kind: Int) : ActivityResultContract<I, O>() {
    override fun createIntent(context: Context, input: I): Intent =
        if (kind == 0) ActivityResultContracts.GetContent().createIntent(context, input as String) else input as Intent

    override fun parseResult(resultCode: Int, intent: Intent?): O = when (kind) {
        0 -> ActivityResultContracts.GetContent().parseResult(resultCode, intent)
        // This gives a Boolean, unlike StartActivityForResult, which gives an ActivityResult
        // holding the code and data.
        4 -> resultCode == Activity.RESULT_OK
        else -> ActivityResultContracts.StartActivityForResult().parseResult(resultCode, intent)
    } as O
}
