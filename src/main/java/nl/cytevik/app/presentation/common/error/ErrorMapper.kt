/*
 * Contract that turns any throwable into user-facing text for an ErrorHandler.
 */
package nl.cytevik.app.presentation.common.error

abstract class ErrorMapper {

    abstract fun map(throwable: Throwable): String

}
