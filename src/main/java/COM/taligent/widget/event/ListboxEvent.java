/*
 * A row event carrying only its source; the row itself isn't included.
 */
package COM.taligent.widget.event;

import java.util.EventObject;

public
class ListboxEvent extends EventObject
{
public
    ListboxEvent(Object source)
    {
        super(source);
    }
}
