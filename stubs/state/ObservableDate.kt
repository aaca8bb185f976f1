// Forwards to kotlinx.coroutines.flow.MutableStateFlow<java.util.Date> (the date the agreement form shows).
package state

import java.util.Date
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ObservableDate(value: Date) : MutableStateFlow<Date> by MutableStateFlow(value)
