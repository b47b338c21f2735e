/*
 * Draws a caption bar of column headings above a grid of 18-pixel rows, placing Component cells as
 * child components and painting other cells as icons or text. Column x positions come from summing
 * widths, so every layout, paint and hit test follows the current widths. A press on the caption
 * bar either starts a column resize near an edge or sorts by that column, and a press below
 * selects a row. Listeners hear of caption clicks, resize ends and changes of row selection.
 */
package COM.taligent.widget;

import COM.taligent.util.SelectionSorter;
import COM.taligent.widget.event.CaptionBarEvent;
import COM.taligent.widget.event.CaptionBarListener;
import COM.taligent.widget.event.ListboxEvent;
import COM.taligent.widget.event.ListboxListener;

import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextComponent;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Vector;
import java.util.stream.Stream;
import javax.swing.Icon;

public
class MultiColumnListbox extends Panel
{
    Vector<ListboxColumn> columns = new Vector<>();
    Vector<CaptionBarListener> captionBarListeners = new Vector<>();
    Vector<ListboxListener> listboxListeners = new Vector<>();
    // rows, 18 pixels high, below the caption bar
    Object[][] rows = {};
    /**
     * The selected row array, matched by identity, so selection follows the row when sorting moves
     * it; null until a row is clicked.
     */
    Object[] selected;
    int captionBarHeight = 16;
    /**
     * Index of the column last clicked in the caption bar; column 0 until then.
     */
    int sortColumn;
    // the column being resized, or -1
    int resizing = -1;

public
    MultiColumnListbox()
    {
        // Enabling these events routes mouse input to processMouseEvent and
        // processMouseMotionEvent without any registered listener.
        enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
    }

public
    int getCaptionBarHeight()
    {
        return captionBarHeight;
    }

public
    void setCaptionBarHeight(int height)
    {
        captionBarHeight = height;
        // Row positions depend on the caption height, so Component cells must be placed again.
        doLayout();
    }

public
    void addColumns(String[] captions)
    {
        // New columns start at width 50, resizable, with no sorter; callers change these through
        // getColumnInfo.
        Arrays.stream(captions).forEach(caption -> columns.add(new ListboxColumn(caption)));
    }

public
    ListboxColumn getColumnInfo(int column)
    {
        return columns.get(column);
    }

public
    void addCaptionBarListener(CaptionBarListener l)
    {
        captionBarListeners.add(l);
    }

public
    void addListboxListener(ListboxListener l)
    {
        listboxListeners.add(l);
    }

public
    void addRows(Object[][] added)
    {
        // Each added row array is copied, so later changes to the caller's row arrays don't move
        // cells here; the cell objects themselves are shared.
        rows = Stream.concat(Arrays.stream(rows), Arrays.stream(added).map(Object[]::clone)).toArray(Object[][]::new);
        // Component cells must become children before layout can position them.
        Arrays.stream(added).forEach(this::addComponents);
        doLayout();
    }

public
    void replaceColumn(Object[] cells, int column)
    {
        // cells[r] goes into row r, so cells can't be longer than rows; rows past its length keep
        // their old cell.
        for (int r = 0; r < cells.length; r++)
        {
            rows[r][column] = cells[r];
        }
        addComponents(cells);
        doLayout();
        repaint();
    }

    // Component cells are added to the listbox and laid over their cells.
    void addComponents(Object[] cells)
    {
        Arrays.stream(cells).filter(c -> c instanceof Component).forEach(c -> add((Component)c));
    }

public
    void sort()
    {
        // A column without a sorter leaves the row order as it is.
        SelectionSorter sorter = columns.get(sortColumn).sorter;
        if (sorter != null)
        {
            // A Component cell sorts by its text.
            sorter.sort(Arrays.stream(rows).map(row -> row[sortColumn]).map(c -> c instanceof Label ? ((Label)c).getText()
                : c instanceof Button ? ((Button)c).getLabel()
                : c instanceof Checkbox ? ((Checkbox)c).getLabel()
                : c instanceof TextComponent ? ((TextComponent)c).getText() : c).toArray(), rows);
            // The sorter reordered rows in place, so Component cells must move to their new rows.
            doLayout();
            repaint();
        }
    }

    int left(int column)
    {
        // Sum of the widths of the columns before it; with widths 50 and 80, left(2) is 130 and
        // left(0) is 0.
        return columns.stream().limit(column).mapToInt(c -> c.width).sum();
    }

public
    void doLayout()
    {
        // Without a Graphics, paintCells only sets the bounds of Component cells.
        paintCells(null);
    }

    // Lays Component cells over their cells; given a Graphics, paints the others.
    void paintCells(Graphics g)
    {
        for (int r = 0; r < rows.length; r++)
        {
            // This loops over the row's own length, so no row may have more cells than there are
            // columns.
            for (int c = 0; c < rows[r].length; c++)
            {
                // Row r starts at captionBarHeight + 18r; with the default 16, row 2 spans y 52 to
                // 69.
                int x = left(c), y = captionBarHeight + r * 18, w = columns.get(c).width;
                Object cell = rows[r][c];
                if (cell instanceof Component)
                {
                    ((Component)cell).setBounds(x, y, w, 18);
                }
                else if (g != null)
                {
                    // The clip keeps long text or icons from spilling into the next cell.
                    g.setClip(x, y, w, 18);
                    g.setColor(rows[r] == selected ? Color.cyan : getBackground());
                    g.fillRect(x, y, w, 18);
                    g.setColor(Color.black);
                    if (cell instanceof Icon)
                    {
                        ((Icon)cell).paintIcon(this, g, x + 1, y + 1);
                    }
                    else
                    {
                        // The baseline sits 13 pixels below the cell top; a null cell shows as the
                        // text null.
                        g.drawString(String.valueOf(cell), x + 2, y + 13);
                    }
                }
            }
        }
    }

public
    void paint(Graphics g)
    {
        for (int c = 0; c < columns.size(); c++)
        {
            g.setColor(getBackground());
            // Each heading is a raised box as tall as the caption bar and as wide as its column.
            g.fill3DRect(left(c), 0, columns.get(c).width, captionBarHeight, true);
            g.setColor(Color.black);
            String[] lines = columns.get(c).caption.split("\n");
            for (int i = 0; i < lines.length; i++)
            {
                // Line i of a multi-line caption has its baseline at (i+1) font heights from the
                // top.
                g.drawString(lines[i], left(c) + 3, (i + 1) * g.getFontMetrics().getHeight());
            }
        }
        paintCells(g);
    }

protected
    void processMouseMotionEvent(MouseEvent e)
    {
        super.processMouseMotionEvent(e);
        if (resizing >= 0)
        {
            // Active only while a press on a caption edge is held. The width is the pointer's
            // distance from the column's left edge, never below 4: with left 50 and the pointer at
            // 120, it becomes 70. Later columns shift because left sums widths.
            columns.get(resizing).width = Math.max(4, e.getX() - left(resizing));
            doLayout();
            repaint();
        }
    }

protected
    void processMouseEvent(MouseEvent e)
    {
        super.processMouseEvent(e);
        // row is used only in the row branch, which a press reaches only below the caption bar.
        int x = e.getX(), row = (e.getY() - captionBarHeight) / 18;
        if (resizing >= 0 && e.getID() == MouseEvent.MOUSE_RELEASED)
        {
            resizing = -1;
            // A resize is reported once, on release, not during the drag.
            captionBarListeners.forEach(l -> l.captionResized(new CaptionBarEvent(this)));
        }
        else if (e.getID() == MouseEvent.MOUSE_PRESSED && e.getY() < captionBarHeight)
        {
            for (int c = 0; c < columns.size(); c++)
            {
                int right = left(c + 1);
                // The edge test runs before x < right, so a press within 2 pixels of a resizable
                // column's right edge resizes instead of sorting; with column 0 at width 50, x
                // from 48 to 52 resizes it and x 47 sorts it.
                if (columns.get(c).resizable && Math.abs(x - right) <= 2)
                {
                    resizing = c;
                    return;
                }
                // A press to the right of every column matches none and does nothing.
                if (x < right)
                {
                    sortColumn = c;
                    sort();
                    captionBarListeners.forEach(l -> l.captionSelected(new CaptionBarEvent(this)));
                    return;
                }
            }
        }
        else if (e.getID() == MouseEvent.MOUSE_PRESSED && row < rows.length && rows[row] != selected)
        {
            // Reached only for a press on an existing row other than the selected one.
            if (selected != null)
            {
                // The old row's deselection is reported before the new selection; events carry
                // only the listbox as source.
                listboxListeners.forEach(l -> l.rowDeselected(new ListboxEvent(this)));
            }
            selected = rows[row];
            repaint();
            listboxListeners.forEach(l -> l.rowSelected(new ListboxEvent(this)));
        }
    }
}
