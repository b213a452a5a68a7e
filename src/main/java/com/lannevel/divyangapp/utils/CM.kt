/*
 * Shared helpers for activities and contexts: typed access to one private preferences file, a
 * connectivity check, modal dialogs, activity starts and finishes, fullscreen setup, locale
 * switching, date reformatting and local file handling. Preferences are keyed by CV constants, and
 * updateResources records the chosen language through setSp. Picked images resolve to a local path
 * by querying the media store first, else by copying the content into the folder that appFolder
 * creates.
 */
package com.lannevel.divyangapp.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.Window
import android.view.WindowManager
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

/** Common methods: preferences, navigation, dialogs, locale, dates and files. */
object CM {
    private const val PREF_NAME = "divyang_pref"

    /**
     * Every preference helper here reads and writes the same private file named by PREF_NAME.
     */
    private fun prefs(ctx: Context) = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /** Reads the value stored under [key], of the same type as [default]. */
    fun getSp(ctx: Context, key: String, default: Any): Any {
        val sp = prefs(ctx)
        // The type of default picks the getter: Int and Boolean keep their types, anything else is
        // read as a string, so a Long default comes back as text; callers cast the returned Any. A
        // key stored with another type makes the typed getters throw ClassCastException.
        return when (default) {
            is Int -> sp.getInt(key, default)
            is Boolean -> sp.getBoolean(key, default)
            else -> sp.getString(key, default.toString()) ?: default
        }
    }

    fun setSp(ctx: Context, key: String, value: Any) {
        val editor = prefs(ctx).edit()
        when (value) {
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply updates memory at once and writes to disk in the background, so a following getSp
        // sees the new value.
        editor.apply()
    }

    fun clearSp(ctx: Context) {
        prefs(ctx).edit().clear().apply()
    }

    fun isInternetAvailable(ctx: Context): Boolean {
        val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network gives null, which does not equal true, so the result is false.
        return cm.activeNetworkInfo?.isConnected == true
    }

    /**
     * Not cancelable, so only the OK button closes it; a null listener just dismisses the dialog.
     */
    fun showMessageOK(activity: Activity, title: String, message: String, listener: DialogInterface.OnClickListener?) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok, listener)
            .show()
    }

    fun showMessageYesNo(
        activity: Activity, title: String, message: String,
        yes: DialogInterface.OnClickListener?, no: DialogInterface.OnClickListener?
    ) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.yes, yes)
            .setNegativeButton(android.R.string.no, no)
            .show()
    }

    fun startActivity(activity: Activity, cls: Class<*>) {
        activity.startActivity(Intent(activity, cls))
    }

    fun startActivityWithIntent(activity: Activity, intent: Intent) {
        activity.startActivity(intent)
    }

    fun startActivityWithResult(activity: Activity, intent: Intent, requestCode: Int) {
        activity.startActivityForResult(intent, requestCode)
    }

    fun finishActivity(activity: Activity) {
        activity.finish()
    }

    fun finishActivityWithResultOk(activity: Activity) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    fun removeStatusBar(activity: Activity) {
        // requestWindowFeature has to run before the activity sets its content view.
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE)
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    /** Applies the language [lang] ("" for the system's) to the app and remembers it. */
    fun updateResources(ctx: Context, lang: String, country: String) {
        // Locale.setDefault below also changes default formatting for the whole process, not just
        // this context's resources.
        val locale = if (lang.isEmpty()) Resources.getSystem().configuration.locale else Locale(lang, country)
        Locale.setDefault(locale)
        // Both the given context's resources and the application's are updated, so strings loaded
        // through either follow the new locale.
        for (res in listOf(ctx.resources, ctx.applicationContext.resources)) {
            val config = Configuration(res.configuration)
            config.setLocale(locale)
            res.updateConfiguration(config, res.displayMetrics)
        }
        setSp(ctx, CV.SP_SELECTED_LANGUAGE, lang)
    }

    fun convertDateFormate(fromPattern: String, toPattern: String, date: String): String {
        return try {
            // Locale.ENGLISH keeps parsing and formatting independent of the language set by
            // updateResources; any parse or pattern error returns an empty string instead of
            // throwing.
            val parsed = SimpleDateFormat(fromPattern, Locale.ENGLISH).parse(date) ?: return ""
            SimpleDateFormat(toPattern, Locale.ENGLISH).format(parsed)
        } catch (e: Exception) {
            ""
        }
    }

    private fun appFolder(): File {
        val dir = File(Environment.getExternalStorageDirectory(), CV.APP_FOLDER_NAME)
        if (!dir.isDirectory) dir.mkdirs()
        return dir
    }

    /** A new file path in the app's folder for the camera to write to. */
    fun getImageFileName(prefix: String): String {
        // Only builds the path; no file is created. The millisecond timestamp separates names
        // between calls made at different times.
        return File(appFolder(), "${prefix}_${System.currentTimeMillis()}.jpg").absolutePath
    }

    /** The local path of a picked image: its media path, else a copy of its content. */
    fun getPathOfSelectedImage(activity: Activity, uri: Uri): String {
        if (uri.scheme == "file") return uri.path ?: ""
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        try {
            activity.contentResolver.query(uri, projection, null, null, null)?.use {
                if (it.moveToFirst()) {
                    val path = it.getString(it.getColumnIndexOrThrow(projection[0]))
                    // Only a non-empty media path is returned; otherwise the content is copied
                    // locally.
                    if (!path.isNullOrEmpty()) return path
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dumpImageMetaData(activity, uri) ?: ""
    }

    /** Copies the content behind [uri] to a local file under its display name; returns its path. */
    fun dumpImageMetaData(ctx: Context, uri: Uri): String? {
        var name: String? = null
        try {
            ctx.contentResolver.query(uri, null, null, null, null)?.use {
                val index = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (index >= 0 && it.moveToFirst()) name = it.getString(index)
            }
            if (name.isNullOrEmpty()) name = uri.lastPathSegment?.substringAfterLast('/')
            if (name.isNullOrEmpty()) return null
            // File(name).name keeps only the last segment, so the copy lands directly in the app
            // folder; an existing file of that name is overwritten.
            val dest = File(appFolder(), File(name!!).name)
            // A null input stream gives null before any file is written.
            ctx.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(dest).use { input.copyTo(it) }
            } ?: return null
            return dest.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    @Throws(IOException::class)
    fun copyFile(src: File, dst: File) {
        dst.parentFile?.mkdirs()
        // use closes both streams even when copying throws, and the IOException reaches the
        // caller; an existing dst is overwritten.
        FileInputStream(src).use { input -> FileOutputStream(dst).use { input.copyTo(it) } }
    }
}
