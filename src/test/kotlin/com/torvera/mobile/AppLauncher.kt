/*
 * Runs the real start-up path under Robolectric with native graphics, so views actually draw into
 * a bitmap. The splash's started intent opens the main screen, whose drawer is opened before the
 * screen is printed and captured.
 */
package com.torvera.mobile

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.core.view.GravityCompat
import com.mikepenz.materialdrawer.model.interfaces.Nameable
import com.torvera.mobile.ui.MobileSplashActivity
import com.torvera.mobile.ui.main.MobileMainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as the phone would (SmartTvApp, then the manifest's launcher), prints what the
 * main screen shows and saves it as target/app-start.png. Run by the README's start command; not
 * part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun start() {
        // setup runs the splash through resume. The main-screen intent it starts is then read back
        // and used to build that activity.
        Robolectric.buildActivity(MobileSplashActivity::class.java).setup()
        val main = Robolectric.buildActivity(
            MobileMainActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity,
        ).setup().get()
        // false opens the drawer without animation, so the capture shows it fully open.
        main.mainBinding.drawerLayout.openDrawer(GravityCompat.START, false)
        // Idling the main looper runs layout and pending posts before the views are read.
        shadowOf(Looper.getMainLooper()).idle()
        val slider = main.mainBinding.slider
        println("Toolbar: ${main.mainBinding.toolbar.title}")
        (slider.itemAdapter.adapterItems + slider.stickyDrawerItems).forEach {
            println("Drawer: ${(it as? Nameable)?.name?.getText(main) ?: "----"}")
        }
        val root = main.window.decorView
        // The decor view's laid-out size sets the bitmap size, and ARGB_8888 keeps full colour.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The quality value of 100 has no effect for PNG. The relative path resolves against the
        // working directory, where a target directory has to exist.
        File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to target/app-start.png")
    }
}
