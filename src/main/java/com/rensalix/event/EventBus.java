/*
 * Listeners are kept in a list, so one that subscribes twice is called twice. publish calls them
 * one after another on the caller's thread, and an exception thrown by one stops the rest.
 */
package com.rensalix.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Hands each published event to the listeners, in the order they subscribed.
 */
public final class EventBus<T> {

	public void subscribe(Consumer<? super T> listener) {
		listeners.add(listener);
	}

	public void publish(T event) {
		for (var listener : listeners)
			listener.accept(event);
	}

	private final List<Consumer<? super T>> listeners = new ArrayList<>();
}
