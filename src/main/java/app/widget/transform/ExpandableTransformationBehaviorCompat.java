/*
 * Subclass of b.b.a.a.g.b_2 that adds nothing and inherits all behaviour.
 */
package app.widget.transform;

public class ExpandableTransformationBehaviorCompat extends b.b.a.a.g.b_2 {
}
