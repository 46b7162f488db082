/*
 * Stand-in for Material's FabTransformationBehavior, which the app's transform listeners are
 * handed.
 */
package com.google.android.material.transformation;

public class FabTransformationBehavior extends ExpandableTransformationBehavior {
}
