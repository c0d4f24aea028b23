/*
 * Builds filtered listeners for EventBus: the filter is tested on every event, and the action runs
 * only when it passes. The class cannot be instantiated.
 */
package com.rensalix.event;

import java.util.function.Consumer;
import java.util.function.Predicate;

public final class EventListeners {

	/**
	 * A listener that runs the action for the events the filter accepts.
	 */
	public static <T> Consumer<T> create(Predicate<? super T> filter, Consumer<? super T> action) {
		return event -> {
			if (filter.test(event))
				action.accept(event);
		};
	}

	private EventListeners() {
	}
}
