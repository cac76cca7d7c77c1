/*
 * Resolves a SignEditorRouter from the container under
 * SignEditorProductionDateDelegateRouterTypeRef with no tag. Because it is a function object, it
 * can serve as a binding body.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.sign.SignEditorRouter
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal object SignEditorProductionDateDelegateLookup :
    (NoArgBindingKodein<out Any>) -> SignEditorRouter {
    override fun invoke(receiver: NoArgBindingKodein<out Any>): SignEditorRouter = receiver.dkodein.Instance(TT<SignEditorRouter>(SignEditorProductionDateDelegateRouterTypeRef()),
            null)}
