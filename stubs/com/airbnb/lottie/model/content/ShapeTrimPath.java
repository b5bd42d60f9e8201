/*
 * Stand-in for Lottie's ShapeTrimPath: only its Type, which the project's content reads.
 */
package com.airbnb.lottie.model.content;

public class ShapeTrimPath {
    public enum Type {
        SIMULTANEOUSLY,
        INDIVIDUALLY
    }
}
