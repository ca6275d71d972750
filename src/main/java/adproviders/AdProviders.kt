/*
 * Ad contracts for the screens. An interstitial provider loads by ad unit id and later shows over
 * an activity, reporting back through an AdCallback, while a native provider shows into a
 * FrameLayout. AfterAdCallback turns every end of a full-screen ad into one next step.
 */
package adproviders

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout

/** What a full-screen ad reports. */
interface AdCallback {
    fun onAdShown()

    fun dismiss()

    fun onAdFailedToShow(exception: Exception)

    fun onAdNotReady(loading: Boolean)
}

interface InterstitialAdProvider {
    fun load(context: Context, adUnitId: String)

    fun clearCallback(adCallback: AdCallback)

    fun show(activity: Activity, adCallback: AdCallback)

    fun destroy()
}

interface NativeAdProvider {
    fun load(context: Context, adUnitId: String)

    fun show(container: FrameLayout)

    fun destroy()
}

/** Runs [next] once a full-screen ad is over: dismissed, failed to show, or not ready. */
class AfterAdCallback(private val next: () -> Unit) : AdCallback {
    /**
     * Showing is not an end, so next waits for one of the three calls below.
     */
    override fun onAdShown() = Unit

    override fun dismiss() = next()

    override fun onAdFailedToShow(exception: Exception) = next()

    override fun onAdNotReady(loading: Boolean) = next()
}
