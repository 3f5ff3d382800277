/*
 * Serializable error payload that carries a message under two field names differing only in case,
 * plus a status code.
 */
package com.obvador.app.platform.model;

import java.io.Serializable;

public class Message implements Serializable {

    @SuppressWarnings("unused")
    private static final long serialVersionUID = 1L;
    public String Message;
    public String message;
    public int statusCode;

    public String getMessageError() {
        String messageError = "";
        // The capitalised field wins only when it is non-empty; otherwise the lower-case one is
        // used as is, and "" results when both are null.
        if ((this.Message != null) && (!this.Message.isEmpty())) {
            messageError = this.Message;
        } else if (this.message != null) {
            messageError = this.message;
        }
        return messageError;
    }
}
