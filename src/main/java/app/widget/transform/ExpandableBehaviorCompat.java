/*
 * Subclass of b.b.a.a.g.a.a_2 that adds nothing and inherits all behaviour.
 */
package app.widget.transform;

public class ExpandableBehaviorCompat extends b.b.a.a.g.a.a_2 {
}
