/*
 * A bar that fills a share of its width in proportion to a value out of 100, drawn solid, as
 * blocks or striped, from either side, with an optional centered percentage. A background thread
 * shifts the stripe offset every 100 ms and repaints until stop clears the thread field. start and
 * stop may be called repeatedly.
 */
package COM.taligent.widget;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

public
class ProgressBar extends Canvas implements Runnable
{
    int value;
    int offset;
    boolean percent;
    ProgressBarStyle style = ProgressBarStyle.SOLID;
    ProgressBarDirection direction = ProgressBarDirection.RIGHT;
    /**
     * volatile so the loop in run sees the null set by stop.
     */
    volatile Thread thread;

public
    int getMaximum()
    {
        return 100;
    }

public
    int getValue()
    {
        return value;
    }

public
    void reset()
    {
        value = 0;
        repaint();
    }

public
    void add(int n)
    {
        // Capped at the maximum: at 95, add(10) leaves 100.
        value = Math.min(value + n, getMaximum());
        repaint();
    }

public
    ProgressBarStyle getStyle()
    {
        return style;
    }

public
    void setStyle(ProgressBarStyle style)
    {
        this.style = style;
        repaint();
    }

public
    void setDirection(ProgressBarDirection direction)
    {
        this.direction = direction;
        repaint();
    }

public
    void setPercent(boolean percent)
    {
        this.percent = percent;
        repaint();
    }

public
    void start()
    {
        // After stop, a new thread starts at once; the old one exits at its next check because the
        // field no longer holds it.
        if (thread == null)
        {
            thread = new Thread(this);
            thread.start();
        }
    }

public
    void stop()
    {
        thread = null;
    }

    // Moves the stripes until stop() drops this thread.
public
    void run()
    {
        while (thread == Thread.currentThread())
        {
            offset++;
            repaint();
            try
            {
                Thread.sleep(100);
            }
            catch (InterruptedException e)
            {
                return;
            }
        }
    }

public
    void paint(Graphics g)
    {
        // fill is the filled width: a width of 200 at value 30 gives 60 pixels.
        int w = getWidth(), h = getHeight(), fill = w * value / getMaximum();
        boolean left = direction == ProgressBarDirection.LEFT;
        // Drawing goes through a copy clipped to the filled part, anchored at the right edge for
        // LEFT.
        Graphics c = g.create(left ? w - fill : 0, 0, fill, h);
        c.setColor(Color.blue);
        // BLOCK skips the solid fill and draws blocks instead.
        c.fillRect(0, 0, style == ProgressBarStyle.BLOCK ? 0 : fill, h);
        for (int i = 0; style == ProgressBarStyle.BLOCK && i < fill / 8; i++)
        {
            // Blocks are 6 pixels wide on an 8-pixel pitch, fill/8 of them; with fill 60 there are
            // 7, at x 1 to 49 going right, or mirrored from the far end going left.
            c.fillRect(left ? fill - 8 * i - 7 : 8 * i + 1, 1, 6, h - 2);
        }
        c.setColor(Color.cyan);
        // Starting one period left of 0 lets the first 8-pixel stripe cover the origin for any
        // offset; stripes drift right for RIGHT and left for LEFT.
        for (int x = (left ? -offset : offset) % 16 - 16; style.isStriped() && x < fill; x += 16)
        {
            c.fillRect(x, 0, 8, h);
        }
        if (percent)
        {
            String s = value + "%";
            // XOR on the full Graphics, so the text stays visible across both filled and empty
            // parts.
            g.setXORMode(Color.white);
            g.drawString(s, (w - g.getFontMetrics().stringWidth(s)) / 2, (h + g.getFontMetrics().getAscent()) / 2);
        }
    }
}
