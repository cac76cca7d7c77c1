/*
 * Token capturing AppCompatActivity; SignEditorRouterBinding resolves the router's first argument
 * with it.
 */
package nl.cytevik.app.di

import androidx.appcompat.app.AppCompatActivity
import org.kodein.di.TypeReference

class SignEditorRouterAppCompatActivityTypeRef : TypeReference<AppCompatActivity>()
