/*
 * Holds only its name; the package-private constructor leaves creation to LoggerFactory.
 */
package com.rensalix.logging;

/**
 * A named logger; nothing is logged through it yet.
 */
public final class Logger {

	public final String name;

	Logger(String name) {
		this.name = name;
	}
}
