/*
 * Message-less exception that LocalisedErrorMapper recognises by its type.
 */
package nl.cytevik.app.presentation.common.error

class SignSaveException: Exception()
