/*
 * Android view-model factory that asks Kodein for each requested view model under a tag equal to
 * its class's simple name, and falls back to reflection when the lookup finds nothing.
 */
package nl.cytevik.app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import org.kodein.di.DKodein
import org.kodein.di.TT
import org.kodein.di.TypeReference

class ViewModelFactory(private val injector: DKodein): ViewModelProvider.Factory {

override fun <T : ViewModel> create(modelClass: Class<T>): T {

    val tag = modelClass.getSimpleName() // view models are bound with their simple class name as tag

    // For example, a request for MapViewModel looks up the tag "MapViewModel". A null result falls
    // through to newInstance, which needs an accessible no-argument constructor and throws
    // otherwise.
    val viewModel: ViewModel = injector.dkodein.InstanceOrNull(TT(object : TypeReference<ViewModel>() {}), tag) ?: modelClass.newInstance()
    return viewModel as T
}
}
