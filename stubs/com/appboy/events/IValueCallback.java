// Stand-in for the Appboy-era Braze value callback type (com.appboy, not served).
package com.appboy.events;

public interface IValueCallback<T> {

    void onSuccess(T value);

    void onError();
}
