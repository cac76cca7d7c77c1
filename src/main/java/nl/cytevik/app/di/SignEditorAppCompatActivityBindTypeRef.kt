/*
 * Kodein type token capturing AppCompatActivity, so container lookups can be keyed by it.
 */
package nl.cytevik.app.di

import androidx.appcompat.app.AppCompatActivity

import org.kodein.di.TypeReference

class SignEditorAppCompatActivityBindTypeRef : TypeReference<AppCompatActivity>()
