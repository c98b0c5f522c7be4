// Stands in for outside code: the Kotlin value that a successful reply with no result carries.
package callbacks

typealias ErrorCallback = Unit
