/*
 * The side the bar grows from: RIGHT fills from the left edge, LEFT from the right.
 */
package COM.taligent.widget;

public
enum ProgressBarDirection
{
    RIGHT, LEFT
}
