/*
 * Opened from MainActivity, it shows a banner ad, a rate button and a Next button. The rate button
 * passes this app's own package name to launchAppDetail. Next starts JumpDownloadActivity and
 * finishes this screen, so Back skips it.
 */
package hw.joke.com.guidedown.ui.activitys

import android.os.Bundle

import com.google.android.gms.ads.AdRequest

import hw.joke.com.guidedown.R
import hw.joke.com.guidedown.common.ui.Activity

import kotlinx.android.synthetic.main.activity_rate.*

import org.jetbrains.anko.startActivity

class RateActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rate)

        mBtnNext.setOnClickListener {
            startActivity<JumpDownloadActivity>()
            finish()
        }

        // 评分按钮
        mRateButton.setOnClickListener { launchAppDetail(this, packageName) }

        val adRequest = AdRequest.Builder().build()
        customevent_adview.loadAd(adRequest)
    }
}
