package app.booking.ui

import l9.L_2

class FlowCollectLambda(private val owner: AgreementFormAdapter) {
    suspend operator fun invoke() {
        // The submitter wraps the same adapter whose inputList is passed first.
        L_2.g(owner.inputList, SketchListSubmitter(owner));
    }
}
