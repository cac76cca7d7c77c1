package nl.cytevik.app.di

import nl.cytevik.app.presentation.sign.sign_angle.SignAngleViewModel
import org.kodein.di.TypeReference

/**
 * Describes the same SignAngleViewModel type as SignAngleViewModelBindTypeRef does.
 */
class SignAngleViewModelTypeRef : TypeReference<SignAngleViewModel>()
