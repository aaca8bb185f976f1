/*
 * Hands each inputList value to SketchListSubmitter, cancelling unfinished handling when a newer
 * value arrives.
 */
package app.booking.ui

import kotlinx.coroutines.flow.collectLatest

class FlowCollectLambda(private val owner: AgreementFormAdapter) {
    suspend operator fun invoke() {
        owner.inputList.collectLatest(SketchListSubmitter(owner));
    }
}
