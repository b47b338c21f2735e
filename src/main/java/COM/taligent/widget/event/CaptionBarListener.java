/*
 * Told when a caption is clicked and when a column resize ends.
 */
package COM.taligent.widget.event;

import java.util.EventListener;

public
interface CaptionBarListener extends EventListener
{
    void captionSelected(CaptionBarEvent e);

    void captionResized(CaptionBarEvent e);
}
