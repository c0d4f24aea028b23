package com.rensalix.ai.search;

/**
 * A move as the search applies it.
 */
public interface SearchAction {
}
