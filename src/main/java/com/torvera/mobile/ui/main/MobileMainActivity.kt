/*
 * Hosts the mobile main screen. onCreate builds the navigation drawer (an optional profile header,
 * then menu and sticky items), wires the drawer and toolbar to the NavController, and observes the
 * view model's items and lists. It then copies any deep link from the launching intent into shared
 * companion state and, if no user agent preference is stored, switches to the splash screen.
 * onStart enables a Play Core dialog component and then attempts an in-app review.
 */
package com.torvera.mobile.ui.main

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log

import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import app.playlist.actions.AboutAppClickListener
import app.playlist.actions.BaseActivity
import app.playlist.actions.NavDestinationListener
import app.playlist.actions.PlayListObserver
import app.playlist.actions.SlideItemClickHandler

import by.kirich1409.viewbindingdelegate.viewBinding

import com.alboxplayer.iptv.R
import com.google.android.play.core.review.ReviewManagerFactory
import com.torvera.mobile.databinding.ActivityMobileMainBinding
import com.torvera.mobile.ui.MobileSplashActivity
import com.mikepenz.materialdrawer.model.ProfileDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.iconRes
import com.mikepenz.materialdrawer.model.interfaces.nameText
import com.mikepenz.materialdrawer.util.addItems
import com.mikepenz.materialdrawer.util.addStickyDrawerItems
import com.mikepenz.materialdrawer.util.setupWithNavController
import com.mikepenz.materialdrawer.widget.AccountHeaderView

import components.ComponentStates

import analytics.AnalyticsLogger

import menu.MenuItemsProvider

import review.launchInAppReview

import setup.ActivitySetup

import javax.inject.Inject

class MobileMainActivity : BaseActivity(R.layout.activity_mobile_main) {


    /**
     * Shared across all instances, so the values outlive a single activity; nothing shown here
     * clears launchUrl, so a later launch without intent data still finds the earlier value.
     */
    companion object {
        var launchUrl: String? = null
        var fromDeepLink: Boolean = false
    }

    val mainBinding: ActivityMobileMainBinding by viewBinding()

    @Inject
    lateinit var menuItemsProvider: MenuItemsProvider

    @Inject
    lateinit var logger: AnalyticsLogger

    val viewModel: MainViewModel by viewModels()



    /**
     * Resolved on every access rather than cached.
     */
    val navController: NavController
        get() = findNavController(R.id.mobile_nav_host_fragment)


    fun navigateTo(id: Int) {
        // Leaving early when already on the target avoids stacking a duplicate copy of the current
        // destination.
        if (navController.currentDestination?.id == id) {
            return
        }

        //Instead of navigating to the homeFragment we want to clear the backStack and display it.
        if (id == R.id.homeFragment) {
            // With inclusive set to false, homeFragment itself stays; if it is not on the back
            // stack, nothing is popped.
            navController.popBackStack(id, false)
        } else {
            navController.navigate(id)
        }
    }


    override fun onBackPressed() {
        when {
            // Back first closes an open drawer, and only with the drawer closed does it fall
            // through to the default handling.
            mainBinding.root.isDrawerOpen(mainBinding.slider) -> {
                mainBinding.root.closeDrawer(mainBinding.slider, true)
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(mainBinding.toolbar)
        // Gives the drawer the saved bundle so it can restore its state after recreation.
        mainBinding.slider.setSavedInstance(savedInstanceState)

        //setup the drawer
        //Here we're creating our ProfileDrawerItem that we want to add to the header
        val drawerProfile = ProfileDrawerItem()
        drawerProfile.nameText = getString(R.string.app_name)
        drawerProfile.iconRes = R.mipmap.ic_launcher_round
        // getIdentifier returns 0 when no drawable has this name, and in that case no account
        // header is attached at all.
        val resId = resources.getIdentifier(
            "material_drawer_ico_menu_down",
            "drawable",
            this@MobileMainActivity.packageName
        )
        if (resId != 0) {
            val accountHeader = AccountHeaderView(
                this@MobileMainActivity
            ).apply {
                addProfile(drawerProfile, 0)
                selectionListEnabledForSingleProfile = false
                onAccountHeaderProfileImageListener = AboutAppClickListener(this@MobileMainActivity)
            }

            //Now we can attach our header
            mainBinding.slider.accountHeader = accountHeader
        }

        mainBinding.slider.addItems(*menuItemsProvider.drawerItems.toTypedArray())
        mainBinding.slider.addStickyDrawerItems(*menuItemsProvider.stickyDrawerItems.toTypedArray())
        mainBinding.slider.setupWithNavController(navController, SlideItemClickHandler(this@MobileMainActivity))
        // Only categoriesFragment is top level, so the toolbar shows the drawer toggle there and
        // an up arrow on every other destination.
        val appBarConfiguration = AppBarConfiguration(
            setOf(R.id.categoriesFragment),
            mainBinding.drawerLayout
        )
        mainBinding.toolbar.setupWithNavController(navController, appBarConfiguration)

        navController.addOnDestinationChangedListener(NavDestinationListener(this))

        // The second argument tells the two observers apart: 0 for items and 1 for lists.
        viewModel.items.observe(this, PlayListObserver(this, 0))
        viewModel.lists.observe(
            this, PlayListObserver(this, 1)
        )

        ActivitySetup.init(this)
        ActivitySetup.attachContainer(this, mainBinding.container)

        try {
            val deepLinkData = intent.data
            val deepLinkName = intent.getStringExtra("title")

            // The title extra becomes a suffix, e.g. data URI u with extra T gives "u;title=T";
            // without a title, the bare URI is kept.
            if (deepLinkData != null) {
                launchUrl = deepLinkData.toString()
                deepLinkName?.let { deepLinkTitle ->
                    launchUrl = "$launchUrl;title=$deepLinkTitle"
                }

            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        // This also runs when launchUrl was left over from an earlier launch, because the
        // companion value persists.
        if (launchUrl != null) {
            fromDeepLink = true
            val preferences = getSharedPreferences("app_settings", Context.MODE_PRIVATE)
            val hasUserAgent = preferences.contains("user_agent")
            if (!hasUserAgent) {
                //user has not set the user agent
                this.startActivity(Intent(this, MobileSplashActivity::class.java))
                // Finishing after starting the splash screen removes this activity from the back
                // stack.
                finish()
            }

        }


    }

    override fun onStart() {
        super.onStart()
        ComponentStates.setEnabledState(
            packageManager,
            ComponentName(packageName, "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        )
        // Falls back to the activity itself if applicationContext is null.
        var context: Context? = applicationContext
        if (context == null) {
            context = this
        }
        val manager = ReviewManagerFactory.create(context)
        // Runs on every onStart, so a review attempt follows each return to the foreground; the
        // outcome is only logged.
        launchInAppReview(
            this,
            manager,
            onSuccess = {
                Log.d("MobileMainActivity", "onStart: rate success")
            },
            onError = {
                Log.e("MobileMainActivity", "onStart: rate error", it)
            }
        )
    }
}
