/*
 * Subclassing TypeReference captures ViewModelProvider.Factory as a runtime type token for Kodein.
 */
package nl.cytevik.app.di

import androidx.lifecycle.ViewModelProvider
import org.kodein.di.TypeReference

class InjectSharedViewModelFactoryTypeRef : TypeReference<ViewModelProvider.Factory>()
