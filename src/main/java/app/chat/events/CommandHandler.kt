/*
 * Passes each connection command to the collection's handleCommand, then always runs postDbJob.
 */
package app.chat.events

import app.command.Command
import app.event.ConnectionListener

class CommandHandler(private val collection: BaseCollection) : ConnectionListener {
    override fun onCommand(command: Command, postDbJob: () -> Unit) {
        collection.handleCommand(command)
        postDbJob()
    }
}
