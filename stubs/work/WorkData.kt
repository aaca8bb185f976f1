// Forwards to androidx.work.Data (work-runtime 2.9.1).
package work

typealias WorkData = androidx.work.Data
