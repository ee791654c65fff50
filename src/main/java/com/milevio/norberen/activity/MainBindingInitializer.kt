/*
 * Builds the main view binding by reflectively calling its static inflate with the activity's
 * inflater. It then sets the root as the content view before returning.
 */
package com.milevio.norberen.activity

import android.app.Activity
import android.view.LayoutInflater
import com.milevio.norberen.databinding.ActivityMainBinding

private class MainBindingInitializer(
    private val activity: Activity
) : () -> ActivityMainBinding {
    override fun invoke(): ActivityMainBinding {
        return (ActivityMainBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, activity.layoutInflater) as ActivityMainBinding).also { mainBinding: ActivityMainBinding ->
            activity.setContentView(mainBinding.root)
        }
    }
}
