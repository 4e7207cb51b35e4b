package app.update;

import android.content.DialogInterface;

/**
 * Dismisses the dialog when its button is pressed.
 */
public final class DismissListener implements DialogInterface.OnClickListener {
    /**
     * This is the OK button of the dialog that shows the last URL.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
