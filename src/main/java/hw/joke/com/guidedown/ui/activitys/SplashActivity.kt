/*
 * Shows a banner ad and a Next button that starts MainActivity and finishes this screen, so Back
 * does not come back to it.
 */
package hw.joke.com.guidedown.ui.activitys

import android.os.Bundle

import com.google.android.gms.ads.AdRequest

import hw.joke.com.guidedown.R
import hw.joke.com.guidedown.common.ui.Activity

import kotlinx.android.synthetic.main.activity_splash.*

import org.jetbrains.anko.startActivity

class SplashActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        mBtnNext.setOnClickListener {
            startActivity<MainActivity>()
            finish()
        }

        // Synthetic view properties resolve from the layout set above, so this must follow
        // setContentView.
        val adRequest = AdRequest.Builder().build()
        customevent_adview.loadAd(adRequest)
    }
}
