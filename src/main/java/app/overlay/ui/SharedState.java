/*
 * Lazily created singleton; the synchronized getInstance keeps concurrent first calls from
 * creating two.
 */
package app.overlay.ui;

public class SharedState {
    public static SharedState instance;

    public static synchronized SharedState getInstance() {
        if (instance == null) {
            instance = new SharedState();
        }
        return instance;
    }


}
