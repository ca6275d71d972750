/*
 * Bottom sheet that starts a play list import from a typed URL or a picked file and then closes;
 * PlayListParserActivity does the import. The trimmed name field names the list, falling back to
 * the URL text or the file's own name when empty.
 */
package com.torvera.mobile.ui.addfiledialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import analytics.AnalyticsLogger
import com.alboxplayer.iptv.R
import com.github.angads25.filepicker.view.FilePickerDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torvera.mobile.ui.playlistparser.PlayListParserActivity
import java.io.File
import javax.inject.Inject
import managers.ActivityManagerSupport

/** Adds a play list from a name and a URL, or from a chosen file. */
class AddPlayListBottomDialog : BottomSheetDialogFragment() {
    @Inject
    lateinit var fileChooserDialog: FilePickerDialog
    @Inject
    lateinit var logger: AnalyticsLogger

    override fun onAttach(context: Context) {
        // Injected before super.onAttach so the picker and logger exist before any view is made.
        ActivityManagerSupport.fragmentComponent(this).injectAddPlaylistDialog(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.add_play_list_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val name = view.findViewById<EditText>(R.id.play_list_name)
        val url = view.findViewById<EditText>(R.id.play_list_url)
        view.findViewById<View>(R.id.add_play_list_button).setOnClickListener {
            val source = url.text.toString().trim()
            // An empty URL does nothing and the sheet stays open.
            if (source.isEmpty()) return@setOnClickListener
            parse(name.text.toString().trim().ifEmpty { source }, source)
        }
        view.findViewById<View>(R.id.choose_file_button).setOnClickListener {
            // The listener is set on each tap; only the first chosen path is used and an empty
            // selection does nothing. A path ending in tv.m3u with no name typed gives the name
            // tv.m3u.
            fileChooserDialog.setDialogSelectionListener { files ->
                files.firstOrNull()?.let { parse(name.text.toString().trim().ifEmpty { File(it).name }, it) }
            }
            fileChooserDialog.show()
        }
    }

    private fun parse(name: String, source: String) {
        PlayListParserActivity.start(requireContext(), name, source)
        dismiss()
    }
}
