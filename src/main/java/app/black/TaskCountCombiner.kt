/*
 * Serves as the transform for a flow combine. In mode 0 it treats the first list as TaskMember
 * objects and the second as "id<><>count" strings. It writes each member's matching count into its
 * taskCount and returns the same member list. Any other mode returns both inputs unchanged as a
 * Pair.
 */
package app.black

import com.car.zofeur.data.TaskMember

class TaskCountCombiner(
    private val mode: Int
) : suspend (List<*>, List<*>) -> Any {
    override suspend fun invoke(
        members0: List<*>, counts0: List<*>
    ): Any {
        val result: Any
        if (this.mode == 0) {
            @Suppress("UNCHECKED_CAST")
            val members = members0 as List<TaskMember>
            @Suppress("UNCHECKED_CAST")
            val counts = counts0 as List<String>
            // Each entry holds "customerId<><>taskCount"
            val pairs: List<Pair<Int, Int>> = counts.map { entry ->
                val parts = entry.split("<><>")
                // For example, "12<><>3" becomes (12, 3). An entry without the separator uses the
                // same part twice, so "7" becomes (7, 7). A non-numeric part throws
                // NumberFormatException.
                Pair(parts.first().toInt(), parts.last().toInt())
            }

            for (taskMember in members) {
                // If several entries share an id, the first one wins. Members with a null customer
                // never match.
                val match: Pair<Int, Int>? = pairs.firstOrNull {
                    val customer = taskMember.customer
                    customer != null && it.first == customer.customerId
                }

                // Members with no matching entry are reset to 0, so counts from an earlier combine
                // do not linger.
                taskMember.taskCount = match?.second ?: 0
            }

            result = members
        } else {
            result = Pair(members0, counts0)
        }

        return result
    }
}
