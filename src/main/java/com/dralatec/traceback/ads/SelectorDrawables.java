/*
 * Builds a touch-feedback background. From API 21 it returns a ripple limited to a rounded shape.
 * Below API 21 it returns a state list of plain color drawables.
 */
package com.dralatec.traceback.ads;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;

import java.util.Arrays;

public final class SelectorDrawables {
    public static Drawable createSelectorDrawable() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ColorStateList rippleColor = ColorStateList.valueOf(-12303292);
            // RoundRectShape reads two radii, x and y, for each of the four corners, so all eight
            // are set to 3.
            float[] cornerRadii = new float[8];
            Arrays.fill(cornerRadii, 3.0f);
            RoundRectShape roundRectShape = new RoundRectShape(cornerRadii, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
            shapeDrawable.getPaint().setColor(-65536);
            // The shape is passed as the mask, not the content, so its paint color is not drawn.
            // Only its outline limits where the ripple appears.
            return new RippleDrawable(rippleColor, null, shapeDrawable);
        }
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{16842919}, new ColorDrawable(-12303292));
        stateListDrawable.addState(new int[]{16842908}, new ColorDrawable(-12303292));
        stateListDrawable.addState(new int[]{16843518}, new ColorDrawable(-12303292));
        // StateListDrawable uses the first entry that matches. The empty state set matches any
        // state, so it is the fallback and must stay last.
        stateListDrawable.addState(new int[0], new ColorDrawable(-65536));
        return stateListDrawable;
    }
}
