/*
 * Holds one listbox column's caption, pixel width (50 by default), whether its caption-bar edge
 * can be dragged, and an optional sorter used when its caption is clicked.
 */
package COM.taligent.widget;

import COM.taligent.util.SelectionSorter;

public
class ListboxColumn
{
    String caption;
    int width = 50;
    boolean resizable = true;
    SelectionSorter sorter;

    ListboxColumn(String caption)
    {
        this.caption = caption;
    }

public
    void setWidth(int width)
    {
        this.width = width;
    }

public
    void setResizable(boolean resizable)
    {
        this.resizable = resizable;
    }

public
    SelectionSorter getSorter()
    {
        return sorter;
    }

public
    void setSorter(SelectionSorter sorter)
    {
        this.sorter = sorter;
    }
}
