/*
 * Declares one no-argument hook that implementers run when notified.
 */
package app.gesture.callback;

public interface GestureCallback
{
    void onDone();
}
