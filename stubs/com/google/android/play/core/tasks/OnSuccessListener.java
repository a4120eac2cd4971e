// Stand-in for the legacy Play Core task listener type (com.google.android.play:core, which no
// registry serves; the served Play libraries use the play-services-tasks listeners instead).
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {

    void onSuccess(ResultT result);
}
