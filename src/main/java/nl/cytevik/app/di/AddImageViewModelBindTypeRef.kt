/*
 * Captures AddImageViewModel as a type token Kodein reads from this superclass at runtime.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.sign.add_image.AddImageViewModel
import org.kodein.di.TypeReference

class AddImageViewModelBindTypeRef : TypeReference<AddImageViewModel>()
