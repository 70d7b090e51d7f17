/*
 * Dismisses whichever QMUI dialog it is attached to; DrawActivity uses it as the cancel action of
 * its permission prompt.
 */
package kabu.iasdqo.tool.activity

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

internal object CancelListener : QMUIDialogAction.ActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.dismiss()
    }
}
