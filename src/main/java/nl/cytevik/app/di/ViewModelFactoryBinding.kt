/*
 * Creates a ViewModelFactory from the direct Kodein passed as the second argument, using a
 * two-argument simple binding signature.
 */
package nl.cytevik.app.di

import org.kodein.di.DKodein
import org.kodein.di.bindings.SimpleBindingKodein

object ViewModelFactoryBinding : (SimpleBindingKodein<out Any>, DKodein) -> ViewModelFactory {
    override fun invoke(bindingKodein: SimpleBindingKodein<out Any>, kodein: DKodein) = ViewModelFactory(kodein)
}
