/*
 * Converts a nullable drawable to a bitmap; null throws IllegalStateException, and a
 * BitmapDrawable returns its own bitmap rather than a copy.
 */
package app.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

fun Drawable?.toBitmap(): Bitmap {
	checkNotNull(this) { "Provided drawable reference is null" }

	if (this is BitmapDrawable) {
		return this.bitmap
	}

	val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
	val canvas = Canvas(bitmap)
	// Without these bounds, the drawable would paint at its earlier bounds.
	setBounds(0, 0, canvas.width, canvas.height)
	draw(canvas)

	return bitmap
}
