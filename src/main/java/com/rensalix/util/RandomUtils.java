/*
 * One shared, unseeded java.util.Random, so results differ between runs; bound must be positive.
 */
package com.rensalix.util;

import java.util.Random;

public final class RandomUtils {

	public static int nextInt(int bound) {
		return RANDOM.nextInt(bound);
	}

	private static final Random RANDOM = new Random();

	private RandomUtils() {
	}
}
