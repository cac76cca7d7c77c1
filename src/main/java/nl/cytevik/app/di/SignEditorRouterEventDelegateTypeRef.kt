/*
 * Token capturing SignEditorRouter.Contract.EventDelegate; SignEditorRouterBinding resolves the
 * router's second argument with it.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.sign.SignEditorRouter
import org.kodein.di.TypeReference

class SignEditorRouterEventDelegateTypeRef : TypeReference<SignEditorRouter.Contract.EventDelegate>()
