package com.lannevel.divyangapp.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import java.io.File
import java.io.FileOutputStream

/** Scales a picked or captured photo down and saves it as a JPEG small enough to upload. */
class ImageLoadingUtils(private val context: Context) {

    /** Writes a compressed copy of the image at [path] to the app's folder and returns its path. */
    fun compressImage(ctx: Context, path: String, utils: ImageLoadingUtils): String {
        val bitmap = utils.decodeBitmapFromPath(path) ?: return path
        val dir = File(Environment.getExternalStorageDirectory(), CV.APP_FOLDER_NAME + File.separator + "Images")
        if (!dir.isDirectory) dir.mkdirs()
        val out = File(dir, "IMG_" + System.currentTimeMillis() + ".jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return out.absolutePath
    }

    /** Decodes the image at [path], sampled down to at most MAX_WIDTH x MAX_HEIGHT. */
    fun decodeBitmapFromPath(path: String): Bitmap? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        var sample = 1
        while (options.outWidth / (sample * 2) >= MAX_WIDTH || options.outHeight / (sample * 2) >= MAX_HEIGHT) {
            sample *= 2
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sample
        return BitmapFactory.decodeFile(path, options)
    }

    companion object {
        private const val MAX_WIDTH = 816
        private const val MAX_HEIGHT = 1024
    }
}
