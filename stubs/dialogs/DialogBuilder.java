// Stand-in for AndroidX's alert dialog builder (outside code that can't be had here): hands on to the
// platform's AlertDialog.
package dialogs;

import android.app.AlertDialog;
import android.content.Context;

import alert.DialogParams;

public final class DialogBuilder {
    public final Context context;
    public final Object params = new DialogParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setTitle(CharSequence title) {
        ((DialogParams) params).title = title;
        return this;
    }

    public AlertDialog create() {
        DialogParams p = (DialogParams) params;
        // Only the title, message and positive button reach the dialog here, unlike AndroidX's
        // builder, which applies every field that was set.
        return new AlertDialog.Builder(context)
                .setTitle(p.title)
                .setMessage(p.message)
                .setPositiveButton(p.positiveText, p.positiveListener)
                .create();
    }
}
