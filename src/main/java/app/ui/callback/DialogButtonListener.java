package app.ui.callback;

import android.content.DialogInterface;

/**
 * Click listener shared by several dialogs; {@code kind} selects the calling dialog.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public final int kind;

    public DialogButtonListener(int kind) {
        this.kind = kind;

    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Every kind except 12 dismisses the dialog. The clicked button in which is ignored, so
        // every button acts the same.
        switch (kind) {
            case 0: dialog.dismiss(); break;
            case 1: dialog.dismiss(); break;
            case 2: dialog.dismiss(); break;
            case 3: dialog.dismiss(); break;
            case 12: break;  // leaves the dialog showing
            default: dialog.dismiss(); break;
        }
    }
}
