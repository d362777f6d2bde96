// Stand-in for skydoves' ExpandableLayout (com.github.skydoves:expandablelayout, served by no
// registry here): a header layout (app:expandable_parentLayout) that is always shown and a second
// layout (app:expandable_secondLayout) below it that expands and collapses.
package com.skydoves.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

public class ExpandableLayout extends LinearLayout {
    private View parentLayout;
    private View secondLayout;
    private boolean expanded;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int parentRes = 0;
        int secondRes = 0;
        if (attrs != null) {
            // Read by name, so the layouts need no styleable of this stand-in.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("expandable_parentLayout".equals(name)) {
                    parentRes = attrs.getAttributeResourceValue(i, 0);
                } else if ("expandable_secondLayout".equals(name)) {
                    secondRes = attrs.getAttributeResourceValue(i, 0);
                } else if ("expandable_isExpanded".equals(name)) {
                    expanded = attrs.getAttributeBooleanValue(i, false);
                }
            }
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        parentLayout = parentRes != 0 ? inflater.inflate(parentRes, this, false) : new View(context);
        secondLayout = secondRes != 0 ? inflater.inflate(secondRes, this, false) : new View(context);
        addView(parentLayout);
        addView(secondLayout);
        secondLayout.setVisibility(expanded ? VISIBLE : GONE);
    }

    public View getParentLayout() { return parentLayout; }

    public View getSecondLayout() { return secondLayout; }

    public boolean isExpanded() { return expanded; }

    /**
     * Shows the second layout at once. Skydoves' layout animates its height over a duration and
     * notifies its expand listener.
     */
    public void expand() {
        expanded = true;
        secondLayout.setVisibility(VISIBLE);
    }

    public void collapse() {
        expanded = false;
        secondLayout.setVisibility(GONE);
    }

    public void toggleLayout() {
        if (expanded) collapse(); else expand();
    }
}
