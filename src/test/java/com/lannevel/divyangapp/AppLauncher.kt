/*
 * Starts the app's splash activity under Robolectric and advances the main looper past the splash
 * delay. It then builds whatever activity the splash started, using that same intent, and prints
 * the screen's class name and each visible, non-blank text in its view tree.
 */
package com.lannevel.divyangapp

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lannevel.divyangapp.activity.SplashActivity
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the app in its host, Robolectric: the manifest's launcher activity, the splash delay,
 * then prints the screen that opens. Run: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun launch() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Runs main-looper tasks due within four seconds so the splash's delayed hand-off fires;
        // with a shorter wait next would be null.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        val activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
            .setup().get()
        ShadowLooper.idleMainLooper()
        println("Screen: ${activity.javaClass.simpleName}")
        printTexts(activity.window.decorView)
    }

    private fun printTexts(view: View) {
        // A hidden or gone view ends the walk, so its children are skipped even if they are
        // visible.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
