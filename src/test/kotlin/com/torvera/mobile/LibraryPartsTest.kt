/*
 * Tests the view-binding delegates on a test activity and a test fragment, and the printed form of
 * each projection kind's variance. BIND delegates bind a view that already exists, while INFLATE
 * delegates create a new view tree that is not attached to anything.
 */
package com.torvera.mobile

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.viewbinding.ActivityBindingDelegates
import app.viewbinding.FragmentBindingDelegates
import by.kirich1409.viewbindingdelegate.CreateMethod
import com.alboxplayer.iptv.R
import com.torvera.mobile.databinding.HomeNativeAdLayoutBinding
import com.torvera.mobile.databinding.TagItemLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import projection.ProjectionKind
import types.toVariance

/**
 * BIND uses tag_item_layout, so it can bind whatever setContentView later puts in the content
 * frame.
 */
class BindingActivity : FragmentActivity() {
    val bound by ActivityBindingDelegates.createActivityDelegate(this, TagItemLayoutBinding::class.java, CreateMethod.BIND)
    val inflated by ActivityBindingDelegates.createActivityDelegate(this, HomeNativeAdLayoutBinding::class.java, CreateMethod.INFLATE)
}

class BindingFragment : Fragment(R.layout.tag_item_layout) {
    val bound by FragmentBindingDelegates.createFragmentDelegate(this, TagItemLayoutBinding::class.java, CreateMethod.BIND)
    val inflated by FragmentBindingDelegates.createFragmentDelegate(this, HomeNativeAdLayoutBinding::class.java, CreateMethod.INFLATE)
}

@RunWith(RobolectricTestRunner::class)
class LibraryPartsTest {
    @Test
    fun activityDelegatesBindTheContentsOnlyChildOrInflate() {
        val activity = Robolectric.buildActivity(BindingActivity::class.java).setup().get()
        // Before any content view is set, BIND has nothing to bind and fails with exactly this
        // message.
        assertEquals("Content view has no children. Provide root view explicitly",
            assertThrows(IllegalStateException::class.java) { activity.bound }.message)
        // The earlier failure is not remembered: once content is set, the same property binds.
        activity.setContentView(R.layout.tag_item_layout)
        // BIND takes the content frame's first child as the binding root.
        assertSame(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0), activity.bound.root)
        // The binding is created once and the same instance is returned afterwards.
        assertSame(activity.bound, activity.bound)
        // The inflated root is a FrameLayout left without a parent.
        assertNull((activity.inflated.root as FrameLayout).parent)
    }

    @Test
    fun fragmentDelegatesBindItsViewAndClearWithIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = BindingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val first = fragment.bound
        assertSame(fragment.view, first.root)
        assertNull(fragment.inflated.root.parent)
        // Detaching and then reattaching destroys the fragment's view and creates a new one.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        // Lets pending main-thread work run before the binding is read again.
        waitFor { true }
        // The old binding was cleared along with its view, so a fresh one binds the new view.
        assertNotSame(first, fragment.bound)
        assertSame(fragment.view, fragment.bound.root)
    }

    @Test
    fun variancePrintsAndMapsEachProjection() {
        // values() follows declaration order: the first kind prints as an empty string, then in,
        // then out.
        assertEquals(listOf("", "in", "out"), ProjectionKind.values().map { it.toVariance().toString() })
    }
}
