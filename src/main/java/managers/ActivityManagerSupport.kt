package managers

import android.app.Activity
import androidx.fragment.app.Fragment
import app.di.ActivityComponentBuilder
import app.di.AppComponent
import app.di.FragmentComponentBuilder
import app.playlist.actions.BaseActivity
import components.GeneratedComponentManager

/** Builds the activity and fragment components from the application's AppComponent. */
object ActivityManagerSupport {
    interface RetainedEntryPoint {
        fun activityComponentBuilder(): ActivityComponentBuilder
    }

    fun activityComponent(activity: Activity): AppComponent.ActivityCImpl {
        val app = (activity.application as GeneratedComponentManager).generatedComponent() as AppComponent
        val builder = AppComponent.ActivityRetainedComponentImpl(app).activityComponentBuilder() as AppComponent.ActivityCBuilder
        builder.activity = activity
        return AppComponent.ActivityCImpl(builder.appComponent, builder.activityRetainedComponentImpl, builder.activity)
    }

    /** Fragments live in MobileMainActivity, so their component hangs under its activity component. */
    fun fragmentComponent(fragment: Fragment): AppComponent.FragmentCImpl {
        val activityComponent = (fragment.requireActivity() as BaseActivity).component
        val builder = activityComponent.fragmentComponentBuilder() as AppComponent.FragmentCBuilder
        builder.fragment = fragment
        return AppComponent.FragmentCImpl(builder.appComponent, builder.activityRetainedComponentImpl, builder.activityCImpl, builder.fragment)
    }
}

object ContextFix {
    interface EntryPoint {
        fun fragmentComponentBuilder(): FragmentComponentBuilder
    }
}
