// Stand-in for AndroidX's alert dialog parameters (outside code that can't be had here).
package alert;

import android.content.DialogInterface;

public final class DialogParams {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
}
