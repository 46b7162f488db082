/*
 * A plain View holding an icon, padding and text; the constructor sets none of these, so they
 * start as null or 0.
 */
package app.widget.tabs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class TabView extends View {
   public Drawable icon;
   public int padding;
   public CharSequence text;

   public TabView(Context context) {
      super(context);
   }
}
