/*
 * A dialog with an optional title, body text, and cancel and confirm buttons. The title, text,
 * cancel visibility and listener are held in fields and applied in onCreate. setTitle and
 * isShowCancel therefore take effect only when called before the dialog is first shown. Both
 * buttons report to one OnCloseListener (confirm false for cancel, true for confirm), and neither
 * button dismisses the dialog itself.
 */
package com.by.yuquan.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;

/**
 * A dialog with a title, a text, and cancel and confirm buttons; the listener learns which one
 * was pressed. An empty title is not shown.
 */
public class CommomDialog extends Dialog {
    private String content;
    private String title;
    private OnCloseListener listener;
    private int cancelVisibility = View.VISIBLE;

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    /**
     * Returns this, so the title can be chained onto the constructor.
     */
    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public void isShowCancel(int visibility) {
        cancelVisibility = visibility;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        TextView titleTxt = findViewById(R.id.dialog_title);
        titleTxt.setText(title);
        titleTxt.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.dialog_content)).setText(content);
        View cancel = findViewById(R.id.dialog_cancel);
        cancel.setVisibility(cancelVisibility);
        cancel.setOnClickListener(v -> listener.onClick(this, false));
        findViewById(R.id.dialog_submit).setOnClickListener(v -> listener.onClick(this, true));
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
