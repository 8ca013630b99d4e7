package app.core;

/**
 * A store of values of type V; Source narrows it under its own name.
 */
public interface Store<V> {
}
