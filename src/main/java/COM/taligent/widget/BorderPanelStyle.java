/*
 * Border styles given to BorderPanel's constructor; only a lowered style exists.
 */
package COM.taligent.widget;

public
enum BorderPanelStyle
{
    LOWERED
}
