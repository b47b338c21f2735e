/*
 * Fill styles for ProgressBar; only STRIPED draws moving stripes.
 */
package COM.taligent.widget;

public
enum ProgressBarStyle
{
    SOLID, BLOCK, STRIPED;

public
    boolean isStriped()
    {
        return this == STRIPED;
    }
}
