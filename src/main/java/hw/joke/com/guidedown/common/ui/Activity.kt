/*
 * Base activity that can open an app's store page through a view intent.
 */
package hw.joke.com.guidedown.common.ui

import android.content.Context
import android.content.Intent
import android.net.Uri

/**所有界面的基类*/
abstract class Activity : android.app.Activity() {

    /**打开应用商店中该包名的详情页*/
    fun launchAppDetail(context: Context, packageName: String) {
        // Throws ActivityNotFoundException when no installed app handles market URIs.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    }
}
