/*
 * Callback for a grid item tap, passing the item's text and position.
 */
package com.solrivio.iinterface;

public interface GridViewOnClick {
    void itemOnClick(String text, int position);
}
