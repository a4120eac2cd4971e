package com.mitavik.core.databinding;

import android.widget.EditText;
import android.widget.TextView;

/**
 * Holds the login code input field and the error text shown for it.
 */
public final class ViewLoginCodeVerificationBinding {
    public final EditText codeInput;
    public final TextView errorText;

    public ViewLoginCodeVerificationBinding(TextView firstView, TextView secondView, TextView thirdView, TextView fourthView,
            TextView fifthView, TextView sixthView, EditText codeInput, TextView errorText) {
        this.codeInput = codeInput;
        this.errorText = errorText;
    }
}
