// Stand-in for the Mobile Vision multi-processor (play-services-vision, not served): makes a
// tracker for each detected item through its factory.
package com.google.android.gms.vision;

public class MultiProcessor<T> {

    private final Factory<T> factory;

    private MultiProcessor(Factory<T> factory) {
        this.factory = factory;
    }

    public interface Factory<T> {
        Tracker<T> create(T item);
    }

    public static class Builder<T> {
        private final Factory<T> factory;

        public Builder(Factory<T> factory) {
            this.factory = factory;
        }

        public MultiProcessor<T> build() {
            return new MultiProcessor<>(factory);
        }
    }
}
