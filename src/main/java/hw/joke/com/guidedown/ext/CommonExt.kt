/*
 * Extension that loads any model Glide accepts, such as a drawable id, into the ImageView.
 */
package hw.joke.com.guidedown.ext

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide

fun ImageView.into(context: Context, any: Any) {
    Glide.with(context).load(any).into(this)
}
