/*
 * Success side of Result, carrying the value; its error type is Nothing.
 */
package nl.cytevik.app.data.sign

data class Ok<V>(val value: V): Result<V, Nothing>()
