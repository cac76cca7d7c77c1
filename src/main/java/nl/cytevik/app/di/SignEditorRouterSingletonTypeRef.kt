/*
 * Captures SignEditorRouter as a Kodein type token through the generic superclass.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.sign.SignEditorRouter
import org.kodein.di.TypeReference

class SignEditorRouterSingletonTypeRef : TypeReference<SignEditorRouter>()
