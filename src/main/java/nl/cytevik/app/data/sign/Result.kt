/*
 * Two-case outcome, Ok or Err; of runs an action and wraps any thrown Exception as Err.
 */
package nl.cytevik.app.data.sign

sealed class Result<out V, out E> {
    companion object {
        fun <V> of(action: () -> V): Result<V, Exception> {
            return try {
                Ok(action())
            } catch (e: Exception) {
                Err(e)
            }
        }
    }
}
