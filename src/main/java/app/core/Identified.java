package app.core;

/**
 * Something with an identity; Labeled adds a display label to it.
 */
public interface Identified {
}
