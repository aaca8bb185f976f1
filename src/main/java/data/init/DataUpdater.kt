/*
 * Applies updates to data one at a time under a mutex during initialization, and passes any
 * changed result to the initializer before storing it.
 */
package data.init

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class DataUpdater<Store : Any, Program : Any?>(
  private val store: Mutex,
  private val initialized: Ref.BooleanRef,
  private val dataRef: Ref.ObjectRef<Store>,
  private val initializer: AvatarBindingBase<Store, Program>,
) {
  suspend fun updateData(update: suspend (Store) -> Store): Store =
    store.withLock {
      // The flag is checked inside the lock, so it is read in order with other updates; once it is
      // set, the call throws IllegalStateException.
      check(!initialized.element) {
        "InitializerApi.updateData should not be called after initialization is complete."
      }
      val newData = update(dataRef.element)
      // Only hand changed data to the initializer before storing it
      if (newData != dataRef.element) {
        initializer.initialize(newData)
        dataRef.element = newData
      }
      // The stored value is returned either way, so an update that returns equal data leaves the
      // state unchanged and does not call the initializer.
      dataRef.element
    }
}
