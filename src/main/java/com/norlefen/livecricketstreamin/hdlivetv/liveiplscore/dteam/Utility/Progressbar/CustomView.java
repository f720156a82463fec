/*
 * Gives relative-layout widgets a minimum size and a color taken first from defaults set by a
 * subclass, then from XML attributes. The constructor calls initDefaults before any subclass field
 * initializers run, so a subclass should set only inherited fields there. The subclass constructor
 * then calls setAttributes, which applies the dp minimums, an optional background drawable and
 * finally the android:background color through setBackgroundColor, which a subclass may override.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Utility.Progressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class CustomView extends RelativeLayout {

    public int defaultColor;
    public int minHeightDp;
    public int minWidthDp;
    /**
     * -1 means no drawable; one is applied only when a subclass sets an id here in initDefaults
     * and the view is not in the layout editor.
     */
    public int backgroundResource = -1;

    public CustomView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initDefaults();
    }

    public void setAttributes(AttributeSet attributeSet) {

        setMinimumHeight(MainUtils.dpToPx(minHeightDp, getResources()));
        setMinimumWidth(MainUtils.dpToPx(minWidthDp, getResources()));

        if (backgroundResource != -1 && !this.isInEditMode()) {
            setBackgroundResource(backgroundResource);
        }

        setBackgroundAttributes(attributeSet);
    }

    public void setBackgroundAttributes(AttributeSet attributeSet) {
        // A reference such as @color/x yields its id here; a literal color does not, so the else
        // branch reads it as an int and falls back to defaultColor when it is absent or the view
        // is in the layout editor.
        int resourceId = attributeSet.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "background", -1);
        if (resourceId != -1) {
            setBackgroundColor(getResources().getColor(resourceId));
        } else {
            setBackgroundColor(attributeSet.getAttributeIntValue("http://schemas.android.com/apk/res/android", "background", -1) == -1 || this.isInEditMode() ? defaultColor : attributeSet.getAttributeIntValue("http://schemas.android.com/apk/res/android", "background", -1));
        }
    }

    public abstract void initDefaults();

}
