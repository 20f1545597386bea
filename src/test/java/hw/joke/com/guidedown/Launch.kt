/*
 * Runs the app from its launcher entry under Robolectric. The class named by the launch intent is
 * loaded and built through setup with that same intent, then the window's view tree is walked
 * depth first, printing each TextView's text.
 */
package hw.joke.com.guidedown

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's host: starts the launch activity and prints the texts that it shows. */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        print(Robolectric.buildActivity(type, intent).setup().get().window.decorView)
    }

    private fun print(view: View) {
        if (view is TextView) println(view.text)
        // A TextView is not a ViewGroup, so each view hits at most one branch; children are
        // visited in order.
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i))
    }
}
