// Stand-in for the Appboy-era Braze event subscriber type (com.appboy, not served).
package com.appboy.events;

public interface IEventSubscriber<T> {

    void trigger(T message);
}
