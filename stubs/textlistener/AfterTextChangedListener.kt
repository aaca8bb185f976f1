// Forwards to callback.AfterTextChangedCallback (the data-binding text callback AGP generates (<app>.generated.callback.AfterTextChanged)).
package textlistener

typealias AfterTextChangedListener = callback.AfterTextChangedCallback
