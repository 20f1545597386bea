/*
 * Initializes the Mobile Ads SDK once, when the application process starts.
 */
package hw.joke.com.guidedown

import android.app.Application

import com.google.android.gms.ads.MobileAds

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
    }
}
