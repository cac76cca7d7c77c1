/*
 * Defines two message constants for the map presentation package.
 */
package nl.cytevik.app.presentation.map

enum class Messages {

    TEMPORARY_ENABLED,
    LASTS_SIGN_DELETED,

}
