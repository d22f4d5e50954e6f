/*
 * Builds a strip of three image buttons in a relative layout and passes their input to listeners
 * the host sets after construction. The left button forwards raw touch events to the stored touch
 * listener. The centre button forwards clicks to the erase listener. The right button flips a
 * collapsed/expanded flag, tells the minimize listener and turns itself half a turn. Each icon
 * comes from IconProvider when it returns a drawable, else from a platform default. The host may
 * call updateButtonVisibility with an x position to hide the left and centre buttons that position
 * has reached.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

public final class FloatingToolbar extends RelativeLayout implements View.OnClickListener,
        View.OnTouchListener{



    private ImageButton minimizeButton;
    private MinimizeListener minimizeListener;
    /**
     * Starts false, so the first click on the right button calls onCollapse and the second calls
     * onExpand.
     */
    private boolean minimized = false;

    private ImageButton cropButton;
    private ImageButton deleteButton;

    private OnTouchListener touchListener;
    private OnClickListener eraseListener;

    public FloatingToolbar(Context context) {
        super(context);
        // Converts 8 dp to pixels, rounded to nearest; at density 2.0 this is (int) 16.5 = 16 px,
        // and the margin below becomes 32 px.
        int buttonPadding = (int) (8 * context.getResources().getDisplayMetrics().density + 0.5f);
        int buttonMargin = (int) (16 * context.getResources().getDisplayMetrics().density + 0.5f);


        cropButton = createButton(0, android.R.drawable
                .ic_menu_crop, buttonPadding,buttonMargin,
                ALIGN_PARENT_LEFT, CENTER_IN_PARENT);
        // Only touches are routed for this button, through onTouch to whatever listener
        // setOnTouchListener stored.
        cropButton.setOnTouchListener(this);




        deleteButton = createButton(1,android.R.drawable
                .ic_menu_delete,buttonPadding,buttonMargin,CENTER_HORIZONTAL,
                CENTER_IN_PARENT);

        deleteButton.setOnClickListener(this);

        minimizeButton = createButton(2,android.R.drawable
                .ic_media_next,buttonPadding,buttonMargin,ALIGN_PARENT_RIGHT,
                CENTER_IN_PARENT);

        minimizeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag only changes when a listener is set, while the half-turn rotation runs
                // on every click.
                if (minimizeListener != null) {
                    if (minimized) {
                        minimizeListener.onExpand();
                        minimized = false;
                    } else {
                        minimizeListener.onCollapse();
                        minimized = true;
                    }
                }
                v.setRotation(v.getRotation() + 180);
            }
        });

        addView(cropButton);
        addView(deleteButton);
        addView(minimizeButton);

        setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams
               .WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
    }

    public final void setOnMinimizeListener(MinimizeListener listener) {
        this.minimizeListener = listener;
    }

    /**
     * Overridden without calling super, so the listener is kept for the left button and the
     * toolbar view itself gets no touch listener from this call.
     */
    @Override
    public final void setOnTouchListener(OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public final void setOnEraseButtonClicked(OnClickListener listener) {
        this.eraseListener = listener;
    }


    /**
     * The id argument picks the icon from IconProvider and is not the view id. Each rule is a
     * RelativeLayout verb added with no anchor view.
     */
    private ImageButton createButton(int id, int defaultResource, int
            buttonPadding, int buttonMargin, int... rules) {

        ImageButton button = new ImageButton(getContext());
        // View.generateViewId exists from API 17; older releases fall back to the object's hash
        // code as the id.
        int buttonId = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) ? View.generateViewId()
                : button.hashCode();
        button.setId(buttonId);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams
                (LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        lp.leftMargin = buttonMargin;
        lp.rightMargin = buttonMargin;
        for (int i = 0; i < rules.length; i++) {
            lp.addRule(rules[i]);
        }
        button.setLayoutParams(lp);
        button.setPadding(buttonPadding,buttonPadding,buttonPadding,buttonPadding);

        Drawable buttonDrawable = IconProvider.createDrawable(id);
        if(buttonDrawable!=null) {
            button.setImageDrawable(buttonDrawable);
        } else {
            button.setImageResource(defaultResource);
        }

        // setBackground exists from API 16; older releases use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            button.setBackground(SelectorDrawables.createSelectorDrawable());
        } else {
            button.setBackgroundDrawable(SelectorDrawables
                    .createSelectorDrawable());
        }

        return button;


    }

    /**
     * Returns false when no listener is set, so the event is not consumed.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
       if (touchListener != null) {
           return touchListener.onTouch(v,event);
       }
        return false;
    }

    /**
     * Compares x with each button's current left edge in parent coordinates. A button is hidden
     * once x reaches or passes that edge and shown again when x moves left of it; with the centre
     * button at 200, x = 250 hides it and x = 150 shows it. The right button is never touched
     * here.
     */
    public final void updateButtonVisibility(float x) {

        if (x >= cropButton.getX()) {
            cropButton.setVisibility(GONE);
        } else {
            cropButton.setVisibility(VISIBLE);
        }

        if (x >= deleteButton.getX()) {
            deleteButton.setVisibility(GONE);
        } else {
            deleteButton.setVisibility(VISIBLE);
        }




    }

    /**
     * Only the delete button registers this listener, so only its clicks reach the erase listener.
     */
    @Override
    public final void onClick(View v) {
        if(eraseListener!=null){
            eraseListener.onClick(v);
        }
    }
}
