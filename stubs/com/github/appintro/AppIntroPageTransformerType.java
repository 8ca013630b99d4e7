// Stand-in for the intro-slides library, which no registry here serves: a small working replacement.
package com.github.appintro;

/**
 * How a slide comes in; Zoom grows it from a smaller size.
 */
public abstract class AppIntroPageTransformerType {
    public static final class Zoom extends AppIntroPageTransformerType {
        public static final Zoom INSTANCE = new Zoom();

        private Zoom() {
        }
    }
}
