package com.rensalix.serializable.timecontrol;

/**
 * The time a side has to move; no time limit is kept yet.
 */
public final class TimeProfile {
}
