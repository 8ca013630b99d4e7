/*
 * Declares a string label for any type that is also Identified.
 */
package app.core;

public interface Labeled<T> extends Identified {
    String label();
}
