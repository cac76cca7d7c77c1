// Stand-in for the moqod lifecycler library's LifecycleActivity (not served by Maven Central):
// the base activity of the app's BaseActivity. The app adds no components to activities, so it is
// an AppCompatActivity and nothing more.
package com.moqod.android.lifecycler.app

import androidx.appcompat.app.AppCompatActivity

abstract class LifecycleActivity : AppCompatActivity()
