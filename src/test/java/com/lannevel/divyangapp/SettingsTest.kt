/*
 * Exercises the Settings screen of a logged-in applicant: switching language, opening the
 * information screens, working without a network, and logging out. Screens are reached from the
 * dashboard menu, and next() turns each started intent into a live activity. A language change is
 * therefore checked on the restarted screen, not the one that finished. Hindi and Gujarati titles
 * show the chosen locale reaching resources, while preferences read through CM.getSp show what
 * survives restarts and logout.
 */
package com.lannevel.divyangapp

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import com.lannevel.divyangapp.activity.AboutUsActivity
import com.lannevel.divyangapp.activity.ContactUsActivity
import com.lannevel.divyangapp.activity.LandingPageActivity
import com.lannevel.divyangapp.activity.MyProfileActivity
import com.lannevel.divyangapp.activity.SelectHospitalActivity
import com.lannevel.divyangapp.activity.SettingsActivity
import com.lannevel.divyangapp.activity.SplashActivity
import com.lannevel.divyangapp.activity.TermsAndConditionActivity
import com.lannevel.divyangapp.utils.CM
import com.lannevel.divyangapp.utils.CV
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest : StubServerTest() {

    /** A logged-in applicant opens Settings from the dashboard's menu. */
    private fun openSettings(): SettingsActivity {
        // Sets only what the dashboard needs to treat the user as an approved, logged-in
        // applicant.
        CM.setSp(app, CV.SP_ISLOGIN, true)
        CM.setSp(app, CV.SP_MOBILE_NO, "9999999999")
        CM.setSp(app, CV.PREF_APPLICANT_STATUS, CV.APPLICANT_STATUS_APPROVED)
        val landing = Robolectric.buildActivity(LandingPageActivity::class.java).setup().get()
        // clickMenuItem reports whether the menu handled the item, so asserting true checks that
        // Settings is offered.
        assertTrue(shadowOf(landing).clickMenuItem(R.id.action_settings))
        return next(landing) as SettingsActivity
    }

    /** Starts the screen [from] asked for, as Android would. */
    @Suppress("UNCHECKED_CAST")
    private fun next(from: Activity): Activity {
        // Builds whichever class the queued intent names, so tests follow the app's navigation
        // without naming targets. If nothing was started, the null intent throws.
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
    }

    private fun choose(settings: SettingsActivity, position: Int): SettingsActivity {
        // Positions map to the system language (0), English (1), Hindi (2) and Gujarati (3), as
        // the asserts below show. A new choice finishes Settings and queues its restart, which is
        // returned.
        settings.getMBinding().spnLanguage.setSelection(position)
        waitUntil { settings.isFinishing }
        return next(settings) as SettingsActivity
    }

    /**
     * Every screen checked here has a tvTitle view.
     */
    private fun title(activity: Activity) = activity.findViewById<TextView>(R.id.tvTitle).text.toString()

    @Test
    fun choosingALanguageRestartsSettingsInItAndKeepsIt() {
        assertEquals("Settings", title(openSettings())) // nothing saved: English
        CM.setSp(app, CV.SP_SELECTED_LANGUAGE, "hi") // saved in an earlier run; the new process is in English
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Idling four seconds lets the splash's delayed start run; the screen it opens is titled
        // in Hindi from the saved "hi".
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertEquals("दिव्यांग आवेदन", title(next(splash)))
        var settings = openSettings()
        assertEquals("सेटिंग्स", title(settings))
        // The spinner preselects the saved language, Hindi at position 2.
        assertEquals(2, settings.getMBinding().spnLanguage.selectedItemPosition)
        // Saving "en" directly, without the spinner, is enough for a reopened Settings to
        // preselect position 1.
        CM.setSp(app, CV.SP_SELECTED_LANGUAGE, "en")
        settings = openSettings()
        assertEquals(1, settings.getMBinding().spnLanguage.selectedItemPosition)
        settings = choose(settings, 2)
        assertEquals("सेटिंग्स", title(settings))
        assertEquals(2, settings.getMBinding().spnLanguage.selectedItemPosition)
        settings = choose(settings, 3)
        assertEquals("સેટિંગ્સ", title(settings))
        assertEquals("લૉગ આઉટ", settings.getMBinding().txtLogout.text.toString())
        assertEquals(3, settings.getMBinding().spnLanguage.selectedItemPosition)
        waitUntil { true }
        assertFalse(settings.isFinishing) // the preselection does not restart it again
        // Going back starts the dashboard again, now titled in Gujarati.
        settings.onBackPressed()
        assertEquals("દિવ્યાંગ અરજી", title(next(settings)))
        settings = choose(settings, 1)
        assertEquals("Settings", title(settings))
        assertEquals(1, settings.getMBinding().spnLanguage.selectedItemPosition)
        settings = choose(choose(settings, 2), 0) // from Hindi back to the system's language
        assertEquals("Settings", title(settings))
        assertEquals(0, settings.getMBinding().spnLanguage.selectedItemPosition)
    }

    @Test
    fun profileTermsContactAndAboutOpenTheirScreensWithTheServersTexts() {
        val settings = openSettings()
        settings.getMBinding().txtMyProfile.performClick()
        assertEquals(MyProfileActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        val b = settings.getMBinding()
        // Each entry must open its own screen titled with the entry's label. The text fetched from
        // the server must contain the given phrase and no "<", which shows its markup was turned
        // into plain text.
        for ((item, screen, text) in listOf(
            Triple(b.txtTermsAndCondition, TermsAndConditionActivity::class.java, "Misuse of the card may lead to its cancellation."),
            Triple(b.txtContactUs, ContactUsActivity::class.java, "E-mail: divyang-cell@example.org"),
            Triple(b.txtAboutUs, AboutUsActivity::class.java, "railway concession photo identity card"))) {
            item.performClick()
            val activity = next(settings)
            assertEquals(screen, activity.javaClass)
            assertEquals(item.text.toString(), title(activity))
            val content = activity.findViewById<TextView>(R.id.txtContent)
            waitUntil { content.text.contains(text) }
            assertFalse(content.text.contains("<"))
        }
        // After unreachable(), About Us still opens but reports the failed fetch with the
        // network-error toast.
        unreachable()
        b.txtAboutUs.performClick()
        next(settings)
        waitUntil { ShadowToast.getLatestToast() != null }
        assertEquals("Due to network connection error we're having trouble.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutANetworkSettingsShowsItsMessageInsteadOfOpeningAScreen() {
        val settings = openSettings()
        // Going offline only after Settings has opened means just the clicks meet the missing
        // network. The three information entries share one message, while My Profile shows the
        // network-error one.
        offline()
        val b = settings.getMBinding()
        for ((item, message) in listOf(b.txtTermsAndCondition to R.string.msg_internet_unavailable_msg,
            b.txtContactUs to R.string.msg_internet_unavailable_msg, b.txtAboutUs to R.string.msg_internet_unavailable_msg,
            b.txtMyProfile to R.string.msg_network_error)) {
            item.performClick()
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            assertEquals(app.getString(message), shadowOf(dialog).message)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Dismissing the message must not start any screen.
            assertNull(shadowOf(settings).nextStartedActivity)
        }
    }

    @Test
    fun logoutAsksFirstAndOnYesForgetsTheUserAndStartsOverInEnglish() {
        // Resources are switched to Hindi first, so the question appears in Hindi and the test can
        // see logout bring back English.
        CM.updateResources(app, "hi", "")
        val settings = openSettings()
        settings.getMBinding().txtLogout.performClick()
        var dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("क्या आप वाकई लॉग आउट करना चाहते हैं?", shadowOf(dialog).message)
        // No keeps everything: nothing is started, Settings stays open and the user is still
        // logged in.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil { !dialog.isShowing }
        assertNull(shadowOf(settings).nextStartedActivity)
        assertFalse(settings.isFinishing)
        assertEquals(true, CM.getSp(app, CV.SP_ISLOGIN, false))

        settings.getMBinding().txtLogout.performClick()
        dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { settings.isFinishing }
        // Yes clears login, mobile number and status, and sets the saved language back to "en".
        assertEquals(false, CM.getSp(app, CV.SP_ISLOGIN, false))
        assertEquals("", CM.getSp(app, CV.SP_MOBILE_NO, ""))
        assertEquals(0, CM.getSp(app, CV.PREF_APPLICANT_STATUS, 0))
        assertEquals("en", CM.getSp(app, CV.SP_SELECTED_LANGUAGE, ""))
        // peek leaves the intent queued for next(). Both NEW_TASK and CLEAR_TASK must be set, so
        // the old task is dropped.
        val intent = shadowOf(settings).peekNextStartedActivity()
        val fresh = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        assertEquals(fresh, intent.flags and fresh)
        val selectHospital = next(settings)
        assertEquals(SelectHospitalActivity::class.java, selectHospital.javaClass)
        // The fresh start lands on hospital selection with its English title.
        assertEquals("Select Hospital Name", title(selectHospital))
    }
}
