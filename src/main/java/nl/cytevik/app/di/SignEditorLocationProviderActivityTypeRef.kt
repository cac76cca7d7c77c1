/*
 * Token capturing Activity; SignEditorLocationProviderBinding resolves its constructor argument
 * with it.
 */
package nl.cytevik.app.di

import android.app.Activity
import org.kodein.di.TypeReference

class SignEditorLocationProviderActivityTypeRef : TypeReference<Activity>()
