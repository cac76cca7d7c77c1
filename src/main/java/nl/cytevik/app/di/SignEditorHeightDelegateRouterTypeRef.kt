/*
 * Token capturing SignEditorRouter; SignEditorHeightDelegateLookup resolves its router with it.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.sign.SignEditorRouter
import org.kodein.di.TypeReference

class SignEditorHeightDelegateRouterTypeRef : TypeReference<SignEditorRouter>()
