/*
 * Builds a SignEditorRouter from two container lookups: the AppCompatActivity under
 * SignEditorRouterAppCompatActivityTypeRef and the event delegate under
 * SignEditorRouterEventDelegateTypeRef.
 */
package nl.cytevik.app.di

import androidx.appcompat.app.AppCompatActivity
import nl.cytevik.app.presentation.sign.SignEditorRouter
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object SignEditorRouterBinding :
    (NoArgSimpleBindingKodein<out Any>) -> SignEditorRouter {
    /**
     * The arguments are resolved in order, activity first and then delegate, and both lookups pass
     * no tag. Each call builds a new router.
     */
    override fun invoke(receiver: NoArgSimpleBindingKodein<out Any>): SignEditorRouter =
            SignEditorRouter(receiver.dkodein.Instance(TT<AppCompatActivity>(SignEditorRouterAppCompatActivityTypeRef()), null)
                    , receiver.dkodein.Instance(TT<SignEditorRouter.Contract.EventDelegate>(SignEditorRouterEventDelegateTypeRef()), null)
                    )}
