/*
 * There is no separate failure method: only the result is delivered.
 */
package com.rensalix.async.callback;

/**
 * Receives the result of a call that may answer later.
 */
public interface Callback<T> {

	void onResult(T result);
}
