package app.update;

import android.content.DialogInterface;

import com.app.farswin.MainActivity;

/**
 * Dismisses the dialog when its button is pressed.
 */
public final class DismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultFlag = MainActivity.DEFAULT_FLAG;
        dialog.dismiss();
    }
}
