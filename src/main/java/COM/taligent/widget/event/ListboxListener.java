/*
 * Told of row selection; the old row's deselection comes first.
 */
package COM.taligent.widget.event;

import java.util.EventListener;

public
interface ListboxListener extends EventListener
{
    void rowSelected(ListboxEvent e);

    void rowDeselected(ListboxEvent e);
}
