/*
 * Mutable holder for one screen point with its delay and duration, all stored as plain ints.
 */
package app.gesture.model;

public class GesturePoint
{
    public int delay;
    public int duration;
    public int x;
    public int y;

    public GesturePoint(int x, int y, int delay, int duration) {
        this.x = x;
        this.y = y;
        this.delay = delay;
        this.duration = duration;
    }
}
