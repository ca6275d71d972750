/*
 * Activity base that injects itself from its activity component and gives that component's factory
 * to every default view model request.
 */
package app.playlist.actions

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.torvera.mobile.ui.main.MobileMainActivity
import managers.ActivityManagerSupport

/** MobileMainActivity's base: injects it and builds its view models through its activity component. */
abstract class BaseActivity(@LayoutRes layout: Int) : AppCompatActivity(layout) {
    val component by lazy { ActivityManagerSupport.activityComponent(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so fields are set before restored fragments
        // attach; the cast fails for any subclass but MobileMainActivity.
        component.injectMain(this as MobileMainActivity)
        super.onCreate(savedInstanceState)
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = component.getViewModelFactory()
}
