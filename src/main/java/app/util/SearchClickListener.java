package app.util;

import c.d.f2;

/**
 * Shared instance that relies entirely on the interface's default behaviour.
 */
public final class SearchClickListener implements f2.p {
 public static final SearchClickListener INSTANCE = new SearchClickListener();
}
