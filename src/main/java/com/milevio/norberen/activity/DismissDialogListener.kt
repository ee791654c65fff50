/*
 * Dialog button listener that dismisses the clicked dialog, whatever the button.
 */
package com.milevio.norberen.activity

import android.content.DialogInterface

private class DismissDialogListener : DialogInterface.OnClickListener {
	override fun onClick(dialog: DialogInterface?, which: Int) {
		dialog?.dismiss()
	}
}
