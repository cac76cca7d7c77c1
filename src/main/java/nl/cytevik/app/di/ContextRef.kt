/*
 * Type token the database binding uses to fetch the Android Context.
 */
package nl.cytevik.app.di

import android.content.Context

import org.kodein.di.TypeReference

class ContextRef : TypeReference<Context>()
