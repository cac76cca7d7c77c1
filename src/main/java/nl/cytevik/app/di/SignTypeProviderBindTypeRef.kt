/*
 * Kodein type token capturing SignTypeProvider, readable at runtime through its generic
 * superclass.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.sign.SignTypeProvider
import org.kodein.di.TypeReference

class SignTypeProviderBindTypeRef : TypeReference<SignTypeProvider>()
