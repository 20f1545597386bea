/*
 * Reached from RateActivity, it shows a banner ad and a button that opens a fixed download page
 * outside the app. The click passes the url to jumpBrowser, which wraps it in an ACTION_VIEW
 * intent so the system picks the app that views it.
 */
package hw.joke.com.guidedown.ui.activitys

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.google.android.gms.ads.AdRequest

import hw.joke.com.guidedown.R
import hw.joke.com.guidedown.common.ui.Activity

import kotlinx.android.synthetic.main.activity_jump_download.*

class JumpDownloadActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jump_download)

        mBtnJumpBrowser.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                jumpBrowser("http://www.download-portal.example/gw/home/index")
            }
        })

        // 请求广告
        val adRequest = AdRequest.Builder().build()
        customevent_adview.loadAd(adRequest)
    }

    /**跳转到系统浏览器*/
    private fun jumpBrowser(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Throws ActivityNotFoundException if no installed app can view the uri.
        startActivity(intent)
    }
}
