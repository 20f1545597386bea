/*
 * Robolectric tests that walk the app's screens: splash, game list, rate and download. Each test
 * starts a screen fully, clicks a view, and checks the intent the activity then started for its
 * target class or data URI. Helpers build an activity, click a view by id and return the next
 * started intent, and assert that the next button opens the expected screen while the current one
 * finishes. A last test checks that the list adapter appends rather than replaces.
 */
package hw.joke.com.guidedown

import android.app.Activity
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdView
import hw.joke.com.guidedown.module.bean.GameInfoBean
import hw.joke.com.guidedown.ui.activitys.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {

    /**
     * setup() runs the activity through create, start and resume, so its views exist before a test
     * touches them.
     */
    private inline fun <reified T : Activity> start() = Robolectric.buildActivity(T::class.java).setup().get()

    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).let {
        it.performClick()
        // Returns the intent the click started, taken from the activity's shadow, so callers can
        // read its component or data.
        shadowOf(activity).nextStartedActivity
    }

    private fun assertNextOpens(activity: Activity, next: Class<*>) {
        // The next button must target the given class, and the current screen must be finishing
        // afterwards.
        assertEquals(next.name, click(activity, R.id.mBtnNext).component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun startShowsSplashWhoseNextOpensList() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = start<SplashActivity>()
        // Setup must have loaded the banner; the stub ad view only records the request it was
        // given.
        assertNotNull(splash.findViewById<AdView>(R.id.customevent_adview).request)
        assertNextOpens(splash, MainActivity::class.java)
    }

    @Test
    fun listShowsGamesAndRowOpensItsStorePage() {
        val main = start<MainActivity>()
        val rows = main.findViewById<RecyclerView>(R.id.mRecycler).layoutManager!!
        // Nine games are expected; position 1 is the second row, so its index label reads 2.
        assertEquals(9, rows.itemCount)
        val row = rows.findViewByPosition(1)!!
        fun text(id: Int) = row.findViewById<TextView>(id).text
        assertEquals("2", text(R.id.tv_index))
        assertEquals("Block Farm", text(R.id.tx_name))
        assertEquals("Grow crops.", text(R.id.tv_desc))
        val icon = row.findViewById<ImageView>(R.id.iv_icon)
        // The icon arrives asynchronously, so up to 101 rounds of idling the main looper and
        // sleeping 20 ms, about 2 s in all, wait for it before the assertion.
        for (i in 0..100) if (icon.drawable == null) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNotNull(icon.drawable)

        row.performClick()
        assertEquals("market://details?id=com.example.farm", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun listNextOpensRate() = assertNextOpens(start<MainActivity>(), RateActivity::class.java)

    @Test
    fun rateOpensOwnStorePageAndNextOpensDownload() {
        val rate = start<RateActivity>()
        assertEquals("market://details?id=hw.joke.com.guidedown", click(rate, R.id.mRateButton).dataString)
        assertNextOpens(rate, JumpDownloadActivity::class.java)
    }

    @Test
    fun downloadOpensPortalInBrowser() {
        val browser = click(start<JumpDownloadActivity>(), R.id.mBtnJumpBrowser)
        assertEquals("android.intent.action.VIEW", browser.action)
        assertEquals("http://www.download-portal.example/gw/home/index", browser.dataString)
    }

    @Test
    fun adapterAddAppendsAfterHeldItems() {
        val adapter = MainActivity.MyAdapter()
        val game = GameInfoBean("1", "", "", "", 0, "")
        // Adds of two rows and then one row must total 3, which would fail if add replaced the
        // list.
        adapter.add(listOf(game, game))
        adapter.add(listOf(game))
        assertEquals(3, adapter.itemCount)
    }
}
