// Forwards to callback.AfterTextChangedCallback (the data-binding text callback AGP generates (<app>.generated.callback.AfterTextChanged)).
package textevents

typealias AfterTextChangedCallback = callback.AfterTextChangedCallback
