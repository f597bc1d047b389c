package cn.pedant.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * Stand-in for the SweetAlert dialog library, whose served versions lack the constructor
 * (Context, int, boolean) that SPCommon calls: own code, written from its callers. A plain dialog
 * that shows its title and, for PROGRESS_TYPE, a progress spinner; the third argument says whether
 * the user may cancel it.
 */
public class SweetAlertDialog extends Dialog {
    public static final int PROGRESS_TYPE = 5;

    public SweetAlertDialog(Context context, int alertType, boolean cancelable) {
        super(context);
        setCancelable(cancelable);
        if (alertType == PROGRESS_TYPE) {
            setContentView(new ProgressBar(context));
        }
    }

    /**
     * Sets only the window title; the library draws it in its own view.
     */
    public SweetAlertDialog setTitleText(String text) {
        setTitle(text);
        return this;
    }
}
