/*
 * A caption bar event carrying only its source listbox, with no column or width.
 */
package COM.taligent.widget.event;

import java.util.EventObject;

public
class CaptionBarEvent extends EventObject
{
public
    CaptionBarEvent(Object source)
    {
        super(source);
    }
}
