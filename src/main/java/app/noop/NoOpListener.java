/*
 * Offers one shared, memberless instance of d_2.b_2 typed for Object.
 */
package app.noop;

import d.j.d_2;

public final class NoOpListener implements d_2.b_2<Object> {

    public static final NoOpListener INSTANCE = new NoOpListener();
}
