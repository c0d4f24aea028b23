/*
 * Reads a byte as 0 to 255: masking with 0xFF drops the sign extension, so (byte)-1 gives 255.
 */
package com.rensalix.util;

public final class Bytes {

	public static int toUnsigned(byte value) {
		return value & 0xFF;
	}

	private Bytes() {
	}
}
