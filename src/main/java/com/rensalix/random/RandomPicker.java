/*
 * Picks a uniformly random element. An empty list makes Random.nextInt(0) throw
 * IllegalArgumentException.
 */
package com.rensalix.random;

import com.rensalix.util.RandomUtils;

import java.util.List;

public final class RandomPicker {

	public static <T> T pick(List<T> list) {
		return list.get(RandomUtils.nextInt(list.size()));
	}

	private RandomPicker() {
	}
}
