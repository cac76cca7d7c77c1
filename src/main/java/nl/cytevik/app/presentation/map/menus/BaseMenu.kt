/*
 * Base for bottom-sheet menus that build their UI again on each resume and report closing to a
 * delegate. Subclasses supply initUi and getCloseDelegate. Cancelling the dialog calls the
 * delegate's onCancel. So does dragging the sheet to hidden, which also dismisses the fragment.
 * The sheet callback is attached in the show listener, once the dialog's bottom sheet view can be
 * found.
 */
package nl.cytevik.app.presentation.map.menus

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import nl.cytevik.app.R
import nl.cytevik.app.presentation.common.BaseBottomSheetDialogFragment

@Suppress("EmptyMethod")
abstract class BaseMenu : BaseBottomSheetDialogFragment() {

    abstract fun initUi()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so listeners set in initUi are set again each time the menu comes
        // back to the foreground.
        initUi()
    }

    abstract fun getCloseDelegate() : MenuDelegate?

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        getCloseDelegate()?.onCancel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { di ->
            val sheetDialog = di as BottomSheetDialog
            val bottomSheet =
                sheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        getCloseDelegate()?.onCancel()
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // do nothing
                }
            })
        }
        return dialog
    }

}
