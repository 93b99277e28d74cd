/*
 * Accepts a value and discards it, for callers that need a ValueConsumer but no result.
 */
package app.feed.web;

import app.ad.functional.ValueConsumer;

public final class NoOpConsumer implements ValueConsumer {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final void accept(Object o) {
        int defaultValue = WebViewModel.DEFAULT_VALUE;
    }
}
