/*
 * Failure side of Result, carrying the error; its value type is Nothing.
 */
package nl.cytevik.app.data.sign

data class Err<E>(val error: E): Result<Nothing, E>()
