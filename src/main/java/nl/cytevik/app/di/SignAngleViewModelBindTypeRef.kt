/*
 * Records SignAngleViewModel as TypeReference's argument so the type outlives erasure.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.sign.sign_angle.SignAngleViewModel
import org.kodein.di.TypeReference

class SignAngleViewModelBindTypeRef : TypeReference<SignAngleViewModel>()
