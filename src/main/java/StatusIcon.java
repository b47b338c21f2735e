/*
 * An image icon carrying an integer status, which also serves as a comparator ordering icons by
 * ascending status.
 */
import java.awt.Image;
import java.util.Comparator;
import javax.swing.ImageIcon;

// A status image; as a Comparator it orders StatusIcons by status.
public
class StatusIcon extends ImageIcon implements Comparator<StatusIcon>
{
    int status;

public
    StatusIcon(Image image, int status)
    {
        super(image);
        this.status = status;
    }

public
    int compare(StatusIcon a, StatusIcon b)
    {
        // Negative when a ranks lower: status 1 against 3 gives -2.
        return a.status - b.status;
    }
}
