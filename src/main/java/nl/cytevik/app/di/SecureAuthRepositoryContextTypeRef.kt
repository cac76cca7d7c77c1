/*
 * Holds android.content.Context as the runtime type argument of this TypeReference.
 */
package nl.cytevik.app.di

import android.content.Context
import org.kodein.di.TypeReference

class SecureAuthRepositoryContextTypeRef : TypeReference<Context>()
