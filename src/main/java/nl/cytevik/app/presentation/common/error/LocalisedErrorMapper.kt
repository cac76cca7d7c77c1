/*
 * Maps known app exceptions to localized string resources through the given Context, and falls
 * back to the throwable's own text for anything else.
 */
package nl.cytevik.app.presentation.common.error

import android.content.Context

import nl.cytevik.app.Exceptions
import nl.cytevik.app.R

class LocalisedErrorMapper(private val context: Context) : ErrorMapper() {

    override fun map(throwable: Throwable): String {
        // Branches are tried top to bottom and the first type match wins; the exceptions from this
        // package carry no message, so their string resource is all the user sees for them.
        return when {
            throwable is LoginEmptyException -> {
                context.getString(R.string.LOGIN_SCREEN_USERNAME_EMPTY_ERROR)
            }
            throwable is PasswordEmptyException -> {
                context.getString(R.string.LOGIN_SCREEN_PASSWORD_EMPTY_ERROR)
            }
            throwable is UserAgreementNotAcceptedException -> {
                context.getString(R.string.LOGIN_SCREEN_USER_AGREEMENT_NOT_ACCEPTED_ERROR)
            }
            throwable is DisclaimerNotAcceptedException -> {
                context.getString(R.string.LOGIN_SCREEN_DISCLAIMER_NOT_ACCEPTED_ERROR)
            }
            throwable is SignRemoveException -> {
                context.getString(R.string.ERROR_CANT_DELETE_SIGN)
            }
            throwable is SignSaveException -> {
                context.getString(R.string.ERROR_CANT_SAVE_SIGN)
            }
            throwable is CarrierCreateException -> {
                context.getString(R.string.ERROR_CANT_CREATE_CARRIER)
            }
            throwable is CarrierEditException -> {
                context.getString(R.string.ERROR_CANT_EDIT_CARRIER)
            }
            throwable is CarrierRemoveException -> {
                context.getString(R.string.ERROR_CANT_DELETE_CARRIER)
            }
            throwable is NotCorrectCredentialsException -> {
                context.getString(R.string.LOGIN_SCREEN_CREDENTIALS_ERROR)
            }
            throwable is Exceptions.BarcodeParseError -> {
                context.getString(R.string.SCAN_SCREEN_EMPTY_CODE_ERROR)
            }
            else -> {
                // Unlisted throwables show their message; when it is null, Throwable.toString
                // gives the class name instead, e.g. a bare IllegalStateException() shows as
                // java.lang.IllegalStateException.
                throwable.message ?: throwable.toString()
            }
        }
    }

}
