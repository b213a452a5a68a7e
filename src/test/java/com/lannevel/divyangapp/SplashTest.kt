/*
 * Checks where the splash screen sends the user once its delay has run: first with nothing stored,
 * where the intro video is expected, and then after CM.setSp is called with CV.SP_ISLOGIN and
 * true, where the dashboard is expected.
 */
package com.lannevel.divyangapp

import org.robolectric.RuntimeEnvironment
import com.lannevel.divyangapp.activity.LandingPageActivity
import com.lannevel.divyangapp.activity.SplashActivity
import com.lannevel.divyangapp.activity.ViewVideoActivity
import com.lannevel.divyangapp.utils.CM
import com.lannevel.divyangapp.utils.CV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    /**
     * Builds and resumes a new SplashActivity and runs the main looper four seconds ahead so its
     * delayed work fires. It then requires that the splash finished and returns the class of the
     * activity it started.
     */
    private fun routeAfterSplash(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity.component?.className
    }

    @Test
    fun newUserSeesIntroVideoAndLoggedInUserTheDashboard() {
        assertEquals(ViewVideoActivity::class.java.name, routeAfterSplash())
        // The second run builds a new activity, so it reads the value stored here.
        CM.setSp(RuntimeEnvironment.getApplication(), CV.SP_ISLOGIN, true)
        assertEquals(LandingPageActivity::class.java.name, routeAfterSplash())
    }
}
