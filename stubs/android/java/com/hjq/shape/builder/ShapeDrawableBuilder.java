// Stand-in for ShapeView's ShapeDrawableBuilder: sets a solid colour on the view's shape background.
package com.hjq.shape.builder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class ShapeDrawableBuilder {
    private final View view;
    private Integer solidColor;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        return this;
    }

    /** Keeps the shape of a GradientDrawable background (corners, stroke) and replaces its fill. */
    public void intoBackground() {
        if (solidColor == null) return;
        Drawable bg = view.getBackground();
        GradientDrawable shape = bg instanceof GradientDrawable ? (GradientDrawable) bg.mutate() : new GradientDrawable();
        shape.setColor(solidColor);
        view.setBackground(shape);
    }
}
