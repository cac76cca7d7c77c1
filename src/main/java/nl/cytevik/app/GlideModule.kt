/*
 * Annotated AppGlideModule that lets Glide's annotation processor generate the app's Glide setup.
 */
package nl.cytevik.app

import com.bumptech.glide.module.AppGlideModule

@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule()
