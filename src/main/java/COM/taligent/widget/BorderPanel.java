/*
 * A panel bordered by two nested sunken 3D rectangles in its background color, with insets that
 * keep children inside the border plus a gap.
 */
package COM.taligent.widget;

import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;

public
class BorderPanel extends Panel
{
    int gap;

public
    BorderPanel(BorderPanelStyle style)
    {
    }

public
    void setGap(int gap)
    {
        this.gap = gap;
    }

public
    Insets getInsets()
    {
        // Two pixels for the rectangles plus gap; a gap of 3 gives insets of 5 on every side.
        int i = 2 + gap;
        return new Insets(i, i, i, i);
    }

public
    void paint(Graphics g)
    {
        g.setColor(getBackground());
        g.draw3DRect(0, 0, getWidth() - 1, getHeight() - 1, false);
        g.draw3DRect(1, 1, getWidth() - 3, getHeight() - 3, false);
    }
}
