/*
 * Names a Store of values as a source, adding no members.
 */
package app.core;

public interface Source<V> extends Store<V> { }
