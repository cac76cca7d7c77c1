/*
 * Message-less exception that LocalisedErrorMapper turns into its own string.
 */
package nl.cytevik.app.presentation.common.error

class CarrierRemoveException: Exception()
