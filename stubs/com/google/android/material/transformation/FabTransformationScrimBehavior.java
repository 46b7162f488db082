/*
 * Stand-in for Material's FabTransformationScrimBehavior, which the app's scrim listener is
 * handed.
 */
package com.google.android.material.transformation;

public class FabTransformationScrimBehavior extends ExpandableTransformationBehavior {
}
