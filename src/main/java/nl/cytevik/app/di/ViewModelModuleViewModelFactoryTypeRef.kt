/*
 * Type token for ViewModelFactory, read from this class's generic superclass at runtime.
 */
package nl.cytevik.app.di

import org.kodein.di.TypeReference

class ViewModelModuleViewModelFactoryTypeRef : TypeReference<ViewModelFactory>()
