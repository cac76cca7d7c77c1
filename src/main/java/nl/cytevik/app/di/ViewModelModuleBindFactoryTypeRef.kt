/*
 * Type token for the nested ViewModelProvider.Factory interface, which stays readable at runtime.
 */
package nl.cytevik.app.di

import androidx.lifecycle.ViewModelProvider
import org.kodein.di.TypeReference

class ViewModelModuleBindFactoryTypeRef : TypeReference<ViewModelProvider.Factory>()
