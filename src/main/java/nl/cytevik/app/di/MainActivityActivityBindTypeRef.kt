/*
 * Keeps the android.app.Activity type available at runtime as a type key.
 */
package nl.cytevik.app.di

import android.app.Activity
import org.kodein.di.TypeReference

class MainActivityActivityBindTypeRef : TypeReference<Activity>()
