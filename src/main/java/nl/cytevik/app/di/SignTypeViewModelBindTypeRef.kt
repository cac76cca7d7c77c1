/*
 * Keeps SignTypeViewModel as a runtime-readable TypeReference argument despite generic erasure.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.sign.sign_type.SignTypeViewModel
import org.kodein.di.TypeReference

class SignTypeViewModelBindTypeRef : TypeReference<SignTypeViewModel>()
