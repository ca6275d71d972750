/*
 * Fills AddPlayListBottomDialog's injected fields; the dialog calls it from its onAttach before
 * super.onAttach.
 */
package addfiledialog

import com.torvera.mobile.ui.addfiledialog.AddPlayListBottomDialog

interface AddPlayListDialogInjector {
    fun injectAddPlaylistDialog(addPlayListBottomDialog: AddPlayListBottomDialog)
}
