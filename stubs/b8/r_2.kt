// Forwards b8.r_2 (the chat SDK's shaded JSON element) to com.google.gson.JsonElement.
package b8

typealias r_2 = com.google.gson.JsonElement
