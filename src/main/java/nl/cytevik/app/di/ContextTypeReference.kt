/*
 * Type token for Context, made by subclassing TypeReference, for use in container lookups.
 */
package nl.cytevik.app.di

import android.content.Context
import org.kodein.di.TypeReference

internal class ContextTypeReference : TypeReference<Context>()
