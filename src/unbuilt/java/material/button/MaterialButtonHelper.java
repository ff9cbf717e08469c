/*
 * Builds a button background as a RippleDrawable whose content is an InsetDrawable around a
 * two-layer LayerDrawable, with a separate shape as the mask. It later reaches back into that
 * structure to restyle it. updateBackground reads the public fields for tint, stroke, insets,
 * ripple colour and elevation when it runs, so those fields must be set first. Later changes reach
 * the drawables only through setShapeAppearanceModel2, updateStrokeColors or another rebuild. The
 * shape getters return null until a background exists, and the updaters skip any shape they cannot
 * find.
 */
package material.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import e0.z0_2;

import java.util.WeakHashMap;

import net.fileminer.android.R;

import rc.f_2;
import rc.i_2;
import rc.m_2;

import s2.b_2;

import z2.e0_2;
import z2.n0_2;

final public class MaterialButtonHelper {

    public final MaterialButton button;

    /**
     * Shared by all three shapes made in updateBackground; setShapeAppearanceModel2 replaces it.
     */
    public i_2 shapeAppearanceModel;

    /**
     * The four insets are passed to the InsetDrawable; updateInsets replaces the top and bottom
     * ones.
     */
    public int insetLeft;

    public int insetRight;

    public int insetTop;

    public int insetBottom;

    public int cornerRadius;

    /**
     * Both layers receive this width, in updateBackground and in updateStrokeColors; it is stored
     * as an int and widened to float there.
     */
    public int strokeWidth;

    public PorterDuff.Mode backgroundTintMode;

    public ColorStateList backgroundTint;

    public ColorStateList strokeColor;

    public ColorStateList rippleColor;

    /**
     * Only updateBackground sets this, and the shape getters read it, so they return null before
     * the first build.
     */
    public RippleDrawable rippleDrawable;

    public int elevation;

    public boolean checkable;


    /**
     * When true, the layer-0 shape is coloured with the value looked up from the button with
     * R.attr.gk; when false, that layer is transparent.
     */
    public boolean useTextColor = false;

    public f_2 rippleMask;

    public boolean updatedOnce = false;

    public boolean hasPendingUpdate = false;


    public MaterialButtonHelper(final MaterialButton button, i_2 shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }


    // Layer 0 of the inset layer drawable is the stroke shape, layer 1 the fill shape.
    @Nullable
    public final f_2 getMaterialShape(final boolean forStroke) {
        f_2 materialShape = null;

        // The count check only rules out an empty ripple. The casts expect layer 0 to be the
        // InsetDrawable around the LayerDrawable built in updateBackground and throw
        // ClassCastException if another drawable is there.
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            int layerId = 1;

            if (forStroke) {
                layerId = 0;
            }

            LayerDrawable layerDrawable = (LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable();
            materialShape = (f_2) layerDrawable.getDrawable(layerId);
        }


        return materialShape;
    }

    @Nullable
    public final m_2 getRippleShape() {
        m_2 rippleShape = null;

        // For the ripple built in updateBackground, the content and the mask make two layers, so
        // index 1, the mask shape, is returned.
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            if (rippleDrawable.getNumberOfLayers() > 2) {
                rippleShape = (m_2) rippleDrawable.getDrawable(2);
            } else {
                rippleShape = (m_2) rippleDrawable.getDrawable(1);
            }
        }

        return rippleShape;
    }

    /**
     * Applies the shape appearance model to the fill and stroke shapes and to the ripple shape.
     *
     * @param shapeAppearanceModel The desired ShapeAppearanceModel.
     */
    public final void setShapeAppearanceModel2(@NonNull i_2 shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        // The stored model is also used by the next updateBackground, even when no shapes exist
        // yet.
        if (getMaterialShape(false) != null) {
            getMaterialShape(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getMaterialShape(true) != null) {
            getMaterialShape(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getRippleShape() != null) {
            getRippleShape().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public final void updateInsets(int top, int bottom) {
        WeakHashMap<View, n0_2> viewMap = e0_2.a;
        int startPadding = e0_2.e_2.f(button);

        int topPadding = button.getPaddingTop();
        int endPadding = e0_2.e_2.e(button);
        int bottomPadding = button.getPaddingBottom();
        // The old insets are captured before being replaced because the padding adjustment below
        // needs the difference.
        int oldButtonTop = insetTop;
        int oldButtonBottom = insetBottom;


        insetBottom = bottom;
        insetTop = top;

        // The rebuild puts the new insets into the InsetDrawable. Once updatedOnce is true, the
        // insets are only stored and the drawable keeps its old ones.
        if (!updatedOnce) {
            updateBackground();
        }

        // Example: top padding 10, old insetTop 4 and new top 6 give 10 + 6 - 4 = 12, so the
        // padding moves by exactly the change in inset.
        e0_2.e_2.k(button, startPadding, topPadding + top - oldButtonTop, endPadding, bottomPadding + bottom - oldButtonBottom);
    }

    public final void updateBackground() {


        // The fill shape gets backgroundTint, and gets backgroundTintMode only when one is set.
        f_2 fillDrawable = new f_2(shapeAppearanceModel);

        fillDrawable.i(button.getContext());
        b_2.h(fillDrawable, backgroundTint);
        PorterDuff.Mode mode = backgroundTintMode;
        if (mode != null) {
            b_2.i(fillDrawable, mode);
        }


        // The layer-0 shape gets a transparent tint, the current stroke width and, as its colour
        // list, the R.attr.gk colour or transparent.
        f_2 strokeDrawable = new f_2(shapeAppearanceModel);
        strokeDrawable.setTint(Color.TRANSPARENT);
        float strokeWidth = this.strokeWidth;
        int strokeColor = useTextColor ? z0_2.p(button, R.attr.gk) : Color.TRANSPARENT;

        f_2.b_2 drawableState = strokeDrawable.a;

        drawableState.k = strokeWidth;
        strokeDrawable.invalidateSelf();

        ColorStateList colorStateList = ColorStateList.valueOf(strokeColor);

        drawableState = strokeDrawable.a;
        // Comparing by reference skips the state refresh when the same list is already set.
        if (drawableState.d != colorStateList) {
            drawableState.d = colorStateList;
            strokeDrawable.onStateChange(strokeDrawable.getState());
        }



        f_2 materialShapeDrawable = new f_2(shapeAppearanceModel);
        // The new mask shape is kept in rippleMask, which is read again below when the ripple is
        // created.
        b_2
            .g(rippleMask = materialShapeDrawable, -1);


        Drawable[] items = {strokeDrawable, fillDrawable};

        // The fill shape, not the layer-0 one, receives the strokeColor field as its colour list.
        float fillStrokeWidth = this.strokeWidth;

        ColorStateList strokeColors = this.strokeColor;

        drawableState = fillDrawable.a;

        drawableState.k = fillStrokeWidth;
        fillDrawable.invalidateSelf();
        drawableState = fillDrawable.a;

        if (drawableState.d != strokeColors) {
            drawableState.d = strokeColors;
            fillDrawable.onStateChange(fillDrawable.getState());
        }


        LayerDrawable layerDrawable = new LayerDrawable(items);


        // The insets are read only here, so new values reach the drawable only through another
        // updateBackground.
        Drawable insetDrawable = new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);
        materialShapeDrawable = rippleMask;

        colorStateList = pc.a_2.b(rippleColor);

        rippleDrawable = new RippleDrawable(colorStateList, insetDrawable, materialShapeDrawable);
        // Replacing the background drops the previous ripple, so shapes fetched from earlier
        // getter calls are no longer the ones being drawn.
        button.setInternalBackground(rippleDrawable);

        f_2 materialShape = getMaterialShape(false);
        if (materialShape != null) {

            // Elevation is given only to the shape returned for forStroke false.
            materialShape.j(elevation);
        }
    }

    public final void updateStrokeColors() {

        // 0 equals Color.TRANSPARENT, which matches what updateBackground gives this layer when
        // useTextColor is off.
        int colorId = 0;
        f_2 materialShape = getMaterialShape(false);
        f_2 materialShape2 = getMaterialShape(true);



        if (materialShape != null) {
            float strokeWidth = this.strokeWidth;
            ColorStateList strokeColors = this.strokeColor;

            f_2.b_2 drawableState = materialShape.a;

            drawableState.k = strokeWidth;
            materialShape.invalidateSelf();

            drawableState = materialShape.a;

            if (drawableState.d != strokeColors) {
                drawableState.d = strokeColors;
                materialShape.onStateChange(materialShape.getState());
            }

            // The layer-0 shape is updated only when the fill shape was found as well.
            if (materialShape2 != null) {
                float secondStrokeWidth = this.strokeWidth;
                boolean drawColoredStroke = useTextColor;


                if (drawColoredStroke) {
                    colorId = z0_2.p(button, R.attr.gk);
                }

                drawableState = materialShape2.a;

                drawableState.k = secondStrokeWidth;
                materialShape2.invalidateSelf();
                ColorStateList colorStateList = ColorStateList.valueOf(colorId);
                drawableState = materialShape2.a;

                if (drawableState.d != colorStateList) {
                    drawableState.d = colorStateList;
                    materialShape2.onStateChange(materialShape2.getState());
                }

            }
        }
    }
}
