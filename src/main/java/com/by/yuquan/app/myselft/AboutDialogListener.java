/*
 * Dismisses the dialog whichever button was pressed; the fragment passed in is not kept.
 */
package com.by.yuquan.app.myselft;

import android.app.Dialog;

import com.by.yuquan.app.base.dialog.CommomDialog;

/**
 * Closes the About page's version dialog.
 */
public class AboutDialogListener implements CommomDialog.OnCloseListener {

    public AboutDialogListener(AboutFragment fragment) {
    }

    @Override
    public void onClick(Dialog dialog, boolean confirm) {
        dialog.dismiss();
    }
}
