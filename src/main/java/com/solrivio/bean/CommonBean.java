/*
 * Bare status reply: result holds a code as text, sample "200", and message holds a note.
 */
package com.solrivio.bean;

public class CommonBean {

    /**
     * message :
     * result : 200
     */

    public String message;
    public String result;
}
