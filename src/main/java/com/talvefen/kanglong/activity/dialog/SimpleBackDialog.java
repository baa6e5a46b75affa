/*
 * Dialog that sizes its window to the full display width and to the display height minus the top
 * of the visible frame, then sets activity_simple_back as its content. Each constructor runs this
 * same setup right after the superclass constructor.
 */
package com.talvefen.kanglong.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.talvefen.kanglong.R;

public class SimpleBackDialog extends Dialog {
    public SimpleBackDialog(Context context) {
        super(context, R.style.mydialog);
        setupWindow();
    }

    public SimpleBackDialog(Context context, int theme) {
        super(context, theme);
        setupWindow();
    }

    protected SimpleBackDialog(Context context, boolean cancelable,
                               OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        setupWindow();
    }

    private void setupWindow() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);

        Rect frame = new Rect();
        this.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        // For example, a 1920 px tall display with frame.top of 72 gives a window height of 1848
        // px.
        params.height = (dm.heightPixels - statusBarHeight);
        params.width = dm.widthPixels;
        setContentView(R.layout.activity_simple_back);
    }

}
