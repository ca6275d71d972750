/*
 * Drives play-list management end to end against a local HttpServer: the play-lists screen and its
 * add dialog, adding a list from a URL, a file or a launch link, and the M3U parser with bad
 * sources. Every add path ends in PlayListParserActivity. runParser builds that activity from the
 * intent the app started and runs it until its progress view is gone. The server records each
 * User-Agent it receives, so tests can check which one a download sent and how often.
 */
package com.torvera.mobile

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alboxplayer.iptv.R
import com.github.angads25.filepicker.controller.DialogSelectionListener
import com.github.angads25.filepicker.view.FilePickerDialog
import com.sun.net.httpserver.HttpServer
import com.torvera.data.FileParserViewModel
import com.torvera.mobile.databinding.MobilePlaylistItemLayoutBinding
import com.torvera.mobile.ui.MobileSplashActivity
import com.torvera.mobile.ui.addfiledialog.AddPlayListBottomDialog
import com.torvera.mobile.ui.home.HomeFragment
import com.torvera.mobile.ui.main.MobileMainActivity
import com.torvera.mobile.ui.playlistparser.PlayListParserActivity
import com.torvera.mobile.ui.playlists.PlayListsFragment
import drawer.DrawerAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.nio.file.Files

/**
 * Holds two entries, the first with attributes. The comma inside group-title does not end the
 * attributes, and the title keeps its own comma as "Channel, One". The bare orphan URL has no
 * #EXTINF line and yields no channel.
 */
private const val M3U = """#EXTM3U
#EXTINF:-1 tvg-logo="http://logo.test/one.png" group-title="News, Local",Channel, One
http://tv.test/one
http://tv.test/orphan
#EXTINF:-1,Two
http://tv.test/two
"""

@RunWith(RobolectricTestRunner::class)
class PlayListsTest {
    /**
     * Gets one entry per request, in arrival order; tests check both the count and the values.
     */
    private val agents = mutableListOf<String?>()
    /**
     * Port 0 lets the system pick a free port, and backlog 0 takes the system default. The server
     * starts before base reads its port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            agents += exchange.requestHeaders.getFirst("User-Agent")
            // Only paths ending in .m3u get the list. Any other path returns an HTML page, which
            // the parser has to reject.
            val body = (if (exchange.requestURI.path.endsWith(".m3u")) M3U else "<html>no list</html>").toByteArray()
            // The declared length matches the body bytes, so the client reads a complete response.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    /**
     * Built from the bound port, so it is valid only while this instance's server runs.
     */
    private val base = "http://127.0.0.1:${server.address.port}"

    /**
     * launchUrl is static on MobileMainActivity, and the link test sets it. Clearing it here keeps
     * a later test from starting with a pending link.
     */
    @After
    fun tearDown() {
        server.stop(0)
        MobileMainActivity.launchUrl = null
    }

    /**
     * The nav host's primary navigation fragment is the destination currently shown.
     */
    private fun shown(main: MobileMainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.mobile_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    private fun openPlayLists(main: MobileMainActivity): PlayListsFragment {
        val item = main.mainBinding.slider.itemAdapter.adapterItems.first { it.tag == DrawerAction.PlayLists }
        main.mainBinding.slider.onDrawerItemClickListener!!.invoke(null, item, 0)
        waitFor { shown(main) is PlayListsFragment }
        return shown(main) as PlayListsFragment
    }

    /**
     * Only rows the RecyclerView has laid out are its children, so this sees the rows on screen,
     * not every adapter item.
     */
    private fun rows(screen: PlayListsFragment) = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        .let { list -> (0 until list.childCount).map { MobilePlaylistItemLayoutBinding.bind(list.getChildAt(it)) } }

    private fun openDialog(screen: PlayListsFragment): View {
        screen.requireView().findViewById<View>(R.id.floatingActionButton).performClick()
        // The dialog is shown through a transaction, so its view exists only after the wait.
        waitFor { screen.childFragmentManager.findFragmentByTag("add_play_list")?.view != null }
        return (screen.childFragmentManager.findFragmentByTag("add_play_list") as AddPlayListBottomDialog).requireView()
    }

    /** Runs the parser activity the app started last, until it has its result. */
    private fun runParser(intent: Intent = shadowOf(app).nextStartedActivity): PlayListParserActivity {
        // The intent, which by default is taken off the queue of started activities, must target
        // the parser.
        assertEquals(PlayListParserActivity::class.java.name, intent.component!!.className)
        // setup runs the activity through resume. The wait ends when the parser hides its progress
        // view after reaching its result.
        return Robolectric.buildActivity(PlayListParserActivity::class.java, intent).setup().get().also { parser ->
            waitFor { parser.findViewById<View>(R.id.parser_progress).visibility == View.GONE }
        }
    }

    /**
     * The DAO call suspends, so runBlocking waits for its answer; null means no list has that url.
     */
    private fun stored(url: String) = runBlocking { dao.playListByUrl(url) }

    private fun statusOf(parser: PlayListParserActivity) = parser.findViewById<TextView>(R.id.parser_status).text.toString()

    @Test
    fun playListsScreenShowsEachListChecksTheCurrentOneAndOpensTheDialog() {
        val screen = openPlayLists(startMain())
        // With no lists stored, the empty-state text shows.
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.playListText).visibility)

        // Lists stored after the screen opens still appear, so the screen follows the store while
        // it is open.
        storeList("News", channel("A"))
        storeList("Sport", channel("B"))
        waitFor { rows(screen).size == 2 }
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.playListText).visibility)
        assertEquals(listOf("News", "Sport"), rows(screen).map { it.playlistName.text.toString() })
        assertEquals("http://lists.test/Sport.m3u", rows(screen)[1].playListUrl.text.toString())
        // Only the list stored last, Sport, is current.
        assertEquals(listOf(false, true), rows(screen).map { it.playlistCheckBox.isChecked })

        // Checking News makes it current and unchecks Sport, and the change reaches the stored
        // list.
        rows(screen)[0].playlistCheckBox.performClick()
        waitFor { rows(screen).map { it.playlistCheckBox.isChecked } == listOf(true, false) }
        assertTrue(stored("http://lists.test/News.m3u")!!.current)
        openDialog(screen)
    }

    @Test
    fun addFromUrlStoresTheListAndItsChannelsAsCurrentAndHomeShowsThem() {
        storeList("Old", channel("X"))
        val main = startMain()
        val dialog = openDialog(openPlayLists(main))
        dialog.findViewById<EditText>(R.id.play_list_name).setText("Mine")
        dialog.findViewById<EditText>(R.id.play_list_url).setText("$base/list.m3u")
        // The add button starts the parser with the name and url entered in the dialog.
        dialog.findViewById<View>(R.id.add_play_list_button).performClick()

        val parser = runParser()
        assertEquals(app.getString(R.string.play_list_added), statusOf(parser))
        // The download happened exactly once, with this user agent.
        assertEquals(listOf("TestAgent/1.0"), agents)
        waitFor { parser.isFinishing }
        // Once it has its result, the parser finishes and starts the main screen again.
        assertEquals(MobileMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // Back leaves the play-lists screen for home, which now shows the new list's two channels.
        main.onBackPressed()
        waitFor { (shown(main) as? HomeFragment)?.channels?.snapshot()?.items?.size == 2 }
        assertEquals(listOf("Channel, One", "Two"), (shown(main) as HomeFragment).channels.snapshot().items.map { it.title })
        // The new list, not Old, is now the current one.
        assertEquals("Mine", main.viewModel.lists.value?.name)
    }

    @Test
    fun addFromFileParsesTheChosenFile() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val file = File(Files.createTempDirectory("lists").toFile(), "mine.m3u").apply { writeText(M3U) }
        val screen = openPlayLists(startMain())
        openDialog(screen).findViewById<View>(R.id.choose_file_button).performClick()

        val picker = (screen.childFragmentManager.findFragmentByTag("add_play_list") as AddPlayListBottomDialog).fileChooserDialog
        assertTrue(picker.isShowing)
        // The picker starts at /mnt and offers only the m3u, ts and m3u8 extensions.
        assertEquals(File("/mnt"), picker.properties.root)
        assertEquals(listOf("m3u", "ts", "m3u8"), picker.properties.extensions.toList())
        // callbacks is a private field of FilePickerDialog. It is read by reflection so the test
        // can report a chosen file the way the picker would.
        val listener = FilePickerDialog::class.java.getDeclaredField("callbacks").apply { isAccessible = true }.get(picker)
        (listener as DialogSelectionListener).onSelectedFilePaths(arrayOf(file.path))

        runParser()
        val list = stored(file.path)
        // A list added from a file takes the file name as its name and the file path as its url.
        assertEquals("mine.m3u", list?.name)
        assertTrue(list!!.current)
    }

    @Test
    fun aLinkGoesThroughTheSplashThenHomeAddsItUnderItsTitle() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("$base/linked.m3u")).putExtra("title", "Linked")
        // create alone runs onCreate. The link is kept in the static launchUrl as
        // url;title=<title>, and the activity finishes and starts the splash.
        val first = Robolectric.buildActivity(MobileMainActivity::class.java, link).create().get()
        assertEquals("$base/linked.m3u;title=Linked", MobileMainActivity.launchUrl)
        assertTrue(first.isFinishing)
        val splash = shadowOf(app).nextStartedActivity
        assertEquals(MobileSplashActivity::class.java.name, splash.component!!.className)

        Robolectric.buildActivity(MobileSplashActivity::class.java, splash).setup()
        // The main screen started by the splash takes the pending link, clears launchUrl and
        // starts the parser.
        Robolectric.buildActivity(MobileMainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        waitFor { MobileMainActivity.launchUrl == null }
        runParser()
        val list = stored("$base/linked.m3u")
        assertEquals("Linked", list?.name)
        // A linked download sends the user agent stored in settings, exactly once.
        assertEquals(settings.getString("user_agent", null), agents.single())
    }

    @Test
    fun parserReadsNameLogoAndCategoryAndStoresNothingFromABadSource() {
        // parseM3u works on lines alone, with no network or storage involved.
        val channels = FileParserViewModel.parseM3u(M3U.lines())
        assertEquals(listOf("Channel, One", "Two"), channels.map { it.title })
        assertEquals(listOf("http://tv.test/one", "http://tv.test/two"), channels.map { it.sourceUrl })
        // Entries without attributes get a null logo and a null category.
        assertEquals(listOf("http://logo.test/one.png", null), channels.map { it.logo })
        assertEquals(listOf("News, Local", null), channels.map { it.categorie })

        // use closes the socket once its port is taken, so connecting to that port fails.
        val closed = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        // One source cannot be reached, and the other answers with HTML instead of a list; both
        // must fail.
        for (source in listOf("http://127.0.0.1:$closed/gone.m3u", "$base/page.html")) {
            val parser = runParser(
                Intent(app, PlayListParserActivity::class.java)
                    .putExtra(PlayListParserActivity.EXTRA_NAME, "Bad").putExtra(PlayListParserActivity.EXTRA_SOURCE, source),
            )
            // The status text is the assertion message, so a failure shows what the parser
            // reported.
            assertTrue(statusOf(parser), statusOf(parser).startsWith("Could not load the play list"))
            // A failed source leaves no stored list under its url.
            assertTrue(stored(source) == null)
        }
    }
}
