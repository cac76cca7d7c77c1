package nl.cytevik.app.di

import nl.cytevik.app.presentation.sign.add_image.AddImageViewModel
import org.kodein.di.TypeReference

/**
 * Describes the same AddImageViewModel type as AddImageViewModelBindTypeRef does.
 */
class AddImageViewModelTypeRef : TypeReference<AddImageViewModel>()
