/*
 * Captures android.app.Activity as the runtime type argument of this TypeReference.
 */
package nl.cytevik.app.di

import android.app.Activity

import org.kodein.di.TypeReference

class SignEditorActivityBindTypeRef : TypeReference<Activity>()
