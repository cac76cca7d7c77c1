/*
 * Creates an AddImageViewModel for a Kodein no-argument binding without resolving any dependencies
 * from the container.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.sign.add_image.AddImageViewModel

import org.kodein.di.bindings.NoArgBindingKodein

object AddImageViewModelBinding : (NoArgBindingKodein<out Any>) -> AddImageViewModel {
    override fun invoke(bindingKodein: NoArgBindingKodein<out Any>) =
        AddImageViewModel()
}
